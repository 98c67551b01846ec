/*
 * Binds the dialog_add_favorite layout, a RelativeLayout root with two required children,
 * confirmBtn and messageTxt. inflate always inflates without attaching, adds the root to the given
 * parent when asked, then hands it to bind. bind finds confirmBtn before messageTxt and throws
 * naming the first absent one.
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

public final class DialogAddFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold confirmBtn;

  @NonNull
  public final STextView messageTxt;

  private DialogAddFavoriteBinding(@NonNull RelativeLayout rootView,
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
  public static DialogAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take LayoutParams from parent while
    // inflate still returns the inflated root, which bind needs; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFavoriteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      // A view with this ID but a class other than STextViewBold fails with ClassCastException,
      // not with the missing-view message.
      STextViewBold confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      STextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      return new DialogAddFavoriteBinding((RelativeLayout) rootView, confirmBtn, messageTxt);
    }
    // When confirmBtn is found but messageTxt is not, id still holds R.id.messageTxt here, so the
    // message names messageTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
