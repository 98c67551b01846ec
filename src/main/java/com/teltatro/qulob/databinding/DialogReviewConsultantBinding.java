/*
 * Gives typed access to the dialog_review_consultant layout's rating bar, description input and
 * send button. An instance comes from inflate, which builds the tree from the layout resource, or
 * from bind, which takes an existing root. Both yield a binding whose root and three child fields
 * point at views of one tree.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class DialogReviewConsultantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar consultantRating;

  @NonNull
  public final SEditText descTxt;

  @NonNull
  public final STextViewBold sendBtn;

  private DialogReviewConsultantBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar consultantRating, @NonNull SEditText descTxt,
      @NonNull STextViewBold sendBtn) {
    this.rootView = rootView;
    this.consultantRating = consultantRating;
    this.descTxt = descTxt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout width and height attributes are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_review_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewConsultantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.consultantRating;
      // The lookup's generic result is cast to RatingBar on assignment, so a view with this id but
      // a different class throws ClassCastException here instead of breaking out.
      RatingBar consultantRating = ViewBindings.findChildViewById(rootView, id);
      if (consultantRating == null) {
        break missingId;
      }

      id = R.id.descTxt;
      SEditText descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextViewBold sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new DialogReviewConsultantBinding((RelativeLayout) rootView, consultantRating, descTxt,
          sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
