/*
 * Connects the dialog_no_connection layout to a message label and an OK control. inflate creates
 * the view tree and passes it to bind. bind resolves messageTxt and okBtn and builds the binding
 * only when both are found. The root is held privately as a RelativeLayout and returned by
 * getRoot.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

public final class DialogNoConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView messageTxt;

  /**
   * okBtn is a LinearLayout here rather than a text or button view. Code reading it gets a
   * container, and the layout's okBtn must be that class.
   */
  @NonNull
  public final LinearLayout okBtn;

  private DialogNoConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull STextView messageTxt, @NonNull LinearLayout okBtn) {
    this.rootView = rootView;
    this.messageTxt = messageTxt;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the root unattached. A true attachToParent then adds it by hand,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If messageTxt is missing, the block is left with id set to R.id.messageTxt and okBtn is
    // never searched.
    missingId: {
      id = R.id.messageTxt;
      STextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.okBtn;
      // The generic lookup result is cast to LinearLayout at this assignment, so a view of another
      // class under okBtn throws ClassCastException.
      LinearLayout okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogNoConnectionBinding((RelativeLayout) rootView, messageTxt, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
