/*
 * Gives typed access to the dialog_edit_email layout: a confirm button, an email field and a
 * password field. inflate creates the tree and delegates to bind. bind requires all three views
 * and stops at the first one it cannot find. The fields are public and final, so callers read the
 * views straight from the binding after one successful bind.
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

public final class DialogEditEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold confirmBtn;

  @NonNull
  public final SEditText emailTxt;

  @NonNull
  public final SEditText passwordTxt;

  private DialogEditEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewBold confirmBtn, @NonNull SEditText emailTxt,
      @NonNull SEditText passwordTxt) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.emailTxt = emailTxt;
    this.passwordTxt = passwordTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. When the flag is true, the view is added here, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The views are searched in the order confirmBtn, emailTxt, passwordTxt. The id reported on
    // failure is the first one whose lookup returned null.
    missingId: {
      id = R.id.confirmBtn;
      STextViewBold confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      SEditText emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.passwordTxt;
      SEditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new DialogEditEmailBinding((RelativeLayout) rootView, confirmBtn, emailTxt,
          passwordTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
