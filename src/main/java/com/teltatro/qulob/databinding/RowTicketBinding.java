/*
 * Binds the row_ticket layout, a RelativeLayout root with an STextViewBold, an STextView and an
 * STextViewIcon, to typed fields. inflate inflates the layout and calls bind. bind resolves the
 * three views in the order countTxt, descTxt, titleTxt, building the binding only if all are found
 * and otherwise throwing for the first one missing.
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
import com.teltatro.qulob.SpecialViews.STextViewBold;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class RowTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewIcon countTxt;

  @NonNull
  public final STextView descTxt;

  @NonNull
  public final STextViewBold titleTxt;

  private RowTicketBinding(@NonNull RelativeLayout rootView, @NonNull STextViewIcon countTxt,
      @NonNull STextView descTxt, @NonNull STextViewBold titleTxt) {
    this.rootView = rootView;
    this.countTxt = countTxt;
    this.descTxt = descTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the returned binding always wraps the
    // row itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means a break always leaves id at the view just tried. For
      // example, a layout lacking only descTxt reports descTxt, and titleTxt is never searched.
      id = R.id.countTxt;
      STextViewIcon countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.descTxt;
      STextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      STextViewBold titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which keeps the @NonNull promise on
      // every public field.
      return new RowTicketBinding((RelativeLayout) rootView, countTxt, descTxt, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
