/*
 * Binds the dialog_confirm_promise layout, a RelativeLayout root with three required STextView
 * children: cancelBtn, messageTxt and okBtn. inflate creates the root and attaches it when asked,
 * then bind looks the children up in that order. The first null leaves the labeled block with id
 * still set to that child's ID, which the failure path turns into the exception message.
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
import com.teltatro.qulob.SpecialViews.STextView;

public final class DialogConfirmPromiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView cancelBtn;

  @NonNull
  public final STextView messageTxt;

  @NonNull
  public final STextView okBtn;

  /**
   * Private constructor with bind as its only caller, so all arguments have passed their null
   * checks first.
   */
  private DialogConfirmPromiseBinding(@NonNull RelativeLayout rootView,
      @NonNull STextView cancelBtn, @NonNull STextView messageTxt, @NonNull STextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.messageTxt = messageTxt;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than parent;
    // attachToParent true then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_confirm_promise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPromiseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      STextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      STextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.okBtn;
      STextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the final check and throws ClassCastException when the root
      // is another type.
      return new DialogConfirmPromiseBinding((RelativeLayout) rootView, cancelBtn, messageTxt,
          okBtn);
    }
    // For a root missing both messageTxt and okBtn, id stops at R.id.messageTxt, so only that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
