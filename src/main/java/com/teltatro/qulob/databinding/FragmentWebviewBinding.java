/*
 * Gives typed access to the fragment_webview layout: a RelativeLayout root holding a ProgressBar
 * and a WebView. inflate creates the tree and passes it to bind. bind requires both children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;

public final class FragmentWebviewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings, and returned as
   * that type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind fills it from the cast root.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressLY;

  @NonNull
  public final WebView webView;

  private FragmentWebviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parent,
      @NonNull ProgressBar progressLY, @NonNull WebView webView) {
    this.rootView = rootView;
    this.parent = parent;
    this.progressLY = progressLY;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params with attachToRoot false, so the RelativeLayout root is
    // what bind receives. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is set and throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.progressLY;
      // progressLY is checked before webView, so if both are absent the message names progressLY.
      ProgressBar progressLY = ViewBindings.findChildViewById(rootView, id);
      if (progressLY == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both children were found; the root is cast again and equals parent.
      return new FragmentWebviewBinding((RelativeLayout) rootView, parent, progressLY, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
