/*
 * Connects the dialog_country_code layout to typed view references. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up the OK button, the RecyclerView and the
 * search field by id, then calls the private constructor. Callers that inflated the layout some
 * other way can call bind directly. Every field is final and set once, so the binding holds fixed
 * references to views of one tree.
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
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class DialogCountryCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold okBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SEditText searchTxt;

  private DialogCountryCodeBinding(@NonNull RelativeLayout rootView, @NonNull STextViewBold okBtn,
      @NonNull RecyclerView rv, @NonNull SEditText searchTxt) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.rv = rv;
    this.searchTxt = searchTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to resolve the root element's layout_
   * attributes against, so those attributes are not applied to the returned root.
   */
  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens only through the addView call
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The return inside this block is the normal exit, and any break jumps to the error path after
    // it. For example, if okBtn is found but rv is not, id still holds R.id.rv, so the message
    // names rv and searchTxt is never looked up.
    missingId: {
      id = R.id.okBtn;
      STextViewBold okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      SEditText searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      return new DialogCountryCodeBinding((RelativeLayout) rootView, okBtn, rv, searchTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
