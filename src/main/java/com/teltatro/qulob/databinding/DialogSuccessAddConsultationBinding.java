/*
 * Wraps the dialog_success_add_consultation layout; the binding holds only its RelativeLayout root
 * and no child references. inflate builds the tree and passes it to bind, which only checks for
 * null and casts.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltatro.qulob.R;

public final class DialogSuccessAddConsultationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogSuccessAddConsultationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessAddConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessAddConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_success_add_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessAddConsultationBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure checked, and it is reported as
    // a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a RelativeLayout.
    return new DialogSuccessAddConsultationBinding((RelativeLayout) rootView);
  }
}
