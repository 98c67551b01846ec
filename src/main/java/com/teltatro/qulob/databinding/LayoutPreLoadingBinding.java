/*
 * Binds the layout_pre_loading view tree, whose only bound view is the root LinearLayout: bind
 * checks rootView for null, casts it and stores it twice, as the private root and as
 * loadingProgressLY. No child is searched by id, so binding fails only on a null or
 * non-LinearLayout root, never over a missing view.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltatro.qulob.R;

public final class LayoutPreLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingProgressLY;

  private LayoutPreLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingProgressLY) {
    this.rootView = rootView;
    this.loadingProgressLY = loadingProgressLY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is then added with
    // parent.addView.
    View root = inflater.inflate(R.layout.layout_pre_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreLoadingBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would reach the
    // constructor; it throws NullPointerException with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so getRoot and loadingProgressLY are interchangeable.
    LinearLayout loadingProgressLY = (LinearLayout) rootView;

    return new LayoutPreLoadingBinding((LinearLayout) rootView, loadingProgressLY);
  }
}
