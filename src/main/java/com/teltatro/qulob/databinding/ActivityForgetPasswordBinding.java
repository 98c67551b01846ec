/*
 * Wraps an inflated activity_forget_password layout and exposes its views as typed fields on a
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind. bind finds
 * each required child by ID and stops at the first missing one with a NullPointerException that
 * names it. Otherwise it builds the instance through the private constructor, reusing the root as
 * the parent field.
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
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextInputLayout;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final STextView countryCodeTxt;

  @NonNull
  public final STextInputLayout inputMobile;

  @NonNull
  public final SEditText mobileTxt;

  /**
   * Holds the root LinearLayout itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final STextView sendBtn;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull STextViewIcon backBtn, @NonNull STextView countryCodeTxt,
      @NonNull STextInputLayout inputMobile, @NonNull SEditText mobileTxt,
      @NonNull LinearLayout parent, @NonNull STextView sendBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.countryCodeTxt = countryCodeTxt;
    this.inputMobile = inputMobile;
    this.mobileTxt = mobileTxt;
    this.parent = parent;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout root that bind casts; when
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The first failing lookup decides the reported ID: a layout lacking both backBtn and
      // sendBtn reports only backBtn.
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

      id = R.id.inputMobile;
      STextInputLayout inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      SEditText mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      // Needs no null check because it is the root, but the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.sendBtn;
      STextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((LinearLayout) rootView, backBtn, countryCodeTxt,
          inputMobile, mobileTxt, parent, sendBtn);
    }
    // id still holds the ID whose lookup failed, for example R.id.sendBtn when only the last view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
