/*
 * Binds the consultant registration form by storing the country code, mobile, username, email,
 * password, category, two radio buttons and notes views on the RegisterConsultantActivity. Clicks
 * on the country code, back and send views go to its onViewClicked. The back and send views are
 * reachable only through this class's fields. unbind clears the nine activity fields and three
 * listeners, and it works only once.
 */
package com.teltatro.qulob.Activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.AutoCompleteDropDown;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextView;

public class RegisterConsultantActivity_ViewBinding implements Unbinder {
  private RegisterConsultantActivity target;

  private View view7f0900da;

  private View view7f090073;

  private View view7f0902ab;

  /**
   * The decor view is the search root, so the activity's content must be set before binding.
   */
  public RegisterConsultantActivity_ViewBinding(RegisterConsultantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterConsultantActivity_ViewBinding(final RegisterConsultantActivity target,
      View source) {
    this.target = target;

    View view;
    // countryCodeTxt is the only view here that is both stored and clickable.
    view = Utils.findRequiredView(source, R.id.countryCodeTxt, "field 'countryCodeTxt' and method 'onViewClicked'");
    target.countryCodeTxt = Utils.castView(view, R.id.countryCodeTxt, "field 'countryCodeTxt'", STextView.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners share this handler, so the activity must identify the button from
        // the view it is passed.
        target.onViewClicked(p0);
      }
    });
    // In this layout mobileTxt must be an SEditText, or the type check throws.
    target.mobileTxt = Utils.findRequiredViewAsType(source, R.id.mobileTxt, "field 'mobileTxt'", SEditText.class);
    target.usernameTxt = Utils.findRequiredViewAsType(source, R.id.usernameTxt, "field 'usernameTxt'", SEditText.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.emailTxt, "field 'emailTxt'", SEditText.class);
    target.passwordTxt = Utils.findRequiredViewAsType(source, R.id.passwordTxt, "field 'passwordTxt'", SEditText.class);
    // categorySpinner is bound as AutoCompleteDropDown and gets no listener from this class.
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.categorySpinner, "field 'categorySpinner'", AutoCompleteDropDown.class);
    // The two radio buttons are stored without listeners.
    target.hasRB = Utils.findRequiredViewAsType(source, R.id.hasRB, "field 'hasRB'", RadioButton.class);
    target.notHasRB = Utils.findRequiredViewAsType(source, R.id.notHasRB, "field 'notHasRB'", RadioButton.class);
    target.notesTxt = Utils.findRequiredViewAsType(source, R.id.notesTxt, "field 'notesTxt'", SEditText.class);
    // The back and send views get only a listener, with no activity field.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendBtn, "method 'onViewClicked'");
    view7f0902ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterConsultantActivity target = this.target;
    // The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryCodeTxt = null;
    target.mobileTxt = null;
    target.usernameTxt = null;
    target.emailTxt = null;
    target.passwordTxt = null;
    target.categorySpinner = null;
    target.hasRB = null;
    target.notHasRB = null;
    target.notesTxt = null;

    // Detaching the listeners stops the views from keeping the captured activity alive.
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
  }
}
