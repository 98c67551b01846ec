/*
 * Binds the views of the activity_webview layout: a WebView, a ProgressBar, a LinearLayout with
 * two text buttons, and an included toolbar. inflate creates the layout and passes its root to
 * bind. bind looks up each child by id, wraps the toolbar in ToolBarBinding, and exposes the root
 * as parent as well. It either returns a binding with every field set or throws naming the first
 * id it could not find.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView acceptBtn;

  @NonNull
  public final LinearLayout buttonsLY;

  /**
   * Same object as the root returned by getRoot; it is not searched for by id.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar progressLY;

  @NonNull
  public final STextView rejectBtn;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull STextView acceptBtn,
      @NonNull LinearLayout buttonsLY, @NonNull LinearLayout parent,
      @NonNull ProgressBar progressLY, @NonNull STextView rejectBtn,
      @NonNull ToolBarBinding toolBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.buttonsLY = buttonsLY;
    this.parent = parent;
    this.progressLY = progressLY;
    this.rejectBtn = rejectBtn;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the addView below does it, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The id set just before a break is the one reported; the order is acceptBtn, buttonsLY,
    // progressLY, rejectBtn, tool_bar, webView.
    missingId: {
      id = R.id.acceptBtn;
      STextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.buttonsLY;
      LinearLayout buttonsLY = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLY == null) {
        break missingId;
      }

      // Taken from the root by cast, so it needs no null check; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.progressLY;
      ProgressBar progressLY = ViewBindings.findChildViewById(rootView, id);
      if (progressLY == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      STextView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // A problem inside the included toolbar surfaces from ToolBarBinding.bind before webView is
      // checked.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast root fills both rootView and parent.
      return new ActivityWebviewBinding((LinearLayout) rootView, acceptBtn, buttonsLY, parent,
          progressLY, rejectBtn, binding_toolBar, webView);
    }
    // getResourceName resolves id to a name such as com.teltatro.qulob:id/webView for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
