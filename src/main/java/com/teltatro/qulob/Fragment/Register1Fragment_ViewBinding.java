/*
 * Binds a Register1Fragment's input fields and buttons to views found under source, and sends
 * clicks on the country-code text, back and next buttons to one onViewClicked method. Four
 * SEditText fields and the parent layout are only looked up. The three clickable views are also
 * stored here, so unbind can remove their listeners after clearing the fragment's fields. After
 * unbind the fragment's view fields are null.
 */
package com.teltatro.qulob.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public class Register1Fragment_ViewBinding implements Unbinder {
  private Register1Fragment target;

  /**
   * Holds the same view as target.countryCodeTxt, but typed as View and owned by this binding so
   * unbind can remove its listener.
   */
  private View countryCodeTxtView;

  private View backBtnView;

  private View nextBtnView;

  public Register1Fragment_ViewBinding(final Register1Fragment target, View source) {
    this.target = target;

    View view;
    target.usernameTxt = Utils.findRequiredViewAsType(source, R.id.usernameTxt, "field 'usernameTxt'", SEditText.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.emailTxt, "field 'emailTxt'", SEditText.class);
    // The lookup and the cast are separate steps so the raw view can be both stored and registered
    // for clicks. A missing id, or a view that is not an STextView, throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.countryCodeTxt, "field 'countryCodeTxt' and method 'onViewClicked'");
    target.countryCodeTxt = Utils.castView(view, R.id.countryCodeTxt, "field 'countryCodeTxt'", STextView.class);
    countryCodeTxtView = view;
    // Clicks on this text view, not only on the buttons, reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mobileTxt = Utils.findRequiredViewAsType(source, R.id.mobileTxt, "field 'mobileTxt'", SEditText.class);
    target.passwordTxt = Utils.findRequiredViewAsType(source, R.id.passwordTxt, "field 'passwordTxt'", SEditText.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", STextViewIcon.class);
    backBtnView = view;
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
    // Bound last. Because every lookup is required, a missing parent aborts the constructor after
    // earlier fields and listeners were already set.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Register1Fragment target = this.target;
    // The second call sees the null left by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameTxt = null;
    target.emailTxt = null;
    target.countryCodeTxt = null;
    target.mobileTxt = null;
    target.passwordTxt = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.parent = null;

    // Each listener field is nulled after its listener is detached, so the binding holds no views
    // once unbound.
    countryCodeTxtView.setOnClickListener(null);
    countryCodeTxtView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
