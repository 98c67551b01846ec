/*
 * Binds the dialog_confirm layout, a RelativeLayout root with three required STextView children:
 * cancelBtn, messageTxt and okBtn. inflate leads into bind, which checks them in that order inside
 * a labeled block. On the first null, bind leaves the block and throws with that ID's resource
 * name. Because all three fields share one type, each view is matched to its field purely by ID.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView cancelBtn;

  @NonNull
  public final STextView messageTxt;

  @NonNull
  public final STextView okBtn;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private DialogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull STextView cancelBtn,
      @NonNull STextView messageTxt, @NonNull STextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.messageTxt = messageTxt;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates relative to parent for LayoutParams but never attaches here, so the inflated root,
    // not the parent, reaches bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      STextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      STextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.okBtn;
      STextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only with all three views found; the RelativeLayout cast is the last check and
      // throws ClassCastException for another root type.
      return new DialogConfirmBinding((RelativeLayout) rootView, cancelBtn, messageTxt, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
