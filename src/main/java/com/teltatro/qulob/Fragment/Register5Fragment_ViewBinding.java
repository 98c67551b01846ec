/*
 * Looks up Register5Fragment's dropdowns, the beard TextInputLayout and dropdown, the two
 * navigation buttons and the parent layout under source, and assigns them to the fragment. Back is
 * routed to onViewClicked and next to checkData, each through a debouncing listener. The
 * references and listeners set here remain until unbind, which can run only once per binding.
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

public class Register5Fragment_ViewBinding implements Unbinder {
  private Register5Fragment target;

  private View backBtnView;

  private View nextBtnView;

  public Register5Fragment_ViewBinding(final Register5Fragment target, View source) {
    this.target = target;

    View view;
    target.religionSpinner = Utils.findRequiredViewAsType(source, R.id.religionSpinner, "field 'religionSpinner'", AutoCompleteDropDown.class);
    target.praySpinner = Utils.findRequiredViewAsType(source, R.id.praySpinner, "field 'praySpinner'", AutoCompleteDropDown.class);
    target.smokingSpinner = Utils.findRequiredViewAsType(source, R.id.smokingSpinner, "field 'smokingSpinner'", AutoCompleteDropDown.class);
    // beardInput and beardSpinner are both required, so the layout must contain them however the
    // fragment later shows or hides them.
    target.beardInput = Utils.findRequiredViewAsType(source, R.id.beardInput, "field 'beardInput'", TextInputLayout.class);
    target.beardSpinner = Utils.findRequiredViewAsType(source, R.id.beardSpinner, "field 'beardSpinner'", AutoCompleteDropDown.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", STextViewIcon.class);
    backBtnView = view;
    // The anonymous listener reads the final constructor parameter, not the field, so nulling
    // this.target alone would not stop it reaching the fragment; removing the listener in unbind
    // does.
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
    // parent gets no listener, so unbind only nulls it.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Register5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets, fragment code that runs after unbind finds null fields rather than views
    // from the released layout.
    target.religionSpinner = null;
    target.praySpinner = null;
    target.smokingSpinner = null;
    target.beardInput = null;
    target.beardSpinner = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.parent = null;

    // Both stored views are detached and then dropped, leaving the binding with no view
    // references.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
