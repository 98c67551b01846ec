/*
 * Holds typed, final references to the views of the activity_chat layout, so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root to bind directly. bind looks up each required view by id under the root and wraps
 * the included toolbar in its own ToolBarBinding. It then builds the instance through the private
 * constructor. If any lookup returns null, it throws a NullPointerException naming that id, so a
 * binding never exists with a missing view.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;
import com.teltatro.qulob.SpecialViews.STextViewIcon;
import com.teltatro.qulob.SpecialViews.STextViewIcon2;
import com.loopeer.shadow.ShadowView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns. It is the same object as the public
   * parent field, because bind fills both by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final STextViewBold cancelRecordBtn;

  @NonNull
  public final FrameLayout chatLoadingLY;

  @NonNull
  public final LinearLayout counterLY;

  @NonNull
  public final STextView durationTxt;

  @NonNull
  public final STextView fileNameTxt;

  @NonNull
  public final STextViewIcon finishChatIcon;

  @NonNull
  public final LinearLayout finishChatLY;

  @NonNull
  public final STextView finishChatTxt;

  @NonNull
  public final LinearLayout hintMessageLY;

  @NonNull
  public final STextView hintMessageTxt;

  @NonNull
  public final STextViewIcon imageBtn;

  @NonNull
  public final SEditText messageTxt;

  /**
   * Not found by id: bind sets it to the root view itself, so it refers to the same
   * ConstraintLayout as getRoot.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final STextViewIcon retryBtn;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View roundToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout rvLY;

  @NonNull
  public final STextViewIcon2 sendBtn;

  @NonNull
  public final ShadowView shadowLY;

  /**
   * Nested binding for the included toolbar layout, built from the view with id tool_bar. The
   * toolbar's own views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final LinearLayout uploadLY;

  @NonNull
  public final ProgressBar uploadProgress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull STextViewBold cancelRecordBtn, @NonNull FrameLayout chatLoadingLY,
      @NonNull LinearLayout counterLY, @NonNull STextView durationTxt,
      @NonNull STextView fileNameTxt, @NonNull STextViewIcon finishChatIcon,
      @NonNull LinearLayout finishChatLY, @NonNull STextView finishChatTxt,
      @NonNull LinearLayout hintMessageLY, @NonNull STextView hintMessageTxt,
      @NonNull STextViewIcon imageBtn, @NonNull SEditText messageTxt,
      @NonNull ConstraintLayout parent, @NonNull STextViewIcon retryBtn, @NonNull View roundToolbar,
      @NonNull RecyclerView rv, @NonNull LinearLayout rvLY, @NonNull STextViewIcon2 sendBtn,
      @NonNull ShadowView shadowLY, @NonNull ToolBarBinding toolBar, @NonNull LinearLayout uploadLY,
      @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.cancelRecordBtn = cancelRecordBtn;
    this.chatLoadingLY = chatLoadingLY;
    this.counterLY = counterLY;
    this.durationTxt = durationTxt;
    this.fileNameTxt = fileNameTxt;
    this.finishChatIcon = finishChatIcon;
    this.finishChatLY = finishChatLY;
    this.finishChatTxt = finishChatTxt;
    this.hintMessageLY = hintMessageLY;
    this.hintMessageTxt = hintMessageTxt;
    this.imageBtn = imageBtn;
    this.messageTxt = messageTxt;
    this.parent = parent;
    this.retryBtn = retryBtn;
    this.roundToolbar = roundToolbar;
    this.rv = rv;
    this.rvLY = rvLY;
    this.sendBtn = sendBtn;
    this.shadowLY = shadowLY;
    this.toolBar = toolBar;
    this.uploadLY = uploadLY;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere. The caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. It still returns the layout's own root rather than parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that failed.
    // Lookups run in this order, so if several views are missing, only the first one listed is
    // reported.
    missingId: {
      id = R.id.cancelRecordBtn;
      // findChildViewById returns null when no view under rootView has this id. The result is
      // assigned to the declared type with no check here, so a view of another class carrying this
      // id fails with a ClassCastException instead of the missing-view error.
      STextViewBold cancelRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelRecordBtn == null) {
        break missingId;
      }

      id = R.id.chatLoadingLY;
      FrameLayout chatLoadingLY = ViewBindings.findChildViewById(rootView, id);
      if (chatLoadingLY == null) {
        break missingId;
      }

      id = R.id.counterLY;
      LinearLayout counterLY = ViewBindings.findChildViewById(rootView, id);
      if (counterLY == null) {
        break missingId;
      }

      id = R.id.durationTxt;
      STextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.fileNameTxt;
      STextView fileNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTxt == null) {
        break missingId;
      }

      id = R.id.finishChatIcon;
      STextViewIcon finishChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishChatIcon == null) {
        break missingId;
      }

      id = R.id.finishChatLY;
      LinearLayout finishChatLY = ViewBindings.findChildViewById(rootView, id);
      if (finishChatLY == null) {
        break missingId;
      }

      id = R.id.finishChatTxt;
      STextView finishChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (finishChatTxt == null) {
        break missingId;
      }

      id = R.id.hintMessageLY;
      LinearLayout hintMessageLY = ViewBindings.findChildViewById(rootView, id);
      if (hintMessageLY == null) {
        break missingId;
      }

      id = R.id.hintMessageTxt;
      STextView hintMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (hintMessageTxt == null) {
        break missingId;
      }

      id = R.id.imageBtn;
      STextViewIcon imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      SEditText messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      // The root needs no lookup. This cast makes bind fail with a ClassCastException if the view
      // passed in is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.retryBtn;
      STextViewIcon retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.roundToolbar;
      View roundToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roundToolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvLY;
      LinearLayout rvLY = ViewBindings.findChildViewById(rootView, id);
      if (rvLY == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextViewIcon2 sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.shadowLY;
      ShadowView shadowLY = ViewBindings.findChildViewById(rootView, id);
      if (shadowLY == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The include is fetched as a plain View and only then turned into a ToolBarBinding. If the
      // include is absent, the error names tool_bar.
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      ToolBarBinding toolBar = ToolBarBinding.bind(tool_bar);

      id = R.id.uploadLY;
      LinearLayout uploadLY = ViewBindings.findChildViewById(rootView, id);
      if (uploadLY == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // which gives the same object as parent.
      return new ActivityChatBinding((ConstraintLayout) rootView, cancelRecordBtn, chatLoadingLY,
          counterLY, durationTxt, fileNameTxt, finishChatIcon, finishChatLY, finishChatTxt,
          hintMessageLY, hintMessageTxt, imageBtn, messageTxt, parent, retryBtn, roundToolbar, rv,
          rvLY, sendBtn, shadowLY, toolBar, uploadLY, uploadProgress);
    }
    // This is reached only through a break. It turns the numeric id into its resource name for the
    // message, for example com.teltatro.qulob:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
