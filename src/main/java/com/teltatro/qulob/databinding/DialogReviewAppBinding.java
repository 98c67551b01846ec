/*
 * Holds the views of the dialog_review_app layout: a checkbox, a message text and two text-based
 * buttons, all typed as the app's own SpecialViews widgets. Instances come only from inflate or
 * bind, because the constructor is private. bind checks the four ids in field order and returns a
 * binding only when all four were found.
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
import com.teltatro.qulob.SpecialViews.SCheckBox;
import com.teltatro.qulob.SpecialViews.STextView;

public final class DialogReviewAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SCheckBox dontAskCB;

  @NonNull
  public final STextView messageTxt;

  @NonNull
  public final STextView reviewLaterBtn;

  @NonNull
  public final STextView reviewNowBtn;

  private DialogReviewAppBinding(@NonNull RelativeLayout rootView, @NonNull SCheckBox dontAskCB,
      @NonNull STextView messageTxt, @NonNull STextView reviewLaterBtn,
      @NonNull STextView reviewNowBtn) {
    this.rootView = rootView;
    this.dontAskCB = dontAskCB;
    this.messageTxt = messageTxt;
    this.reviewLaterBtn = reviewLaterBtn;
    this.reviewNowBtn = reviewNowBtn;
  }

  /**
   * The narrower RelativeLayout return type is allowed as a covariant override of
   * ViewBinding.getRoot, which declares View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_review_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dontAskCB;
      // findChildViewById searches beneath rootView and returns null rather than throwing, so each
      // null is turned into a jump out of the block.
      SCheckBox dontAskCB = ViewBindings.findChildViewById(rootView, id);
      if (dontAskCB == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      STextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.reviewLaterBtn;
      STextView reviewLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewLaterBtn == null) {
        break missingId;
      }

      id = R.id.reviewNowBtn;
      STextView reviewNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewNowBtn == null) {
        break missingId;
      }

      return new DialogReviewAppBinding((RelativeLayout) rootView, dontAskCB, messageTxt,
          reviewLaterBtn, reviewNowBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, so an absent reviewNowBtn yields a name ending in
    // id/reviewNowBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
