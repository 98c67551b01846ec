/*
 * Binds the dialog_success_register layout, whose only referenced child is a bold text view used
 * as the sign-in button. inflate creates the views and calls bind. bind looks up that one id and
 * either returns the binding or throws naming it.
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
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class DialogSuccessRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold signInBtn;

  private DialogSuccessRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewBold signInBtn) {
    this.rootView = rootView;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach in every case, so the returned view is the layout root
    // itself, and the attachToParent branch then adds it to parent by hand.
    View root = inflater.inflate(R.layout.dialog_success_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block still works for a single view. Breaking out skips the return and falls
    // through to the throw, with id already holding signInBtn's id.
    missingId: {
      id = R.id.signInBtn;
      STextViewBold signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      return new DialogSuccessRegisterBinding((RelativeLayout) rootView, signInBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
