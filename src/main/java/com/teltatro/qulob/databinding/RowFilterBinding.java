/*
 * Binds the LinearLayout root of row_filter to deleteBtn, filterNameTxt and filterValueTxt.
 * inflate inflates that layout, adds it to the parent only when attachToParent is true, and passes
 * the root to bind. bind resolves the three children in that order and returns a binding only when
 * all of them exist.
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
import com.teltatro.qulob.SpecialViews.STextViewBold;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class RowFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon deleteBtn;

  /**
   * filterNameTxt is an STextViewBold, while filterValueTxt is a plain STextView; the view under
   * each id must match its type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final STextViewBold filterNameTxt;

  @NonNull
  public final STextView filterValueTxt;

  private RowFilterBinding(@NonNull LinearLayout rootView, @NonNull STextViewIcon deleteBtn,
      @NonNull STextViewBold filterNameTxt, @NonNull STextView filterValueTxt) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.filterNameTxt = filterNameTxt;
    this.filterValueTxt = filterValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Example: a row_filter without filterValueTxt passes the first two lookups, then breaks with
    // id set to R.id.filterValueTxt, and the exception names that id.
    missingId: {
      id = R.id.deleteBtn;
      STextViewIcon deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.filterNameTxt;
      STextViewBold filterNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTxt == null) {
        break missingId;
      }

      id = R.id.filterValueTxt;
      STextView filterValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterValueTxt == null) {
        break missingId;
      }

      return new RowFilterBinding((LinearLayout) rootView, deleteBtn, filterNameTxt, filterValueTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
