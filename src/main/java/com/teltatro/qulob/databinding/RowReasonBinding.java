/*
 * Binds the row_reason layout: inflate builds a RelativeLayout row and bind resolves reasonCB,
 * reasonNameTxt and rowLY under it, returning a binding only when all three exist. The fields are
 * final, so a binding keeps referring to the views it was built with.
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
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class RowReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewIcon reasonCB;

  @NonNull
  public final STextView reasonNameTxt;

  @NonNull
  public final LinearLayout rowLY;

  private RowReasonBinding(@NonNull RelativeLayout rootView, @NonNull STextViewIcon reasonCB,
      @NonNull STextView reasonNameTxt, @NonNull LinearLayout rowLY) {
    this.rootView = rootView;
    this.reasonCB = reasonCB;
    this.reasonNameTxt = reasonNameTxt;
    this.rowLY = rowLY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the row root rather than parent; this keeps
    // the root passed to bind correct for both attach modes.
    View root = inflater.inflate(R.layout.row_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReasonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order reasonCB, reasonNameTxt, rowLY, and the first one that returns null
    // ends the block with id still set to that view's id.
    missingId: {
      id = R.id.reasonCB;
      STextViewIcon reasonCB = ViewBindings.findChildViewById(rootView, id);
      if (reasonCB == null) {
        break missingId;
      }

      id = R.id.reasonNameTxt;
      STextView reasonNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (reasonNameTxt == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      return new RowReasonBinding((RelativeLayout) rootView, reasonCB, reasonNameTxt, rowLY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException carrying its resource name rather than leaving a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
