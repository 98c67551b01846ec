/*
 * Binds the dialog_confirm_delete_account layout: a RelativeLayout root holding cancelBtn,
 * confirmBtn, an STextInputLayout messageInput and an SEditText messageTxt. Both inflate overloads
 * lead to bind, which finds the four children in that order. bind then either builds the binding
 * through the private constructor or throws with the first missing ID. messageInput and messageTxt
 * are separate required views, so the layout must carry both IDs.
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

public final class DialogConfirmDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView cancelBtn;

  @NonNull
  public final STextView confirmBtn;

  /**
   * messageInput and messageTxt are looked up independently by ID; bind does not check that one
   * sits inside the other.
   */
  @NonNull
  public final STextInputLayout messageInput;

  @NonNull
  public final SEditText messageTxt;

  private DialogConfirmDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull STextView cancelBtn, @NonNull STextView confirmBtn,
      @NonNull STextInputLayout messageInput, @NonNull SEditText messageTxt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.messageInput = messageInput;
    this.messageTxt = messageTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; the parent only provides
    // LayoutParams unless attachToParent asks for addView, which then needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      STextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      STextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.messageInput;
      // As with every lookup here, a view found under this ID but of another class causes
      // ClassCastException on assignment instead of the missing-view error.
      STextInputLayout messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      SEditText messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      return new DialogConfirmDeleteAccountBinding((RelativeLayout) rootView, cancelBtn, confirmBtn,
          messageInput, messageTxt);
    }
    // If cancelBtn, confirmBtn and messageInput are present but messageTxt is not, id holds
    // R.id.messageTxt, so the message names messageTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
