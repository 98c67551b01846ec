/*
 * Gives typed access to the views of the fragment_register7 layout: a back icon, a next button, a
 * bold label and an SEditText input. The inflate methods create the tree and always end in bind,
 * which finds each required child by id. bind returns a binding only after all four lookups
 * succeed. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent view.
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
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextViewBold;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class FragmentRegister7Binding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and also stored as parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final LinearLayout nextBtn;

  /**
   * Same object as rootView, because bind sets it by casting the root rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final STextViewBold partnerSpecLabel;

  @NonNull
  public final SEditText specTxt;

  private FragmentRegister7Binding(@NonNull LinearLayout rootView, @NonNull STextViewIcon backBtn,
      @NonNull LinearLayout nextBtn, @NonNull LinearLayout parent,
      @NonNull STextViewBold partnerSpecLabel, @NonNull SEditText specTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.nextBtn = nextBtn;
    this.parent = parent;
    this.partnerSpecLabel = partnerSpecLabel;
    this.specTxt = specTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegister7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the returned root is
    // the layout's own view. It is attached only in the branch below.
    View root = inflater.inflate(R.layout.fragment_register7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegister7Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order: backBtn, nextBtn, partnerSpecLabel, specTxt. If nextBtn and
    // specTxt are both missing, the break after nextBtn fires first and the message names nextBtn
    // only.
    missingId: {
      id = R.id.backBtn;
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root cast sits between lookups but needs no id. A non-LinearLayout root fails here
      // with ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.partnerSpecLabel;
      STextViewBold partnerSpecLabel = ViewBindings.findChildViewById(rootView, id);
      if (partnerSpecLabel == null) {
        break missingId;
      }

      id = R.id.specTxt;
      SEditText specTxt = ViewBindings.findChildViewById(rootView, id);
      if (specTxt == null) {
        break missingId;
      }

      // The root is cast again for the constructor, giving the same object as parent.
      return new FragmentRegister7Binding((LinearLayout) rootView, backBtn, nextBtn, parent,
          partnerSpecLabel, specTxt);
    }
    // Reached only through a break, with id holding the first required view found missing.
    // getResourceName gives the package:type/entry form, e.g. "com.teltatro.qulob:id/specTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
