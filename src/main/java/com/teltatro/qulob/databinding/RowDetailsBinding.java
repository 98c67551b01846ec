/*
 * Gives typed access to the RelativeLayout root of row_details and its five children: dividerLY,
 * keyTxt, rowBtn, rowLY and valueTxt. inflate creates the layout from R.layout.row_details,
 * attaches it to the given parent only on request, then delegates to bind. bind finds the children
 * by id one after another and returns a binding only when all five exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

public final class RowDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dividerLY is typed TextView, so the view with that id in row_details must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView dividerLY;

  @NonNull
  public final STextView keyTxt;

  @NonNull
  public final STextView rowBtn;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextView valueTxt;

  private RowDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView dividerLY,
      @NonNull STextView keyTxt, @NonNull STextView rowBtn, @NonNull LinearLayout rowLY,
      @NonNull STextView valueTxt) {
    this.rootView = rootView;
    this.dividerLY = dividerLY;
    this.keyTxt = keyTxt;
    this.rowBtn = rowBtn;
    this.rowLY = rowLY;
    this.valueTxt = valueTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root the binding was built from: the same view that inflate produced or that the
    // caller passed to bind.
    return rootView;
  }

  @NonNull
  public static RowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Five lookups run in field order; when all are present the block reaches its return and the
    // throw below is skipped.
    missingId: {
      id = R.id.dividerLY;
      TextView dividerLY = ViewBindings.findChildViewById(rootView, id);
      if (dividerLY == null) {
        break missingId;
      }

      id = R.id.keyTxt;
      STextView keyTxt = ViewBindings.findChildViewById(rootView, id);
      if (keyTxt == null) {
        break missingId;
      }

      id = R.id.rowBtn;
      STextView rowBtn = ViewBindings.findChildViewById(rootView, id);
      if (rowBtn == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      id = R.id.valueTxt;
      STextView valueTxt = ViewBindings.findChildViewById(rootView, id);
      if (valueTxt == null) {
        break missingId;
      }

      return new RowDetailsBinding((RelativeLayout) rootView, dividerLY, keyTxt, rowBtn, rowLY,
          valueTxt);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
