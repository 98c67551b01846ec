/*
 * Gives typed access to the views of the fragment_register1 layout, so callers use final fields
 * instead of repeated id lookups. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up eleven children by id and casts the root itself for the remaining field, then
 * hands all of them to the private constructor. If any id is absent, bind throws instead of
 * returning, so every field of a returned instance is set.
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

public final class FragmentRegister1Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the parent field refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final STextView countryCodeTxt;

  @NonNull
  public final SEditText emailTxt;

  @NonNull
  public final STextInputLayout inputEmail;

  @NonNull
  public final STextInputLayout inputPassword;

  @NonNull
  public final STextInputLayout inputUsername;

  @NonNull
  public final STextInputLayout mobileInputLY;

  @NonNull
  public final SEditText mobileTxt;

  @NonNull
  public final LinearLayout nextBtn;

  /**
   * Never looked up by id: bind fills it with the root view itself, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final SEditText passwordTxt;

  @NonNull
  public final SEditText usernameTxt;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private FragmentRegister1Binding(@NonNull LinearLayout rootView, @NonNull STextViewIcon backBtn,
      @NonNull STextView countryCodeTxt, @NonNull SEditText emailTxt,
      @NonNull STextInputLayout inputEmail, @NonNull STextInputLayout inputPassword,
      @NonNull STextInputLayout inputUsername, @NonNull STextInputLayout mobileInputLY,
      @NonNull SEditText mobileTxt, @NonNull LinearLayout nextBtn, @NonNull LinearLayout parent,
      @NonNull SEditText passwordTxt, @NonNull SEditText usernameTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.countryCodeTxt = countryCodeTxt;
    this.emailTxt = emailTxt;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.inputUsername = inputUsername;
    this.mobileInputLY = mobileInputLY;
    this.mobileTxt = mobileTxt;
    this.nextBtn = nextBtn;
    this.parent = parent;
    this.passwordTxt = passwordTxt;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so no layout params are generated for the root and nothing
   * attaches it; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params for the root; the flag
    // below decides attachment, and one code path serves both flag values.
    View root = inflater.inflate(R.layout.fragment_register1, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if backBtn and countryCodeTxt are found but emailTxt is not, id still holds
   * R.id.emailTxt at the break. The message then names emailTxt, and no later view is looked up.
   */
  @NonNull
  public static FragmentRegister1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.emailTxt;
      SEditText emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      STextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      STextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputUsername;
      STextInputLayout inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.mobileInputLY;
      STextInputLayout mobileInputLY = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputLY == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      SEditText mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root itself is cast here rather than searched for; a root that is not a LinearLayout
      // throws ClassCastException here, before passwordTxt and usernameTxt are checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.passwordTxt;
      SEditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.usernameTxt;
      SEditText usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      return new FragmentRegister1Binding((LinearLayout) rootView, backBtn, countryCodeTxt,
          emailTxt, inputEmail, inputPassword, inputUsername, mobileInputLY, mobileTxt, nextBtn,
          parent, passwordTxt, usernameTxt);
    }
    // Turns the numeric id into its resource name, such as "com.teltatro.qulob:id/mobileTxt", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames one of these ids therefore fails on the first bind,
    // naming the view, rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
