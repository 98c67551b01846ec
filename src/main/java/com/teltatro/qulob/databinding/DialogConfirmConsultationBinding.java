/*
 * Binds the dialog_confirm_consultation layout, whose RelativeLayout root must contain a single
 * required view, confirmBtn. inflate creates the root, adds it to the parent when asked, and
 * passes it to bind, which either wraps root and button or throws naming confirmBtn.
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

public final class DialogConfirmConsultationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold confirmBtn;

  private DialogConfirmConsultationBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewBold confirmBtn) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root; attachment,
    // if requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmConsultationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      // With one lookup, the only ID the failure path can ever report is R.id.confirmBtn.
      STextViewBold confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      return new DialogConfirmConsultationBinding((RelativeLayout) rootView, confirmBtn);
    }
    // getResourceName maps the ID to its package:type/entry name; it throws
    // Resources.NotFoundException instead if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
