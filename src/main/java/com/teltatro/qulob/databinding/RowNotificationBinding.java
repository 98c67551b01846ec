/*
 * Binds the row_notification layout: the inflate overloads create the row and delegate to bind,
 * which resolves six required children by id in a fixed order and stores them with the
 * RelativeLayout root in final fields. A binding is returned only when every child is found, so
 * callers can use each field without null checks.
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

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView bodyTxt;

  @NonNull
  public final STextView dateTxt;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextViewIcon2 statusIcon;

  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final STextView usernameTxt;

  /**
   * Only bind calls this, and only after each view has been checked non-null.
   */
  private RowNotificationBinding(@NonNull RelativeLayout rootView, @NonNull STextView bodyTxt,
      @NonNull STextView dateTxt, @NonNull LinearLayout rowLY, @NonNull STextViewIcon2 statusIcon,
      @NonNull CircularImageView userImg, @NonNull STextView usernameTxt) {
    this.rootView = rootView;
    this.bodyTxt = bodyTxt;
    this.dateTxt = dateTxt;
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
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the row as the returned view, which bind needs
    // as its root; the addView below attaches it only when asked, so a null parent with
    // attachToParent true fails.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, and the first null result breaks out of the
    // labelled block, so the exception names the first missing view: with bodyTxt found but
    // dateTxt absent, the message reports dateTxt.
    missingId: {
      id = R.id.bodyTxt;
      STextView bodyTxt = ViewBindings.findChildViewById(rootView, id);
      if (bodyTxt == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      STextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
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

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException here.
      return new RowNotificationBinding((RelativeLayout) rootView, bodyTxt, dateTxt, rowLY,
          statusIcon, userImg, usernameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
