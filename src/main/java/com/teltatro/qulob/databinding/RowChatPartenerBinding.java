/*
 * Gives typed access to the views of the row_chat_partener layout, so a caller can fill one row
 * without repeated ID lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated root can call bind directly. bind finds each of the eight children in turn and passes
 * them to the private constructor. If any child is absent, bind throws instead, so every instance
 * it returns holds non-null references to all of them. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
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

public final class RowChatPartenerBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which gives the row's top view already typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView cityTxt;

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
  public final STextView usernameTxt;

  private RowChatPartenerBinding(@NonNull RelativeLayout rootView, @NonNull STextView cityTxt,
      @NonNull STextView countTxt, @NonNull STextView dateTxt, @NonNull STextView lastMsgTxt,
      @NonNull LinearLayout rowLY, @NonNull STextViewIcon2 statusIcon,
      @NonNull CircularImageView userImg, @NonNull STextView usernameTxt) {
    this.rootView = rootView;
    this.cityTxt = cityTxt;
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
  public static RowChatPartenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatPartenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the parent's layout params and
    // returns the row itself rather than the parent. When attachToParent is true, parent is
    // dereferenced, so it must be non-null.
    View root = inflater.inflate(R.layout.row_chat_partener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatPartenerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // If cityTxt is found but countTxt is not, id holds R.id.countTxt, the later lookups are
    // skipped, and the message names countTxt.
    missingId: {
      id = R.id.cityTxt;
      STextView cityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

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
      STextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root raises
      // ClassCastException here.
      return new RowChatPartenerBinding((RelativeLayout) rootView, cityTxt, countTxt, dateTxt,
          lastMsgTxt, rowLY, statusIcon, userImg, usernameTxt);
    }
    // Turns the numeric ID into its package:id/name text so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
