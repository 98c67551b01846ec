/*
 * Binds the dialog_has_subscription layout, which has a single required OK button under a
 * RelativeLayout root. inflate creates the tree and calls bind, which finds okBtn or throws.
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
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class DialogHasSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold okBtn;

  private DialogHasSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewBold okBtn) {
    this.rootView = rootView;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHasSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHasSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A true attachToParent adds it afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_has_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHasSubscriptionBinding bind(@NonNull View rootView) {
    // With one lookup, the error path can only be reached with id equal to R.id.okBtn. The labeled
    // block keeps the same shape as bindings with several views.
    int id;
    missingId: {
      id = R.id.okBtn;
      STextViewBold okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding any other root class fails with
      // ClassCastException.
      return new DialogHasSubscriptionBinding((RelativeLayout) rootView, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
