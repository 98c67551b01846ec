/*
 * Holds the views of the row_conversation_image_friend layout: two LinearLayouts, a
 * RoundedImageView and a time label. Either inflate overload produces the view tree and hands it
 * to bind. bind checks each ID in order, throws naming the first one missing, and otherwise builds
 * the binding through the private constructor.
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
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class RowConversationImageFriendBinding implements ViewBinding {
  /**
   * The row's top view, which getRoot exposes as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deleteMessageLY;

  @NonNull
  public final RoundedImageView messageImg;

  @NonNull
  public final LinearLayout messageLY;

  @NonNull
  public final STextView timeTxt;

  private RowConversationImageFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deleteMessageLY, @NonNull RoundedImageView messageImg,
      @NonNull LinearLayout messageLY, @NonNull STextView timeTxt) {
    this.rootView = rootView;
    this.deleteMessageLY = deleteMessageLY;
    this.messageImg = messageImg;
    this.messageLY = messageLY;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConversationImageFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConversationImageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with attach false keeps the parent's layout params and
    // still yields the row itself for bind.
    View root = inflater.inflate(R.layout.row_conversation_image_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConversationImageFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: deleteMessageLY, messageImg, messageLY, timeTxt. If both
    // messageImg and timeTxt are missing, id stops at R.id.messageImg, so only that view is named.
    missingId: {
      id = R.id.deleteMessageLY;
      LinearLayout deleteMessageLY = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessageLY == null) {
        break missingId;
      }

      id = R.id.messageImg;
      RoundedImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.messageLY;
      LinearLayout messageLY = ViewBindings.findChildViewById(rootView, id);
      if (messageLY == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      STextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a RelativeLayout.
      return new RowConversationImageFriendBinding((RelativeLayout) rootView, deleteMessageLY,
          messageImg, messageLY, timeTxt);
    }
    // The text comes from the resource table rather than the integer, so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
