/*
 * Binds the row_success_story layout, a RelativeLayout root holding a CircularImageView, an
 * STextViewIcon2, four STextView fields and an inner LinearLayout, to typed public fields. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up all seven child
 * views by id and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon2;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class RowSuccessStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView ageTxt;

  @NonNull
  public final STextView bodyTxt;

  @NonNull
  public final STextView cityTxt;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextViewIcon2 statusIcon;

  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final STextView usernameTxt;

  private RowSuccessStoryBinding(@NonNull RelativeLayout rootView, @NonNull STextView ageTxt,
      @NonNull STextView bodyTxt, @NonNull STextView cityTxt, @NonNull LinearLayout rowLY,
      @NonNull STextViewIcon2 statusIcon, @NonNull CircularImageView userImg,
      @NonNull STextView usernameTxt) {
    this.rootView = rootView;
    this.ageTxt = ageTxt;
    this.bodyTxt = bodyTxt;
    this.cityTxt = cityTxt;
    this.rowLY = rowLY;
    this.statusIcon = statusIcon;
    this.userImg = userImg;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuccessStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuccessStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row, so parent only supplies layout
    // params. Attaching happens on the next line, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_success_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSuccessStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id naming the view that
      // failed. Lookups run in a fixed order and stop at the first miss. For example, if ageTxt
      // and bodyTxt are found but cityTxt is null, id holds R.id.cityTxt, rowLY and the later
      // views are never searched, and the message names cityTxt.
      id = R.id.ageTxt;
      STextView ageTxt = ViewBindings.findChildViewById(rootView, id);
      if (ageTxt == null) {
        break missingId;
      }

      id = R.id.bodyTxt;
      STextView bodyTxt = ViewBindings.findChildViewById(rootView, id);
      if (bodyTxt == null) {
        break missingId;
      }

      id = R.id.cityTxt;
      STextView cityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      STextViewIcon2 statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircularImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.usernameTxt;
      STextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type raises
      // ClassCastException here rather than the missing-view error.
      return new RowSuccessStoryBinding((RelativeLayout) rootView, ageTxt, bodyTxt, cityTxt, rowLY,
          statusIcon, userImg, usernameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
