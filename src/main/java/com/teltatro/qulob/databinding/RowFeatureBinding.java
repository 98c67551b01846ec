/*
 * Binds the row_feature layout, whose root is a LinearLayout, to descTxt, featureImg, nameTxt and
 * rowLY. Either inflate overload builds the view from R.layout.row_feature and forwards it to
 * bind. bind checks each child by id and either returns a binding or throws, naming the first
 * missing child.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

public final class RowFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView descTxt;

  @NonNull
  public final ImageView featureImg;

  @NonNull
  public final STextView nameTxt;

  /**
   * rowLY is looked up among the root's descendants, skipping the root itself, so it is a separate
   * LinearLayout from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout rowLY;

  private RowFeatureBinding(@NonNull LinearLayout rootView, @NonNull STextView descTxt,
      @NonNull ImageView featureImg, @NonNull STextView nameTxt, @NonNull LinearLayout rowLY) {
    this.rootView = rootView;
    this.descTxt = descTxt;
    this.featureImg = featureImg;
    this.nameTxt = nameTxt;
    this.rowLY = rowLY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for layout params; attaching, if asked for, happens
    // next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeatureBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.descTxt;
      STextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.featureImg;
      ImageView featureImg = ViewBindings.findChildViewById(rootView, id);
      if (featureImg == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      STextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      // The cast must be to LinearLayout here, since the root of row_feature is expected to be
      // one; a layout whose root has another type fails with ClassCastException.
      return new RowFeatureBinding((LinearLayout) rootView, descTxt, featureImg, nameTxt, rowLY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
