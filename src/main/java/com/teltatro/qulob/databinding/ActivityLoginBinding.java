/*
 * Wraps an inflated activity_login layout and exposes its views as typed fields on a LinearLayout
 * root. Each inflate overload creates the layout unattached, optionally adds it to the given
 * parent, and passes the root to bind. bind resolves every required child by ID in a fixed order
 * and throws a NullPointerException naming the first absent one. Otherwise it hands all views to
 * the private constructor, reusing the root as the parent field.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SAutoCompleteText;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextInputLayout;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final STextView countryCodeTxt;

  @NonNull
  public final STextView forgetPasswordBtn;

  @NonNull
  public final STextInputLayout inputPassword;

  @NonNull
  public final STextView loginBtn;

  @NonNull
  public final STextInputLayout mobileInputLY;

  @NonNull
  public final SAutoCompleteText mobileTxt;

  /**
   * The same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final SEditText passwordTxt;

  @NonNull
  public final STextView registerBtn;

  /**
   * Private, so only bind can create an instance, after every argument has passed its null check.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull STextViewIcon backBtn,
      @NonNull STextView countryCodeTxt, @NonNull STextView forgetPasswordBtn,
      @NonNull STextInputLayout inputPassword, @NonNull STextView loginBtn,
      @NonNull STextInputLayout mobileInputLY, @NonNull SAutoCompleteText mobileTxt,
      @NonNull LinearLayout parent, @NonNull SEditText passwordTxt,
      @NonNull STextView registerBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.countryCodeTxt = countryCodeTxt;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.inputPassword = inputPassword;
    this.loginBtn = loginBtn;
    this.mobileInputLY = mobileInputLY;
    this.mobileTxt = mobileTxt;
    this.parent = parent;
    this.passwordTxt = passwordTxt;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate makes it return the new layout root instead of parent, which bind
   * needs for its LinearLayout casts; parent is still passed so the root receives layout params.
   * With attachToParent true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Only the first absent ID is reported: if both loginBtn and registerBtn are missing, the
      // message names loginBtn.
      id = R.id.backBtn;
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.countryCodeTxt;
      STextView countryCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTxt == null) {
        break missingId;
      }

      id = R.id.forgetPasswordBtn;
      STextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      STextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      STextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mobileInputLY;
      STextInputLayout mobileInputLY = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputLY == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      SAutoCompleteText mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      // The root needs no lookup, but this cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.passwordTxt;
      SEditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      STextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // Reached only after all nine child lookups returned non-null.
      return new ActivityLoginBinding((LinearLayout) rootView, backBtn, countryCodeTxt,
          forgetPasswordBtn, inputPassword, loginBtn, mobileInputLY, mobileTxt, parent, passwordTxt,
          registerBtn);
    }
    // id holds the ID that was not found, for example "com.teltatro.qulob:id/backBtn" when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
