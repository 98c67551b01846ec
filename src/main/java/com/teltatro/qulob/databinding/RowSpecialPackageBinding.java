/*
 * Binds the row_special_package layout: inflate builds the RelativeLayout row and bind looks up
 * five required children by id, four text views and rowLY, then wraps them in a binding with final
 * fields. Callers receive either a binding whose every field is non-null or a NullPointerException
 * naming the missing view.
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

public final class RowSpecialPackageBinding implements ViewBinding {
  /**
   * Reached through getRoot; the other views are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView numTxt;

  @NonNull
  public final STextView packageNameTxt;

  @NonNull
  public final STextView packagePriceTxt;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextView tvOfferDesc;

  private RowSpecialPackageBinding(@NonNull RelativeLayout rootView, @NonNull STextView numTxt,
      @NonNull STextView packageNameTxt, @NonNull STextView packagePriceTxt,
      @NonNull LinearLayout rowLY, @NonNull STextView tvOfferDesc) {
    this.rootView = rootView;
    this.numTxt = numTxt;
    this.packageNameTxt = packageNameTxt;
    this.packagePriceTxt = packagePriceTxt;
    this.rowLY = rowLY;
    this.tvOfferDesc = tvOfferDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecialPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecialPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the row itself; if attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.row_special_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecialPackageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run numTxt, packageNameTxt, packagePriceTxt, rowLY, tvOfferDesc; if packagePriceTxt
    // and tvOfferDesc are both absent, the message names packagePriceTxt because it is checked
    // first.
    missingId: {
      id = R.id.numTxt;
      STextView numTxt = ViewBindings.findChildViewById(rootView, id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.packageNameTxt;
      STextView packageNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTxt == null) {
        break missingId;
      }

      id = R.id.packagePriceTxt;
      STextView packagePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceTxt == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      id = R.id.tvOfferDesc;
      STextView tvOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDesc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new RowSpecialPackageBinding((RelativeLayout) rootView, numTxt, packageNameTxt,
          packagePriceTxt, rowLY, tvOfferDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
