/*
 * Binds the layout_no_data view tree: inflate builds the views, then bind casts the root to
 * LinearLayout, finds the single required child noDataTxt by id and hands both to the private
 * constructor. noDataLY and getRoot return the same root object. If noDataTxt is absent, binding
 * throws a NullPointerException naming that id.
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
import com.teltatro.qulob.SpecialViews.STextView;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataLY;

  @NonNull
  public final STextView noDataTxt;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataLY,
      @NonNull STextView noDataTxt) {
    this.rootView = rootView;
    this.noDataLY = noDataLY;
    this.noDataTxt = noDataTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its id.
    LinearLayout noDataLY = (LinearLayout) rootView;

    int id;
    // With a single lookup, a break here always reports R.id.noDataTxt, and the root cast above
    // has already run, so a non-LinearLayout root throws ClassCastException first.
    missingId: {
      id = R.id.noDataTxt;
      STextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((LinearLayout) rootView, noDataLY, noDataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
