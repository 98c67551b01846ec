/*
 * Binds the views of the activity_subscribe_coupon layout. inflate creates the layout and passes
 * its root to bind, which finds the four required children by id and wraps the included toolbar in
 * ToolBarBinding. If any child is missing, bind throws with that child's resource name instead of
 * returning a partly filled binding.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextView;

public final class ActivitySubscribeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView activateBtn;

  @NonNull
  public final SEditText codeTxt;

  /**
   * Wrapped binding of the included toolbar, built from the view with id tool_bar, not the raw
   * view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final LinearLayout whatsSpecialBtn;

  private ActivitySubscribeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull STextView activateBtn, @NonNull SEditText codeTxt, @NonNull ToolBarBinding toolBar,
      @NonNull LinearLayout whatsSpecialBtn) {
    this.rootView = rootView;
    this.activateBtn = activateBtn;
    this.codeTxt = codeTxt;
    this.toolBar = toolBar;
    this.whatsSpecialBtn = whatsSpecialBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent is honoured by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribe_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Checks run in the order activateBtn, codeTxt, tool_bar, whatsSpecialBtn; the first null ends
    // the block and id then names that child.
    missingId: {
      id = R.id.activateBtn;
      STextView activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }

      id = R.id.codeTxt;
      SEditText codeTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeTxt == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built before whatsSpecialBtn is checked, so a fault inside the toolbar layout is reported
      // ahead of a missing whatsSpecialBtn.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.whatsSpecialBtn;
      LinearLayout whatsSpecialBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsSpecialBtn == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to LinearLayout to match the type getRoot
      // returns.
      return new ActivitySubscribeCouponBinding((LinearLayout) rootView, activateBtn, codeTxt,
          binding_toolBar, whatsSpecialBtn);
    }
    // Only reached through a break; converts id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
