/*
 * Binds the dialog_search_spinner layout, which pairs a search text field with a RecyclerView
 * under one RelativeLayout root. The static inflate and bind methods are the only entry points.
 * bind resolves rv first and searchTxt second, and returns a binding only when both exist under
 * the root.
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

public final class DialogSearchSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SEditText searchTxt;

  private DialogSearchSpinnerBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull SEditText searchTxt) {
    this.rootView = rootView;
    this.rv = rv;
    this.searchTxt = searchTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource id is fixed, so every binding made here wraps a fresh copy of the same
    // view tree, and two calls produce independent views.
    View root = inflater.inflate(R.layout.dialog_search_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // Both lookups succeeded, so every field of the returned binding is non-null, and getRoot
      // later returns this same root object.
      return new DialogSearchSpinnerBinding((RelativeLayout) rootView, rv, searchTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
