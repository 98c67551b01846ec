/*
 * Attaches a Register8Fragment to the views under a root view and detaches it on unbind. It
 * follows the same order as the Register7 binding: look up views by id, fill the fragment's
 * fields, then set click listeners. Here the second button is finishBtn, and clicking it calls
 * showPromise.
 */
package com.teltatro.qulob.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public class Register8Fragment_ViewBinding implements Unbinder {
  private Register8Fragment target;

  private View view7f090073;

  private View view7f090144;

  public Register8Fragment_ViewBinding(final Register8Fragment target, View source) {
    this.target = target;

    View view;
    target.specTxt = Utils.findRequiredViewAsType(source, R.id.specTxt, "field 'specTxt'", SEditText.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", STextViewIcon.class);
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If finishBtn is missing from the layout, construction throws before parent is bound.
    view = Utils.findRequiredView(source, R.id.finishBtn, "field 'finishBtn' and method 'showPromise'");
    target.finishBtn = Utils.castView(view, R.id.finishBtn, "field 'finishBtn'", LinearLayout.class);
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPromise();
      }
    });
    // parent is bound last, after both listeners are already attached.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Register8Fragment target = this.target;
    // A second unbind call throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specTxt = null;
    target.backBtn = null;
    target.finishBtn = null;
    target.parent = null;

    // Both stored views must be non-null here, which holds because the constructor only finishes
    // once every lookup has succeeded.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}
