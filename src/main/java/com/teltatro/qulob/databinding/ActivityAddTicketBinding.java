/*
 * Binds the activity_add_ticket layout to typed fields for its title and description inputs,
 * attachment controls, send button, card, no-data container and included toolbar. Either inflate
 * overload creates the view tree and calls bind, which searches below the root for each required
 * ID in a fixed order. The first lookup that returns null ends the search and becomes a
 * NullPointerException carrying that view's resource name; when all succeed, the toolbar view is
 * wrapped in its own binding and the private constructor stores every reference.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SButton;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextInputLayout;

/**
 * View binding for the activity_add_ticket layout.
 */
public final class ActivityAddTicketBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, handed out by getRoot and also stored as parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout rather than a button, because that is the type bind assigns for this
   * ID; a view of another class under this ID would throw ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout attachBtn;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SEditText descTxt;

  @NonNull
  public final STextInputLayout inputDesc;

  @NonNull
  public final STextInputLayout inputTitle;

  @NonNull
  public final LinearLayout noDataLY;

  /**
   * Not found by ID; it is the root view cast to LinearLayout, so it equals rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final SButton sendBtn;

  @NonNull
  public final SEditText titleTxt;

  /**
   * Nested binding for the included toolbar, created from the view with ID tool_bar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private: only bind constructs it, after every lookup has succeeded.
   */
  private ActivityAddTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachBtn, @NonNull ImageView attachImg,
      @NonNull CardView cardView, @NonNull SEditText descTxt,
      @NonNull STextInputLayout inputDesc, @NonNull STextInputLayout inputTitle,
      @NonNull LinearLayout noDataLY, @NonNull LinearLayout parent, @NonNull SButton sendBtn,
      @NonNull SEditText titleTxt, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.attachBtn = attachBtn;
    this.attachImg = attachImg;
    this.cardView = cardView;
    this.descTxt = descTxt;
    this.inputDesc = inputDesc;
    this.inputTitle = inputTitle;
    this.noDataLY = noDataLY;
    this.parent = parent;
    this.sendBtn = sendBtn;
    this.titleTxt = titleTxt;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToRoot true it would return parent instead of
    // the layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_add_ticket, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTicketBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves it naming the absent view; for
    // example, a layout lacking inputTitle stops after inputDesc with id equal to R.id.inputTitle.
    int id;
    missingId: {
      id = R.id.attachBtn;
      LinearLayout attachBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachBtn == null) {
        break missingId;
      }

      id = R.id.attachImg;
      ImageView attachImg = ViewBindings.findChildViewById(rootView, id);
      if (attachImg == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.descTxt;
      SEditText descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.inputDesc;
      STextInputLayout inputDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputDesc == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      STextInputLayout inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.noDataLY;
      LinearLayout noDataLY = ViewBindings.findChildViewById(rootView, id);
      if (noDataLY == null) {
        break missingId;
      }

      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.sendBtn;
      SButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      SEditText titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View; its own children are resolved by ToolBarBinding.bind below.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityAddTicketBinding((LinearLayout) rootView, attachBtn, attachImg,
          cardView, descTxt, inputDesc, inputTitle, noDataLY, parent, sendBtn, titleTxt,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
