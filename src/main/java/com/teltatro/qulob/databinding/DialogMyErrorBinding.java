/*
 * Wraps the dialog_my_error layout: a title label, a message label and an OK control. inflate
 * builds the tree and passes the root to bind. bind resolves messageTV, okBtn and titleTV in order
 * and either returns a binding holding all three or throws with the first missing id.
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

public final class DialogMyErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView messageTV;

  /**
   * okBtn is typed as STextView, not a button class, so the layout's okBtn must be an STextView or
   * the lookup's cast fails.
   */
  @NonNull
  public final STextView okBtn;

  @NonNull
  public final STextViewBold titleTV;

  private DialogMyErrorBinding(@NonNull RelativeLayout rootView, @NonNull STextView messageTV,
      @NonNull STextView okBtn, @NonNull STextViewBold titleTV) {
    this.rootView = rootView;
    this.messageTV = messageTV;
    this.okBtn = okBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView call handles it, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of checks decides which id an error names. With messageTV present but okBtn
    // absent, id stays R.id.okBtn and titleTV is skipped.
    missingId: {
      id = R.id.messageTV;
      STextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      STextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      STextViewBold titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast to RelativeLayout ties this binding to layouts whose root is that class.
      return new DialogMyErrorBinding((RelativeLayout) rootView, messageTV, okBtn, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
