/*
 * Binds the dialog_alternative_subscription layout, whose RelativeLayout root must hold
 * confirmBtn, a ProgressBar loadingLY and a RecyclerView rv. inflate creates the root without
 * attaching, adds it to a parent when asked, and passes it to bind. bind finds the three children
 * in that order and either builds the binding or throws with the ID of the first one missing. The
 * binding holds only these references, exposed as public final fields.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class DialogAlternativeSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold confirmBtn;

  @NonNull
  public final ProgressBar loadingLY;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so bind is the only path to an instance and every reference it receives has already
   * been checked for null.
   */
  private DialogAlternativeSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewBold confirmBtn, @NonNull ProgressBar loadingLY, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.loadingLY = loadingLY;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlternativeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlternativeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so LayoutParams come from parent while the
    // returned view is still the layout root; attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_alternative_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlternativeSubscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      STextViewBold confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.loadingLY;
      ProgressBar loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv is looked up last; if confirmBtn and loadingLY exist but rv does not, id holds R.id.rv
      // when the block is left, and only rv is named.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogAlternativeSubscriptionBinding((RelativeLayout) rootView, confirmBtn,
          loadingLY, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
