/*
 * Holds typed references to the seven children of the row_consulting layout, with usernameTxt
 * typed as STextViewBold rather than STextView. Either inflate overload inflates the layout and
 * passes it to bind, or a caller can pass an existing root to bind. bind looks up the children in
 * declaration order. It throws on the first one that is missing, so a returned binding never
 * carries a null view. The private constructor is reachable only from bind, so no instance can
 * skip those checks.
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
import com.teltatro.qulob.SpecialViews.STextViewBold;
import com.teltatro.qulob.SpecialViews.STextViewIcon2;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class RowConsultingBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot so callers can add the row to a list or
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView countTxt;

  @NonNull
  public final STextView dateTxt;

  @NonNull
  public final STextView lastMsgTxt;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextViewIcon2 statusIcon;

  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final STextViewBold usernameTxt;

  private RowConsultingBinding(@NonNull RelativeLayout rootView, @NonNull STextView countTxt,
      @NonNull STextView dateTxt, @NonNull STextView lastMsgTxt, @NonNull LinearLayout rowLY,
      @NonNull STextViewIcon2 statusIcon, @NonNull CircularImageView userImg,
      @NonNull STextViewBold usernameTxt) {
    this.rootView = rootView;
    this.countTxt = countTxt;
    this.dateTxt = dateTxt;
    this.lastMsgTxt = lastMsgTxt;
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
  public static RowConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to build layout params. Adding the row separately
    // means this method gets the row view back, not the container.
    View root = inflater.inflate(R.layout.row_consulting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsultingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still set to
    // the ID that failed. For example, a layout lacking statusIcon ends with id equal to
    // R.id.statusIcon after rowLY was found.
    missingId: {
      id = R.id.countTxt;
      STextView countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      STextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.lastMsgTxt;
      STextView lastMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastMsgTxt == null) {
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
      // This lookup is declared as STextViewBold, so the view under this ID must be of that type
      // for the assignment to succeed.
      STextViewBold usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; rootView must be a RelativeLayout for
      // the cast to succeed.
      return new RowConsultingBinding((RelativeLayout) rootView, countTxt, dateTxt, lastMsgTxt,
          rowLY, statusIcon, userImg, usernameTxt);
    }
    // The resource name makes the exception readable instead of showing a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
