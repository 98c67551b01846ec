/*
 * Binds the dialog_edit_password layout, which has a confirm button and three text fields for the
 * current, new and confirmed password. The inflate overloads and bind follow one path: inflate
 * without attaching, optionally add to parent, then resolve the four ids against the root. bind
 * fails at the first missing view. The private constructor is reached only after all four are
 * found.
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
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class DialogEditPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold confirmBtn;

  @NonNull
  public final SEditText confirmPasswordTxt;

  @NonNull
  public final SEditText currPasswordTxt;

  @NonNull
  public final SEditText passwordTxt;

  private DialogEditPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewBold confirmBtn, @NonNull SEditText confirmPasswordTxt,
      @NonNull SEditText currPasswordTxt, @NonNull SEditText passwordTxt) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.confirmPasswordTxt = confirmPasswordTxt;
    this.currPasswordTxt = currPasswordTxt;
    this.passwordTxt = passwordTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached in all cases, and attachToParent only controls the addView
    // call that follows. A true flag with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.dialog_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order confirmBtn, confirmPasswordTxt, currPasswordTxt, passwordTxt.
    // If only currPasswordTxt is absent, the first two succeed, id ends as R.id.currPasswordTxt,
    // and passwordTxt is not searched.
    missingId: {
      id = R.id.confirmBtn;
      STextViewBold confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTxt;
      // The declared type decides the cast applied to the generic result, so the view with this id
      // must be an SEditText or the assignment throws ClassCastException.
      SEditText confirmPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTxt == null) {
        break missingId;
      }

      id = R.id.currPasswordTxt;
      SEditText currPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (currPasswordTxt == null) {
        break missingId;
      }

      id = R.id.passwordTxt;
      SEditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the fields and assigns them one to
      // one. A new field needs a lookup above and a matching parameter here.
      return new DialogEditPasswordBinding((RelativeLayout) rootView, confirmBtn, confirmPasswordTxt,
          currPasswordTxt, passwordTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
