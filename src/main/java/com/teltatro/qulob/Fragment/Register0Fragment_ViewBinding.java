/*
 * Connects a Register0Fragment to its inflated layout. The constructor looks up each required view
 * under source, stores it in the fragment's fields, and routes clicks on the male, female and next
 * buttons to the fragment's onViewClicked. The object keeps the target and the three clicked views
 * so that unbind can later null the fragment's fields and detach the listeners. It can be unbound
 * at most once.
 */
package com.teltatro.qulob.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public class Register0Fragment_ViewBinding implements Unbinder {
  private Register0Fragment target;

  /**
   * Kept only so unbind can detach the listener; once cast, the fragment's maleBtn field holds the
   * same view.
   */
  private View maleBtnView;

  private View femaleBtnView;

  private View nextBtnView;

  public Register0Fragment_ViewBinding(final Register0Fragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming 'maleTxt' if the layout lacks this id or the view is not
    // an STextViewBold, so a layout mismatch fails at binding time.
    target.maleTxt = Utils.findRequiredViewAsType(source, R.id.maleTxt, "field 'maleTxt'", STextViewBold.class);
    view = Utils.findRequiredView(source, R.id.maleBtn, "field 'maleBtn' and method 'onViewClicked'");
    target.maleBtn = Utils.castView(view, R.id.maleBtn, "field 'maleBtn'", LinearLayout.class);
    maleBtnView = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three buttons share onViewClicked, which has to tell them apart from the view it
        // receives.
        target.onViewClicked(clickedView);
      }
    });
    target.femaleTxt = Utils.findRequiredViewAsType(source, R.id.femaleTxt, "field 'femaleTxt'", STextViewBold.class);
    view = Utils.findRequiredView(source, R.id.femaleBtn, "field 'femaleBtn' and method 'onViewClicked'");
    target.femaleBtn = Utils.castView(view, R.id.femaleBtn, "field 'femaleBtn'", LinearLayout.class);
    femaleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", LinearLayout.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Register0Fragment target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maleTxt = null;
    target.maleBtn = null;
    target.femaleTxt = null;
    target.femaleBtn = null;
    target.nextBtn = null;
    target.parent = null;

    // Removing the listeners drops the anonymous classes that captured the fragment, so these
    // views no longer hold it.
    maleBtnView.setOnClickListener(null);
    maleBtnView = null;
    femaleBtnView.setOnClickListener(null);
    femaleBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
