/*
 * Connects Register6Fragment to five AutoCompleteDropDown fields, the back and next buttons and a
 * parent layout found under source. Only the two buttons get click listeners: back passes the view
 * to onViewClicked, and next calls checkData. Each binding is built once the layout exists and
 * unbound once, and it holds nothing afterwards.
 */
package com.teltatro.qulob.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.AutoCompleteDropDown;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public class Register6Fragment_ViewBinding implements Unbinder {
  /**
   * Null marks the unbound state; unbind tests it to reject a second call.
   */
  private Register6Fragment target;

  private View backBtnView;

  private View nextBtnView;

  public Register6Fragment_ViewBinding(final Register6Fragment target, View source) {
    this.target = target;

    View view;
    // Each dropdown lookup throws IllegalStateException with its field name if the id is absent or
    // the view is not an AutoCompleteDropDown.
    target.universityQualSpinner = Utils.findRequiredViewAsType(source, R.id.universityQualSpinner, "field 'universityQualSpinner'", AutoCompleteDropDown.class);
    target.financialStatusSpinner = Utils.findRequiredViewAsType(source, R.id.financialStatusSpinner, "field 'financialStatusSpinner'", AutoCompleteDropDown.class);
    target.occupationSpinner = Utils.findRequiredViewAsType(source, R.id.occupationSpinner, "field 'occupationSpinner'", AutoCompleteDropDown.class);
    target.salarySpinner = Utils.findRequiredViewAsType(source, R.id.salarySpinner, "field 'salarySpinner'", AutoCompleteDropDown.class);
    target.healthStatusSpinner = Utils.findRequiredViewAsType(source, R.id.healthStatusSpinner, "field 'healthStatusSpinner'", AutoCompleteDropDown.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", STextViewIcon.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'checkData'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", LinearLayout.class);
    nextBtnView = view;
    // Debounced like the back button, so rapid taps on next are collapsed rather than each calling
    // checkData.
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
    Register6Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eight view fields assigned in the constructor, one for one.
    target.universityQualSpinner = null;
    target.financialStatusSpinner = null;
    target.occupationSpinner = null;
    target.salarySpinner = null;
    target.healthStatusSpinner = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.parent = null;

    // Listeners are removed through the views stored at bind time, since the fragment's button
    // fields are already null.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
