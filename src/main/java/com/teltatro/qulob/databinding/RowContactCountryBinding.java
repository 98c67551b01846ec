/*
 * Wraps the row_contact_country layout, which has two required children: checkIcon and nameTxt. A
 * row comes from inflate or from bind on an existing view. bind returns a binding only when both
 * children exist and throws otherwise.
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
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class RowContactCountryBinding implements ViewBinding {
  /**
   * Top view of the row, handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewIcon checkIcon;

  @NonNull
  public final STextView nameTxt;

  private RowContactCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewIcon checkIcon, @NonNull STextView nameTxt) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_contact_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactCountryBinding bind(@NonNull View rootView) {
    int id;
    // checkIcon is looked up first, so if both views are missing the message names checkIcon.
    missingId: {
      id = R.id.checkIcon;
      STextViewIcon checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      STextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot promises.
      return new RowContactCountryBinding((RelativeLayout) rootView, checkIcon, nameTxt);
    }
    // Builds the message from the resource name of whichever ID id last held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
