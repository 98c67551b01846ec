/*
 * Binds the six children of the row_conversation_audio_friend layout: durationTxt,
 * friendMessageLY, playBtn, seekBar, timeTxt and userImg. Callers inflate the layout through
 * either inflate overload, or pass an inflated view to bind. bind resolves each ID under the root
 * in a fixed order and stops at the first one absent, throwing an exception that names it. Only
 * when all six resolve does the private constructor run, so the public fields are never null on a
 * returned binding.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon2;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class RowConversationAudioFriendBinding implements ViewBinding {
  /**
   * Private root view; getRoot returns it as a RelativeLayout for adding the row to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView durationTxt;

  @NonNull
  public final LinearLayout friendMessageLY;

  @NonNull
  public final STextViewIcon2 playBtn;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final STextView timeTxt;

  @NonNull
  public final CircularImageView userImg;

  private RowConversationAudioFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull STextView durationTxt, @NonNull LinearLayout friendMessageLY,
      @NonNull STextViewIcon2 playBtn, @NonNull AppCompatSeekBar seekBar,
      @NonNull STextView timeTxt, @NonNull CircularImageView userImg) {
    this.rootView = rootView;
    this.durationTxt = durationTxt;
    this.friendMessageLY = friendMessageLY;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.timeTxt = timeTxt;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConversationAudioFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, producing a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConversationAudioFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params and adding the row by hand means the method always
    // has the row in hand to pass to bind.
    View root = inflater.inflate(R.layout.row_conversation_audio_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConversationAudioFriendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID that failed. If only
    // seekBar is absent, the first three lookups pass, id becomes R.id.seekBar, and timeTxt and
    // userImg are never searched.
    missingId: {
      id = R.id.durationTxt;
      STextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.friendMessageLY;
      LinearLayout friendMessageLY = ViewBindings.findChildViewById(rootView, id);
      if (friendMessageLY == null) {
        break missingId;
      }

      id = R.id.playBtn;
      STextViewIcon2 playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The seek bar is resolved as AppCompatSeekBar, so the view under this ID must be of that
      // type.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      // All six lookups succeeded; the cast fixes getRoot's RelativeLayout type and throws
      // ClassCastException for any other root.
      return new RowConversationAudioFriendBinding((RelativeLayout) rootView, durationTxt,
          friendMessageLY, playBtn, seekBar, timeTxt, userImg);
    }
    // Resources.getResourceName supplies the readable name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
