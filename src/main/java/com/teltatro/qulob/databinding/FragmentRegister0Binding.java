/*
 * Binds the fragment_register0 layout, a LinearLayout root holding femaleBtn and maleBtn
 * containers, their bold text views femaleTxt and maleTxt, and a nextBtn container. inflate
 * inflates without attaching, optionally adds the root to a container, and passes it to bind. bind
 * needs all five children present before constructing the binding; parent and getRoot() then refer
 * to the same view.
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
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class FragmentRegister0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout femaleBtn;

  @NonNull
  public final STextViewBold femaleTxt;

  @NonNull
  public final LinearLayout maleBtn;

  @NonNull
  public final STextViewBold maleTxt;

  @NonNull
  public final LinearLayout nextBtn;

  /**
   * Not found by id but taken from the root, so it is the very object getRoot() returns.
   */
  @NonNull
  public final LinearLayout parent;

  private FragmentRegister0Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout femaleBtn,
      @NonNull STextViewBold femaleTxt, @NonNull LinearLayout maleBtn,
      @NonNull STextViewBold maleTxt, @NonNull LinearLayout nextBtn,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.femaleBtn = femaleBtn;
    this.femaleTxt = femaleTxt;
    this.maleBtn = maleBtn;
    this.maleTxt = maleTxt;
    this.nextBtn = nextBtn;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegister0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_register0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegister0Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id tracks the view being checked, so the first absent one in the order femaleBtn, femaleTxt,
    // maleBtn, maleTxt, nextBtn is named; if maleTxt and nextBtn are both gone, the message names
    // maleTxt.
    missingId: {
      id = R.id.femaleBtn;
      LinearLayout femaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleBtn == null) {
        break missingId;
      }

      id = R.id.femaleTxt;
      STextViewBold femaleTxt = ViewBindings.findChildViewById(rootView, id);
      if (femaleTxt == null) {
        break missingId;
      }

      id = R.id.maleBtn;
      LinearLayout maleBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleBtn == null) {
        break missingId;
      }

      id = R.id.maleTxt;
      STextViewBold maleTxt = ViewBindings.findChildViewById(rootView, id);
      if (maleTxt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the five lookups
      // pass.
      LinearLayout parent = (LinearLayout) rootView;

      return new FragmentRegister0Binding((LinearLayout) rootView, femaleBtn, femaleTxt, maleBtn,
          maleTxt, nextBtn, parent);
    }
    // Converts the id to its full resource name so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
