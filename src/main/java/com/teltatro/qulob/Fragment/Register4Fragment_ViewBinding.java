/*
 * Binds Register4Fragment's two SEditText inputs, two dropdowns, back and next buttons and parent
 * layout to views under source. Back clicks reach onViewClicked with the clicked view; next clicks
 * call checkData. The binding holds the two views that carry listeners until unbind. unbind nulls
 * the fragment's seven view fields, then removes both listeners and drops its own references.
 */
package com.teltatro.qulob.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.AutoCompleteDropDown;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public class Register4Fragment_ViewBinding implements Unbinder {
  private Register4Fragment target;

  /**
   * Non-null from a successful constructor until unbind, which dereferences it without a check.
   */
  private View backBtnView;

  private View nextBtnView;

  public Register4Fragment_ViewBinding(final Register4Fragment target, View source) {
    this.target = target;

    View view;
    // Nothing here reads the text of these inputs; they are only looked up and assigned.
    target.weightTxt = Utils.findRequiredViewAsType(source, R.id.weightTxt, "field 'weightTxt'", SEditText.class);
    target.heightTxt = Utils.findRequiredViewAsType(source, R.id.heightTxt, "field 'heightTxt'", SEditText.class);
    target.skinColorSpinner = Utils.findRequiredViewAsType(source, R.id.skinColorSpinner, "field 'skinColorSpinner'", AutoCompleteDropDown.class);
    target.bodyBuildSpinner = Utils.findRequiredViewAsType(source, R.id.bodyBuildSpinner, "field 'bodyBuildSpinner'", AutoCompleteDropDown.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", STextViewIcon.class);
    backBtnView = view;
    // setOnClickListener replaces any listener set earlier on this view, so this one becomes the
    // view's only click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'checkData'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", LinearLayout.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkData();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Register4Fragment target = this.target;
    // Throws IllegalStateException when called again: the first unbind clears target, and the next
    // one sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightTxt = null;
    target.heightTxt = null;
    target.skinColorSpinner = null;
    target.bodyBuildSpinner = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.parent = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
