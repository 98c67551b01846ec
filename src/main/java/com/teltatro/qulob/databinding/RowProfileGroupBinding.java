/*
 * Binds the row_profile_group layout, whose root is a CardView holding a label view and a
 * RecyclerView: inflate builds the card and bind finds both children by id before constructing the
 * binding.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

public final class RowProfileGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final STextView groupLabelTxt;

  @NonNull
  public final RecyclerView rv;

  private RowProfileGroupBinding(@NonNull CardView rootView, @NonNull STextView groupLabelTxt,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.groupLabelTxt = groupLabelTxt;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the card itself is returned to bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_profile_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileGroupBinding bind(@NonNull View rootView) {
    int id;
    // groupLabelTxt is looked up first, so when both children are missing the exception names
    // groupLabelTxt.
    missingId: {
      id = R.id.groupLabelTxt;
      STextView groupLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (groupLabelTxt == null) {
        break missingId;
      }

      id = R.id.rv;
      // Only the reference is taken; no adapter or layout manager is set on rv here.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new RowProfileGroupBinding((CardView) rootView, groupLabelTxt, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
