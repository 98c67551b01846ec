/*
 * Binds the dialog_check_country layout: a RelativeLayout root with the required children
 * countryNameTxt and flagTmg. Either inflate overload creates the root, attaches it only when
 * asked, and calls bind. bind looks up countryNameTxt, then flagTmg, and throws
 * NullPointerException with the resource name of the first absent one.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

public final class DialogCheckCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView countryNameTxt;

  /**
   * Typed as AppCompatImageView, so the layout's view with this ID must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView flagTmg;

  private DialogCheckCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull STextView countryNameTxt, @NonNull AppCompatImageView flagTmg) {
    this.rootView = rootView;
    this.countryNameTxt = countryNameTxt;
    this.flagTmg = flagTmg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root; when attachToParent is true
    // the explicit addView attaches instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.countryNameTxt;
      STextView countryNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTxt == null) {
        break missingId;
      }

      id = R.id.flagTmg;
      AppCompatImageView flagTmg = ViewBindings.findChildViewById(rootView, id);
      if (flagTmg == null) {
        break missingId;
      }

      return new DialogCheckCountryBinding((RelativeLayout) rootView, countryNameTxt, flagTmg);
    }
    // Only reached after a break; getResourceName turns the int in id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
