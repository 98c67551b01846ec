/*
 * Binds the row_conversation_image_my layout. It has the same four children as the image_friend
 * row plus a deleteBtn icon view, five required views in all. Both inflate overloads funnel into
 * bind, which resolves the IDs in a fixed order starting with deleteBtn. It throws on the first
 * one not found, so a binding exists only when every view is present.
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
import com.teltatro.qulob.SpecialViews.STextViewIcon;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class RowConversationImageMyBinding implements ViewBinding {
  /**
   * Private; callers reach the row's top view through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewIcon deleteBtn;

  @NonNull
  public final LinearLayout deleteMessageLY;

  @NonNull
  public final RoundedImageView messageImg;

  @NonNull
  public final LinearLayout messageLY;

  @NonNull
  public final STextView timeTxt;

  private RowConversationImageMyBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewIcon deleteBtn, @NonNull LinearLayout deleteMessageLY,
      @NonNull RoundedImageView messageImg, @NonNull LinearLayout messageLY,
      @NonNull STextView timeTxt) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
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
  public static RowConversationImageMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConversationImageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the row is added to parent after inflation, so parent must be
    // given. Otherwise the row is returned detached.
    View root = inflater.inflate(R.layout.row_conversation_image_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConversationImageMyBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set ahead of each search, the exception names the exact view that is absent.
    // If deleteBtn exists but deleteMessageLY does not, id is R.id.deleteMessageLY and the last
    // three lookups are skipped.
    missingId: {
      id = R.id.deleteBtn;
      STextViewIcon deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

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

      // All five views resolved; the cast fixes the root type that getRoot returns.
      return new RowConversationImageMyBinding((RelativeLayout) rootView, deleteBtn,
          deleteMessageLY, messageImg, messageLY, timeTxt);
    }
    // getResourceName maps the failing ID to its name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
