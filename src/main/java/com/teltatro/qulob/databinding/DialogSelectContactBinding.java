/*
 * Exposes six child views of the dialog_select_contact layout: two radio buttons, a text label, a
 * bold title, an OK button and a RecyclerView. inflate builds the tree and calls bind. bind looks
 * the children up in field order and returns a binding only when all six are found. Fields are
 * final and public, so callers read them directly but cannot reassign them.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SRadioButton;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class DialogSelectContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * allRB and myRB are separate fields, and nothing in this class groups them, so any exclusive
   * selection between them comes from the layout or the caller.
   */
  @NonNull
  public final SRadioButton allRB;

  @NonNull
  public final STextView allowOtherTxt;

  @NonNull
  public final SRadioButton myRB;

  @NonNull
  public final STextViewBold okBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final STextViewBold titleTxt;

  /**
   * Private, so a binding exists only after bind has found every child, and callers cannot build
   * one with missing views.
   */
  private DialogSelectContactBinding(@NonNull RelativeLayout rootView,
      @NonNull SRadioButton allRB, @NonNull STextView allowOtherTxt,
      @NonNull SRadioButton myRB, @NonNull STextViewBold okBtn, @NonNull RecyclerView rv,
      @NonNull STextViewBold titleTxt) {
    this.rootView = rootView;
    this.allRB = allRB;
    this.allowOtherTxt = allowOtherTxt;
    this.myRB = myRB;
    this.okBtn = okBtn;
    this.rv = rv;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allRB;
      // The six lookups run in sequence, and a failure stops the rest. When allRB is absent the
      // message names allRB, even if titleTxt is also missing.
      SRadioButton allRB = ViewBindings.findChildViewById(rootView, id);
      if (allRB == null) {
        break missingId;
      }

      id = R.id.allowOtherTxt;
      STextView allowOtherTxt = ViewBindings.findChildViewById(rootView, id);
      if (allowOtherTxt == null) {
        break missingId;
      }

      id = R.id.myRB;
      SRadioButton myRB = ViewBindings.findChildViewById(rootView, id);
      if (myRB == null) {
        break missingId;
      }

      id = R.id.okBtn;
      STextViewBold okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      STextViewBold titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new DialogSelectContactBinding((RelativeLayout) rootView, allRB, allowOtherTxt, myRB,
          okBtn, rv, titleTxt);
    }
    // The exception carries the resource name rather than the number, so a log shows which id in
    // dialog_select_contact was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
