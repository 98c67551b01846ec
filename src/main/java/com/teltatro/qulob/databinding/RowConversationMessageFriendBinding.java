/*
 * Holds typed references to the RelativeLayout root of the row_conversation_message_friend layout
 * and four of its children, so callers reach them without repeated id lookups. Callers use either
 * inflate overload, which inflates the layout and hands the root to bind, or call bind directly on
 * a root inflated elsewhere. bind checks each required child in turn and builds the instance only
 * when all four are present, so every public field is set once and is never null afterwards.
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
import com.github.siyamed.shapeimageview.CircularImageView;

public final class RowConversationMessageFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout friendMessageLY;

  @NonNull
  public final STextView friendMessageTxt;

  @NonNull
  public final STextView timeTxt;

  @NonNull
  public final CircularImageView userImg;

  /**
   * Private, so bind is the only way to obtain an instance and no partly filled binding can exist.
   */
  private RowConversationMessageFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout friendMessageLY, @NonNull STextView friendMessageTxt,
      @NonNull STextView timeTxt, @NonNull CircularImageView userImg) {
    this.rootView = rootView;
    this.friendMessageLY = friendMessageLY;
    this.friendMessageTxt = friendMessageTxt;
    this.timeTxt = timeTxt;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConversationMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConversationMessageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets the parent supply layout params while this
    // method controls the attach; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_conversation_message_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConversationMessageFriendBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.friendMessageLY;
      LinearLayout friendMessageLY = ViewBindings.findChildViewById(rootView, id);
      if (friendMessageLY == null) {
        break missingId;
      }

      id = R.id.friendMessageTxt;
      STextView friendMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (friendMessageTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      STextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircularImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new RowConversationMessageFriendBinding((RelativeLayout) rootView, friendMessageLY,
          friendMessageTxt, timeTxt, userImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
