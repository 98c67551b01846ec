/*
 * Gives typed access to the fragment_soon layout: a LinearLayout root holding a LinearLayout
 * child. inflate creates the tree and passes it to bind. bind requires that child and throws a
 * NullPointerException with its resource name when it is missing.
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

public final class FragmentSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataLY;

  /**
   * Set by bind to the root view itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout parent;

  private FragmentSoonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataLY,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.noDataLY = noDataLY;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, using the parent only
    // for layout params. Attaching is done below.
    View root = inflater.inflate(R.layout.fragment_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoonBinding bind(@NonNull View rootView) {
    // Holds the id that failed; it is read only after the labeled block is left by a break.
    int id;
    missingId: {
      // The assignment inside the argument runs before the call, so a break still leaves id as
      // R.id.noDataLY.
      LinearLayout noDataLY = ViewBindings.findChildViewById(rootView, id = R.id.noDataLY);
      if (noDataLY == null) {
        break missingId;
      }

      // No lookup is needed; a root of another type throws ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      return new FragmentSoonBinding((LinearLayout) rootView, noDataLY, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
