/*
 * Gives typed access to the views of the fragment_register5 layout, which holds four
 * AutoCompleteDropDown fields, one input layout, and the back and next controls. Both inflate
 * overloads inflate that layout and send the root to bind. bind looks up seven children by id in a
 * fixed order and stores the root itself as the parent field. The private constructor is reached
 * only when every lookup succeeds; otherwise bind throws an exception naming the first missing
 * view.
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
import com.teltatro.qulob.SpecialViews.AutoCompleteDropDown;
import com.teltatro.qulob.SpecialViews.STextInputLayout;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class FragmentRegister5Binding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object that bind stores in parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final STextInputLayout beardInput;

  @NonNull
  public final AutoCompleteDropDown beardSpinner;

  @NonNull
  public final LinearLayout nextBtn;

  /**
   * Assigned the root view in bind, with no id lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AutoCompleteDropDown praySpinner;

  @NonNull
  public final AutoCompleteDropDown religionSpinner;

  @NonNull
  public final AutoCompleteDropDown smokingSpinner;

  /**
   * Private, so the only instances are those bind creates after checking each looked-up view for
   * null.
   */
  private FragmentRegister5Binding(@NonNull LinearLayout rootView, @NonNull STextViewIcon backBtn,
      @NonNull STextInputLayout beardInput, @NonNull AutoCompleteDropDown beardSpinner,
      @NonNull LinearLayout nextBtn, @NonNull LinearLayout parent,
      @NonNull AutoCompleteDropDown praySpinner, @NonNull AutoCompleteDropDown religionSpinner,
      @NonNull AutoCompleteDropDown smokingSpinner) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.beardInput = beardInput;
    this.beardSpinner = beardSpinner;
    this.nextBtn = nextBtn;
    this.parent = parent;
    this.praySpinner = praySpinner;
    this.religionSpinner = religionSpinner;
    this.smokingSpinner = smokingSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no container layout params for the root; the caller must still place
   * getRoot in a hierarchy.
   */
  @NonNull
  public static FragmentRegister5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whatever the flag; the parent is used only to generate the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_register5, parent, false);
    if (attachToParent) {
      // Adding the root requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If beardSpinner is the first absent id, id equals R.id.beardSpinner when the block is left,
   * the message names beardSpinner, and the four later views are not searched.
   */
  @NonNull
  public static FragmentRegister5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.beardInput;
      STextInputLayout beardInput = ViewBindings.findChildViewById(rootView, id);
      if (beardInput == null) {
        break missingId;
      }

      id = R.id.beardSpinner;
      AutoCompleteDropDown beardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (beardSpinner == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before praySpinner,
      // religionSpinner and smokingSpinner are checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.praySpinner;
      AutoCompleteDropDown praySpinner = ViewBindings.findChildViewById(rootView, id);
      if (praySpinner == null) {
        break missingId;
      }

      id = R.id.religionSpinner;
      AutoCompleteDropDown religionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (religionSpinner == null) {
        break missingId;
      }

      id = R.id.smokingSpinner;
      AutoCompleteDropDown smokingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (smokingSpinner == null) {
        break missingId;
      }

      return new FragmentRegister5Binding((LinearLayout) rootView, backBtn, beardInput, beardSpinner,
          nextBtn, parent, praySpinner, religionSpinner, smokingSpinner);
    }
    // The numeric id kept from the failed lookup becomes a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
