/*
 * Binds the splash_screen layout to typed fields: a LinearLayout root containing a FrameLayout, an
 * inner LinearLayout and an AVLoadingIndicatorView. Callers inflate through inflate, which passes
 * the root to bind, or call bind on an already inflated view. bind searches avi, loadingLY and
 * parentLY in that order and throws for the first absent id.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout loadingLY;

  @NonNull
  public final FrameLayout parentLY;

  private SplashScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull LinearLayout loadingLY,
      @NonNull FrameLayout parentLY) {
    this.rootView = rootView;
    this.avi = avi;
    this.loadingLY = loadingLY;
    this.parentLY = parentLY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflation would make inflate return parent instead of the new root. The
    // root is therefore inflated unattached and added by hand, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.loadingLY;
      LinearLayout loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }

      id = R.id.parentLY;
      FrameLayout parentLY = ViewBindings.findChildViewById(rootView, id);
      if (parentLY == null) {
        break missingId;
      }

      return new SplashScreenBinding((LinearLayout) rootView, avi, loadingLY, parentLY);
    }
    // Reached only via a break, so id holds the first id whose lookup returned null; for example,
    // with avi present and loadingLY absent the message names loadingLY.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
