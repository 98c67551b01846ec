/*
 * Binds the dialog_add_ignore_list layout: a RelativeLayout root that must contain confirmBtn and
 * messageTxt. Both inflate overloads reduce to bind. bind checks confirmBtn first and messageTxt
 * second, breaking out of the labeled block on the first null so the failure path can report that
 * ID.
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
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class DialogAddIgnoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold confirmBtn;

  @NonNull
  public final STextView messageTxt;

  private DialogAddIgnoreListBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewBold confirmBtn, @NonNull STextView messageTxt) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.messageTxt = messageTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddIgnoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddIgnoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root, because inflating with attachment returns the parent
    // instead of the new root; attaching happens through addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_add_ignore_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddIgnoreListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      STextViewBold confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      STextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found, so a root of another type
      // throws ClassCastException at this point.
      return new DialogAddIgnoreListBinding((RelativeLayout) rootView, confirmBtn, messageTxt);
    }
    // For example, an empty RelativeLayout fails at the first check, leaving id as
    // R.id.confirmBtn, so only confirmBtn appears in the message even though messageTxt is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
