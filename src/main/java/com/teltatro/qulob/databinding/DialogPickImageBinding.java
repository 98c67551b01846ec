/*
 * Wraps the dialog_pick_image layout and hands out typed references to its two LinearLayout
 * buttons. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both routes end in bind, which looks each view up once and fails
 * fast if one is absent.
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

public final class DialogPickImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout captureImgBtn;

  @NonNull
  public final LinearLayout pickImgBtn;

  private DialogPickImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout captureImgBtn, @NonNull LinearLayout pickImgBtn) {
    this.rootView = rootView;
    this.captureImgBtn = captureImgBtn;
    this.pickImgBtn = pickImgBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and it
    // returns the layout's own root rather than the parent, which is what bind needs. Attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.dialog_pick_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.captureImgBtn;
      LinearLayout captureImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureImgBtn == null) {
        break missingId;
      }

      id = R.id.pickImgBtn;
      LinearLayout pickImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickImgBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes bind
      // throw a ClassCastException.
      return new DialogPickImageBinding((RelativeLayout) rootView, captureImgBtn, pickImgBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
