/*
 * Binds the row_popup_spinner_item layout, whose root view is itself the single text view, so the
 * root and text1 are the same STextView instance.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

public final class RowPopupSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final STextView rootView;

  @NonNull
  public final STextView text1;

  private RowPopupSpinnerItemBinding(@NonNull STextView rootView, @NonNull STextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public STextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPopupSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPopupSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item itself; addView attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_popup_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPopupSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here; without this check, casting null would succeed and leave both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast directly, so a root that is not an STextView
    // throws ClassCastException.
    STextView text1 = (STextView) rootView;

    return new RowPopupSpinnerItemBinding((STextView) rootView, text1);
  }
}
