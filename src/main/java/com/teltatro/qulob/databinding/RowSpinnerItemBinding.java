/*
 * Wraps the inflated row_spinner_item layout, whose root is a LinearLayout, and exposes the
 * STextView with the framework id text1 as a non-null field. Callers either go through an inflate
 * overload, which ends in bind, or pass an existing view to bind directly. Either way, bind fails
 * fast when text1 is absent under the root.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

public final class RowSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView text1;

  private RowSpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull STextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      STextView text1 = ViewBindings.findChildViewById(rootView, android.R.id.text1);
      // id is assigned only on this path, the only exit from the block other than the return. That
      // guarantees the throw below always has a resolved id, here the framework's text1.
      if (text1 == null) {
        id = android.R.id.text1;
        break missingId;
      }

      return new RowSpinnerItemBinding((LinearLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
