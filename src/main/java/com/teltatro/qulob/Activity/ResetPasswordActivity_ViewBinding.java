/*
 * Looks up the reset-password screen's views by resource id and stores them in the activity's
 * fields, then routes clicks on the resend, back and send buttons to the activity's single
 * onViewClicked handler. The one-argument constructor binds against the window's decor view, so it
 * must run after the activity has set its content view. A missing id or a wrong view type fails at
 * once. unbind reverses the work a single time and leaves the activity with null view fields.
 */
package com.teltatro.qulob.Activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextView;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * Views with listeners are held here rather than read back from the activity, so unbind can
   * detach them. This includes back and send, which have no activity field at all.
   */
  private View reSendCodeBtnView;

  private View backBtnView;

  private View sendBtnView;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.codeTxt, "field 'codeTxt'", SEditText.class);
    target.newPasswordeTxt = Utils.findRequiredViewAsType(source, R.id.newPasswordeTxt, "field 'newPasswordeTxt'", SEditText.class);
    target.confirmPasswordTxt = Utils.findRequiredViewAsType(source, R.id.confirmPasswordTxt, "field 'confirmPasswordTxt'", SEditText.class);
    // One lookup serves both the field and the listener, and the description names both uses so
    // that a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.reSendCodeBtn, "field 'reSendCodeBtn' and method 'onViewClicked'");
    target.reSendCodeBtn = Utils.castView(view, R.id.reSendCodeBtn, "field 'reSendCodeBtn'", STextView.class);
    reSendCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendBtn, "method 'onViewClicked'");
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.codeTxt = null;
    target.newPasswordeTxt = null;
    target.confirmPasswordTxt = null;
    target.reSendCodeBtn = null;

    reSendCodeBtnView.setOnClickListener(null);
    reSendCodeBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
