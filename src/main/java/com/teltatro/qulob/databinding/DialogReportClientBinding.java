/*
 * Binds the dialog_report_client layout and keeps its confirm button and RecyclerView as final
 * fields, so they are looked up only once. inflate creates the view tree and delegates to bind,
 * which resolves both ids under the root. It then returns the binding, or throws naming the first
 * id it could not find.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class DialogReportClientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold confirmBtn;

  @NonNull
  public final RecyclerView rv;

  private DialogReportClientBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewBold confirmBtn, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_client, parent, false);
    // Passing true here with a null parent fails on addView, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportClientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that, on a break, the message built below names
      // exactly the view that was missing. If confirmBtn and rv are both absent, only confirmBtn
      // is reported.
      id = R.id.confirmBtn;
      STextViewBold confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogReportClientBinding((RelativeLayout) rootView, confirmBtn, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
