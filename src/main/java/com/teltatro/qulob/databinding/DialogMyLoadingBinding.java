/*
 * Binds the dialog_my_loading layout, which holds a title label and a message label and no button.
 * inflate builds the tree and delegates to bind. bind needs both labels before calling the private
 * constructor. Callers set text through the public fields once binding succeeds.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class DialogMyLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView messageTV;

  @NonNull
  public final STextViewBold titleTV;

  private DialogMyLoadingBinding(@NonNull RelativeLayout rootView, @NonNull STextView messageTV,
      @NonNull STextViewBold titleTV) {
    this.rootView = rootView;
    this.messageTV = messageTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root whose layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled only by the addView below, and requires a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.dialog_my_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // messageTV is searched first, then titleTV. The first null leaves the block with id naming
    // that view, and the later lookup is not made.
    missingId: {
      id = R.id.messageTV;
      STextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      STextViewBold titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when both labels exist; the root must be a RelativeLayout or the cast throws.
      return new DialogMyLoadingBinding((RelativeLayout) rootView, messageTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
