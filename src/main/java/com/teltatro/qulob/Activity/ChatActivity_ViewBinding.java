/*
 * Wires a ChatActivity's layout. Fourteen views are stored as fields only, five are stored as
 * fields and also get click listeners, and mainTitle gets a listener but no field. All six
 * listeners call the same onViewClicked(View) with the clicked view, so that handler must tell the
 * views apart from its argument. Each clickable view is also kept in a private field of this
 * binding, so unbind can remove its listener after the activity's fields are nulled. Every lookup
 * is required: an absent ID or a mismatched view class stops construction.
 */
package com.teltatro.qulob.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.loopeer.shadow.ShadowView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Private copies of the six clickable views. The activity's matching fields are nulled in unbind
   * before these copies are used to detach listeners, and mainTitle has no activity field at all.
   */
  private View hintMessageLYView;

  private View retryBtnView;

  private View sendBtnView;

  private View imageBtnView;

  private View cancelRecordBtnView;

  private View mainTitleView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    // The description names both the field and the method, so the exception thrown for a missing
    // view says which binding needed it.
    view = Utils.findRequiredView(source, R.id.hintMessageLY, "field 'hintMessageLY' and method 'onViewClicked'");
    target.hintMessageLY = Utils.castView(view, R.id.hintMessageLY, "field 'hintMessageLY'", LinearLayout.class);
    hintMessageLYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, here hintMessageLY; the shared handler receives it to
        // decide which action to take.
        target.onViewClicked(p0);
      }
    });
    target.hintMessageTxt = Utils.findRequiredViewAsType(source, R.id.hintMessageTxt, "field 'hintMessageTxt'", STextView.class);
    target.chatLoadingLY = Utils.findRequiredViewAsType(source, R.id.chatLoadingLY, "field 'chatLoadingLY'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.uploadLY = Utils.findRequiredViewAsType(source, R.id.uploadLY, "field 'uploadLY'", LinearLayout.class);
    target.fileNameTxt = Utils.findRequiredViewAsType(source, R.id.fileNameTxt, "field 'fileNameTxt'", TextView.class);
    target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.uploadProgress, "field 'uploadProgress'", ProgressBar.class);
    // retryBtn follows the same find, cast, save, listen sequence; the raw view goes into
    // retryBtnView before the listener is set, so unbind can always reach it.
    view = Utils.findRequiredView(source, R.id.retryBtn, "field 'retryBtn' and method 'onViewClicked'");
    target.retryBtn = Utils.castView(view, R.id.retryBtn, "field 'retryBtn'", TextView.class);
    retryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageTxt = Utils.findRequiredViewAsType(source, R.id.messageTxt, "field 'messageTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendBtn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.sendBtn, "field 'sendBtn'", TextView.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageBtn, "field 'imageBtn' and method 'onViewClicked'");
    target.imageBtn = Utils.castView(view, R.id.imageBtn, "field 'imageBtn'", TextView.class);
    imageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishChatLY = Utils.findRequiredViewAsType(source, R.id.finishChatLY, "field 'finishChatLY'", LinearLayout.class);
    target.finishChatTxt = Utils.findRequiredViewAsType(source, R.id.finishChatTxt, "field 'finishChatTxt'", TextView.class);
    target.finishChatIcon = Utils.findRequiredViewAsType(source, R.id.finishChatIcon, "field 'finishChatIcon'", TextView.class);
    // shadowLY is cast to ShadowView from the com.loopeer.shadow library, so the layout must hold
    // that class or a subclass under this ID.
    target.shadowLY = Utils.findRequiredViewAsType(source, R.id.shadowLY, "field 'shadowLY'", ShadowView.class);
    target.counterLY = Utils.findRequiredViewAsType(source, R.id.counterLY, "field 'counterLY'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelRecordBtn, "field 'cancelRecordBtn' and method 'onViewClicked'");
    target.cancelRecordBtn = Utils.castView(view, R.id.cancelRecordBtn, "field 'cancelRecordBtn'", TextView.class);
    cancelRecordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.durationTxt = Utils.findRequiredViewAsType(source, R.id.durationTxt, "field 'durationTxt'", TextView.class);
    // mainTitle is looked up only to attach a listener; with no activity field for it,
    // mainTitleView is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.mainTitle, "method 'onViewClicked'");
    mainTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.hintMessageLY = null;
    target.hintMessageTxt = null;
    target.chatLoadingLY = null;
    target.rv = null;
    target.uploadLY = null;
    target.fileNameTxt = null;
    target.uploadProgress = null;
    target.retryBtn = null;
    target.messageTxt = null;
    target.sendBtn = null;
    target.imageBtn = null;
    target.finishChatLY = null;
    target.finishChatTxt = null;
    target.finishChatIcon = null;
    target.shadowLY = null;
    target.counterLY = null;
    target.cancelRecordBtn = null;
    target.durationTxt = null;

    // Each anonymous listener captures target, so leaving a listener on its view would keep the
    // activity reachable from that view; they are removed one by one here.
    hintMessageLYView.setOnClickListener(null);
    hintMessageLYView = null;
    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    imageBtnView.setOnClickListener(null);
    imageBtnView = null;
    cancelRecordBtnView.setOnClickListener(null);
    cancelRecordBtnView = null;
    mainTitleView.setOnClickListener(null);
    mainTitleView = null;
  }
}
