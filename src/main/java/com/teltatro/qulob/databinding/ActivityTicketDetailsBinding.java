/*
 * Binds the views of the activity_ticket_details layout: image views, text views, an edit field,
 * icon buttons, a frame, a scroll view, a list, and included failure, loading and toolbar layouts.
 * inflate creates the layout and passes its root to bind. bind finds sixteen children by id in a
 * fixed order, wraps the three included layouts, and also exposes the root itself as parent. A
 * binding is returned only when every lookup succeeds; otherwise bind throws naming the first
 * missing id.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class ActivityTicketDetailsBinding implements ViewBinding {
  /**
   * The root LinearLayout; the parent field below refers to this very same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final FrameLayout attachLY;

  @NonNull
  public final STextViewIcon attachPhotoBtn;

  @NonNull
  public final STextViewIcon cancelAttachBtn;

  /**
   * Typed as NestedScrollView here, while the same R.id.dataLY is a LinearLayout in the
   * success-stories binding; each binding takes the type from its own layout.
   */
  @NonNull
  public final NestedScrollView dataLY;

  @NonNull
  public final STextView dateTxt;

  @NonNull
  public final STextView descTxt;

  /**
   * Bindings of included layouts, built in bind from the views under lyFail and lyLoading.
   */
  @NonNull
  public final LayoutFailGetDataBinding lyFail;

  @NonNull
  public final LayoutPreLoadingBinding lyLoading;

  @NonNull
  public final LinearLayout orderDataLY;

  /**
   * Not a looked-up child: bind sets it to the root view, so parent and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * The only editable field in this layout, an SEditText found by the replayTxt id.
   */
  @NonNull
  public final SEditText replayTxt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final STextViewIcon sendBtn;

  @NonNull
  public final ImageView ticketImg;

  @NonNull
  public final STextViewBold titleTxt;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityTicketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachImg, @NonNull FrameLayout attachLY,
      @NonNull STextViewIcon attachPhotoBtn, @NonNull STextViewIcon cancelAttachBtn,
      @NonNull NestedScrollView dataLY, @NonNull STextView dateTxt, @NonNull STextView descTxt,
      @NonNull LayoutFailGetDataBinding lyFail, @NonNull LayoutPreLoadingBinding lyLoading,
      @NonNull LinearLayout orderDataLY, @NonNull LinearLayout parent,
      @NonNull SEditText replayTxt, @NonNull RecyclerView rv, @NonNull STextViewIcon sendBtn,
      @NonNull ImageView ticketImg, @NonNull STextViewBold titleTxt,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.attachImg = attachImg;
    this.attachLY = attachLY;
    this.attachPhotoBtn = attachPhotoBtn;
    this.cancelAttachBtn = cancelAttachBtn;
    this.dataLY = dataLY;
    this.dateTxt = dateTxt;
    this.descTxt = descTxt;
    this.lyFail = lyFail;
    this.lyLoading = lyLoading;
    this.orderDataLY = orderDataLY;
    this.parent = parent;
    this.replayTxt = replayTxt;
    this.rv = rv;
    this.sendBtn = sendBtn;
    this.ticketImg = ticketImg;
    this.titleTxt = titleTxt;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; if attachToParent is true the root is added below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the missing
    // child. With attachImg and rv both missing, the message names attachImg because it is checked
    // first.
    missingId: {
      id = R.id.attachImg;
      ImageView attachImg = ViewBindings.findChildViewById(rootView, id);
      if (attachImg == null) {
        break missingId;
      }

      id = R.id.attachLY;
      FrameLayout attachLY = ViewBindings.findChildViewById(rootView, id);
      if (attachLY == null) {
        break missingId;
      }

      id = R.id.attachPhotoBtn;
      STextViewIcon attachPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachPhotoBtn == null) {
        break missingId;
      }

      id = R.id.cancelAttachBtn;
      STextViewIcon cancelAttachBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelAttachBtn == null) {
        break missingId;
      }

      id = R.id.dataLY;
      NestedScrollView dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      STextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.descTxt;
      STextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.lyFail;
      View lyFail = ViewBindings.findChildViewById(rootView, id);
      if (lyFail == null) {
        break missingId;
      }
      // The included layouts run their own required-view checks here and may throw before the
      // later ids are tried.
      LayoutFailGetDataBinding binding_lyFail = LayoutFailGetDataBinding.bind(lyFail);

      id = R.id.lyLoading;
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      LayoutPreLoadingBinding binding_lyLoading = LayoutPreLoadingBinding.bind(lyLoading);

      id = R.id.orderDataLY;
      LinearLayout orderDataLY = ViewBindings.findChildViewById(rootView, id);
      if (orderDataLY == null) {
        break missingId;
      }

      // parent is taken as the root itself rather than searched for, so it has no null check. The
      // cast throws ClassCastException if the root is not a LinearLayout, before any later id is
      // checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.replayTxt;
      SEditText replayTxt = ViewBindings.findChildViewById(rootView, id);
      if (replayTxt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextViewIcon sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.ticketImg;
      ImageView ticketImg = ViewBindings.findChildViewById(rootView, id);
      if (ticketImg == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      STextViewBold titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // All sixteen lookups succeeded; the same root is passed once as rootView and a second time
      // through parent.
      return new ActivityTicketDetailsBinding((LinearLayout) rootView, attachImg, attachLY,
          attachPhotoBtn, cancelAttachBtn, dataLY, dateTxt, descTxt, binding_lyFail, binding_lyLoading,
          orderDataLY, parent, replayTxt, rv, sendBtn, ticketImg, titleTxt, binding_toolBar);
    }
    // Reached only after a break; the numeric id is turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
