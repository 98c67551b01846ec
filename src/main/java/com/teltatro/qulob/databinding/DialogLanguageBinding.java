/*
 * Binds the dialog_language layout, which has two radio buttons and an OK button. inflate creates
 * the tree and calls bind, which looks up arabicRB, englishRB and okBtn in that order and builds
 * the binding through the private constructor. A missing view ends bind with an exception that
 * names it. The binding only stores the views and sets no listeners or checked state.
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
import com.teltatro.qulob.SpecialViews.SButton;
import com.teltatro.qulob.SpecialViews.SRadioButton;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SRadioButton arabicRB;

  @NonNull
  public final SRadioButton englishRB;

  /**
   * Unlike the other dialogs, okBtn here is an SButton, so the layout's okBtn must be that class
   * for bind to succeed.
   */
  @NonNull
  public final SButton okBtn;

  private DialogLanguageBinding(@NonNull RelativeLayout rootView, @NonNull SRadioButton arabicRB,
      @NonNull SRadioButton englishRB, @NonNull SButton okBtn) {
    this.rootView = rootView;
    this.arabicRB = arabicRB;
    this.englishRB = englishRB;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is added to parent only when attachToParent is true, in
    // which case parent cannot be null.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The three lookups stop at the first null. For example, if englishRB is missing, arabicRB has
    // already been found, id is R.id.englishRB, and okBtn is not searched.
    missingId: {
      id = R.id.arabicRB;
      SRadioButton arabicRB = ViewBindings.findChildViewById(rootView, id);
      if (arabicRB == null) {
        break missingId;
      }

      id = R.id.englishRB;
      SRadioButton englishRB = ViewBindings.findChildViewById(rootView, id);
      if (englishRB == null) {
        break missingId;
      }

      id = R.id.okBtn;
      SButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // This line is reached only after all three views are found, and the root must be a
      // RelativeLayout for the cast.
      return new DialogLanguageBinding((RelativeLayout) rootView, arabicRB, englishRB, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
