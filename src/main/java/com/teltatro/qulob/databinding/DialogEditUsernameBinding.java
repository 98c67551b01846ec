/*
 * Wraps the dialog_edit_username layout, the largest of these bindings with seven required views.
 * They are a confirm button, a country code label, an input layout, new username and password
 * fields, a hint label and a title label. inflate produces the tree and hands it to bind, which
 * resolves each id in turn and builds the binding only when all seven are present. A caller gets
 * either a binding with every field non-null or an exception naming the first absent view.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextInputLayout;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class DialogEditUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold confirmBtn;

  @NonNull
  public final STextView countryCodeTxt;

  /**
   * newInputLY and newUsernameTxt come from separate lookups. Each one has to exist on its own
   * somewhere under the root.
   */
  @NonNull
  public final STextInputLayout newInputLY;

  @NonNull
  public final SEditText newUsernameTxt;

  @NonNull
  public final SEditText passwordTxt;

  @NonNull
  public final STextView subscribeHintLY;

  @NonNull
  public final STextViewBold titleLabel;

  private DialogEditUsernameBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewBold confirmBtn, @NonNull STextView countryCodeTxt,
      @NonNull STextInputLayout newInputLY, @NonNull SEditText newUsernameTxt,
      @NonNull SEditText passwordTxt, @NonNull STextView subscribeHintLY,
      @NonNull STextViewBold titleLabel) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.countryCodeTxt = countryCodeTxt;
    this.newInputLY = newInputLY;
    this.newUsernameTxt = newUsernameTxt;
    this.passwordTxt = passwordTxt;
    this.subscribeHintLY = subscribeHintLY;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, and only when attachToParent is true, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_edit_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditUsernameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in a fixed order from confirmBtn to titleLabel. For example, if the layout
    // lacked subscribeHintLY, the first five would succeed, id would hold R.id.subscribeHintLY,
    // and titleLabel would never be searched.
    missingId: {
      id = R.id.confirmBtn;
      STextViewBold confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.countryCodeTxt;
      STextView countryCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTxt == null) {
        break missingId;
      }

      id = R.id.newInputLY;
      // The result is cast to STextInputLayout on assignment, so a view of a different class under
      // this id throws ClassCastException rather than reaching the missing-view error.
      STextInputLayout newInputLY = ViewBindings.findChildViewById(rootView, id);
      if (newInputLY == null) {
        break missingId;
      }

      id = R.id.newUsernameTxt;
      SEditText newUsernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (newUsernameTxt == null) {
        break missingId;
      }

      id = R.id.passwordTxt;
      SEditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.subscribeHintLY;
      STextView subscribeHintLY = ViewBindings.findChildViewById(rootView, id);
      if (subscribeHintLY == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      STextViewBold titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Control reaches this line only after all seven checks pass. Each argument lands in the
      // field of the same name.
      return new DialogEditUsernameBinding((RelativeLayout) rootView, confirmBtn, countryCodeTxt,
          newInputLY, newUsernameTxt, passwordTxt, subscribeHintLY, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
