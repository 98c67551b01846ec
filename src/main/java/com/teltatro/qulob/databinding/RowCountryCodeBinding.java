/*
 * Wraps the RelativeLayout root of row_country_code with direct references to codeTxt, flagImg,
 * nameTxt and selectTxt. Both inflate overloads end in bind, which is also the entry point for a
 * root inflated elsewhere. bind resolves the four children by id, stops at the first absent one,
 * and calls the private constructor only after all are found.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon2;

public final class RowCountryCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView codeTxt;

  @NonNull
  public final ImageView flagImg;

  @NonNull
  public final STextView nameTxt;

  /**
   * selectTxt is typed STextViewIcon2, so the view found under R.id.selectTxt must be of that
   * class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final STextViewIcon2 selectTxt;

  private RowCountryCodeBinding(@NonNull RelativeLayout rootView, @NonNull STextView codeTxt,
      @NonNull ImageView flagImg, @NonNull STextView nameTxt, @NonNull STextViewIcon2 selectTxt) {
    this.rootView = rootView;
    this.codeTxt = codeTxt;
    this.flagImg = flagImg;
    this.nameTxt = nameTxt;
    this.selectTxt = selectTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is given, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryCodeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Lookups run codeTxt, flagImg, nameTxt, selectTxt; if both flagImg and selectTxt were
    // missing, only flagImg would be reported, because the block is left at the first null.
    missingId: {
      id = R.id.codeTxt;
      STextView codeTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeTxt == null) {
        break missingId;
      }

      id = R.id.flagImg;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      STextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.selectTxt;
      STextViewIcon2 selectTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectTxt == null) {
        break missingId;
      }

      return new RowCountryCodeBinding((RelativeLayout) rootView, codeTxt, flagImg, nameTxt,
          selectTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
