/*
 * Looks up the login screen's views inside a root view, stores them in fields of the given
 * LoginActivity, and hooks five of them (back, country code, forgot password, login, register) to
 * that activity's single onViewClicked handler. All binding happens in the constructor. unbind
 * later reverses it by nulling the activity's fields and detaching the listeners, and it may be
 * called only once. The five view7f... fields keep the clickable views so unbind can still reach
 * them after the activity's own fields are cleared.
 */
package com.teltatro.qulob.Activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SAutoCompleteText;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is also how a second unbind is detected.
   */
  private LoginActivity target;

  private View view7f090073;

  private View view7f0900da;

  private View view7f090155;

  private View view7f0901b6;

  private View view7f090270;

  /**
   * Searches from the window's decor view, so this must run once the activity's content view is in
   * place, or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the view is missing or is of another
    // class, so a layout change that drops or retypes a view fails here at bind time rather than
    // later as a null.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", STextViewIcon.class);
    view7f090073 = view;
    // The debouncing listener ignores further clicks on any debouncing listener until the main
    // thread has run its queued re-enable, so a fast double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same handler and passes itself in, so onViewClicked
        // must tell the buttons apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.countryCodeTxt, "field 'countryCodeTxt' and method 'onViewClicked'");
    target.countryCodeTxt = Utils.castView(view, R.id.countryCodeTxt, "field 'countryCodeTxt'", STextView.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mobile and password fields are only stored and get no listener.
    target.mobileTxt = Utils.findRequiredViewAsType(source, R.id.mobileTxt, "field 'mobileTxt'", SAutoCompleteText.class);
    target.passwordTxt = Utils.findRequiredViewAsType(source, R.id.passwordTxt, "field 'passwordTxt'", SEditText.class);
    view = Utils.findRequiredView(source, R.id.forgetPasswordBtn, "field 'forgetPasswordBtn' and method 'onViewClicked'");
    target.forgetPasswordBtn = Utils.castView(view, R.id.forgetPasswordBtn, "field 'forgetPasswordBtn'", STextView.class);
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", STextView.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerBtn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.registerBtn, "field 'registerBtn'", STextView.class);
    view7f090270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field makes a second call hit the null check and
    // throw.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.backBtn = null;
    target.countryCodeTxt = null;
    target.mobileTxt = null;
    target.passwordTxt = null;
    target.forgetPasswordBtn = null;
    target.loginBtn = null;
    target.registerBtn = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from holding
    // on to it after unbind.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
  }
}
