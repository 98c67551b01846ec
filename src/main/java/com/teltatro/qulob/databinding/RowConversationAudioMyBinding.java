/*
 * Binds the row_conversation_audio_my layout. Its five required children are durationTxt,
 * messageLY, playBtn, seekBar and timeTxt, and it has no userImg. Inflation through either inflate
 * overload always ends in bind, which finds the children in declaration order. bind throws at the
 * first one missing, so every binding it returns has all five views present.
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

public final class RowConversationAudioMyBinding implements ViewBinding {
  /**
   * Returned by getRoot, already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView durationTxt;

  @NonNull
  public final LinearLayout messageLY;

  @NonNull
  public final STextViewIcon2 playBtn;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final STextView timeTxt;

  private RowConversationAudioMyBinding(@NonNull RelativeLayout rootView,
      @NonNull STextView durationTxt, @NonNull LinearLayout messageLY,
      @NonNull STextViewIcon2 playBtn, @NonNull AppCompatSeekBar seekBar,
      @NonNull STextView timeTxt) {
    this.rootView = rootView;
    this.durationTxt = durationTxt;
    this.messageLY = messageLY;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConversationAudioMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConversationAudioMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row, not the parent. parent is then used
    // directly when attachToParent is true, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.row_conversation_audio_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConversationAudioMyBinding bind(@NonNull View rootView) {
    int id;
    // The ID is recorded before each search, so a break reports the view that stopped the chain.
    // For example, a missing playBtn leaves id at R.id.playBtn after durationTxt and messageLY
    // were found.
    missingId: {
      id = R.id.durationTxt;
      STextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.messageLY;
      LinearLayout messageLY = ViewBindings.findChildViewById(rootView, id);
      if (messageLY == null) {
        break missingId;
      }

      id = R.id.playBtn;
      STextViewIcon2 playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      STextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root must be a RelativeLayout for this
      // cast.
      return new RowConversationAudioMyBinding((RelativeLayout) rootView, durationTxt, messageLY,
          playBtn, seekBar, timeTxt);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
