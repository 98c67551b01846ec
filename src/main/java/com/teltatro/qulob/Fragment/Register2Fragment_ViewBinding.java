/*
 * Attaches a Register2Fragment to its layout. Four AutoCompleteDropDown fields, a loading
 * indicator, a TextInputLayout wrapper, two buttons and the parent are looked up under source and
 * assigned to the fragment. Back clicks go to onViewClicked, while next clicks call checkData with
 * no view argument. unbind reverses this work by nulling every assigned field and detaching both
 * listeners, and it throws if called again.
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
import com.google.android.material.textfield.TextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class Register2Fragment_ViewBinding implements Unbinder {
  private Register2Fragment target;

  private View backBtnView;

  private View nextBtnView;

  public Register2Fragment_ViewBinding(final Register2Fragment target, View source) {
    this.target = target;

    View view;
    target.nationalitySpinner = Utils.findRequiredViewAsType(source, R.id.nationalitySpinner, "field 'nationalitySpinner'", AutoCompleteDropDown.class);
    target.originSpinner = Utils.findRequiredViewAsType(source, R.id.originSpinner, "field 'originSpinner'", AutoCompleteDropDown.class);
    target.stayCountrySpinner = Utils.findRequiredViewAsType(source, R.id.stayCountrySpinner, "field 'stayCountrySpinner'", AutoCompleteDropDown.class);
    // cityLoading, citySpinnerInput and citySpinner are all required, so the layout must contain
    // all three ids at bind time, whatever visibility the fragment later gives them.
    target.cityLoading = Utils.findRequiredViewAsType(source, R.id.cityLoading, "field 'cityLoading'", AVLoadingIndicatorView.class);
    target.citySpinnerInput = Utils.findRequiredViewAsType(source, R.id.citySpinnerInput, "field 'citySpinnerInput'", TextInputLayout.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.citySpinner, "field 'citySpinner'", AutoCompleteDropDown.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", STextViewIcon.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The description names checkData, so a lookup failure message points at both the field and
    // the handler it wires.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'checkData'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", LinearLayout.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike with the back button, the clicked view is not passed on; checkData takes no
        // arguments.
        target.checkData();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the fields below can still be reset.
    Register2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nationalitySpinner = null;
    target.originSpinner = null;
    target.stayCountrySpinner = null;
    target.cityLoading = null;
    target.citySpinnerInput = null;
    target.citySpinner = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.parent = null;

    // Only the two clickable views have listeners to detach; the spinners and the loader were
    // never given one here.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
