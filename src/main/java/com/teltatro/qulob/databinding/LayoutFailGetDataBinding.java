/*
 * Binds the layout_fail_get_data view tree: inflate builds the views, and bind casts the root to
 * LinearLayout and finds the two required children failTxt and refreshBtn before the private
 * constructor stores them. failGetDataLY is the root itself, so it and getRoot refer to the same
 * view. A missing child stops binding with a NullPointerException that names its id.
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

public final class LayoutFailGetDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout failGetDataLY;

  @NonNull
  public final STextView failTxt;

  @NonNull
  public final LinearLayout refreshBtn;

  private LayoutFailGetDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout failGetDataLY, @NonNull STextView failTxt,
      @NonNull LinearLayout refreshBtn) {
    this.rootView = rootView;
    this.failGetDataLY = failGetDataLY;
    this.failTxt = failTxt;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFailGetDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static LayoutFailGetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fail_get_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFailGetDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast before id is first assigned, so a wrong root type throws
      // ClassCastException before any child is searched; failGetDataLY is the root object itself.
      LinearLayout failGetDataLY = (LinearLayout) rootView;

      id = R.id.failTxt;
      STextView failTxt = ViewBindings.findChildViewById(rootView, id);
      if (failTxt == null) {
        break missingId;
      }

      // Reached only if failTxt was found, so when both children are missing only failTxt is
      // named.
      id = R.id.refreshBtn;
      LinearLayout refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      return new LayoutFailGetDataBinding((LinearLayout) rootView, failGetDataLY, failTxt,
          refreshBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
