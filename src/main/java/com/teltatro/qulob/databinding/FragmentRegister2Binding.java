/*
 * Gives typed access to the views of the fragment_register2 layout, which holds four
 * AutoCompleteDropDown fields, a loading indicator and the back and next controls. Either inflate
 * overload builds the tree from that layout and passes the root to bind. bind checks eight
 * children by id in a fixed order, uses the root for the parent field, and builds the instance
 * through the private constructor. A missing id stops construction with an exception, so a
 * returned binding never has an unset field.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentRegister2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and parent holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final AVLoadingIndicatorView cityLoading;

  @NonNull
  public final AutoCompleteDropDown citySpinner;

  @NonNull
  public final STextInputLayout citySpinnerInput;

  @NonNull
  public final AutoCompleteDropDown nationalitySpinner;

  @NonNull
  public final LinearLayout nextBtn;

  @NonNull
  public final AutoCompleteDropDown originSpinner;

  /**
   * Filled by bind with the root itself, not found by id.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AutoCompleteDropDown stayCountrySpinner;

  /**
   * Reached only from bind, after each looked-up view has passed its null check.
   */
  private FragmentRegister2Binding(@NonNull LinearLayout rootView,
      @NonNull STextViewIcon backBtn, @NonNull AVLoadingIndicatorView cityLoading,
      @NonNull AutoCompleteDropDown citySpinner, @NonNull STextInputLayout citySpinnerInput,
      @NonNull AutoCompleteDropDown nationalitySpinner, @NonNull LinearLayout nextBtn,
      @NonNull AutoCompleteDropDown originSpinner, @NonNull LinearLayout parent,
      @NonNull AutoCompleteDropDown stayCountrySpinner) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cityLoading = cityLoading;
    this.citySpinner = citySpinner;
    this.citySpinnerInput = citySpinnerInput;
    this.nationalitySpinner = nationalitySpinner;
    this.nextBtn = nextBtn;
    this.originSpinner = originSpinner;
    this.parent = parent;
    this.stayCountrySpinner = stayCountrySpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so no container layout params are applied to the root, and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the parent is used only to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_register2, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups follow the order below. If cityLoading is the first id not found, id equals
   * R.id.cityLoading when the block is left, and citySpinner and the rest are never searched.
   */
  @NonNull
  public static FragmentRegister2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cityLoading;
      AVLoadingIndicatorView cityLoading = ViewBindings.findChildViewById(rootView, id);
      if (cityLoading == null) {
        break missingId;
      }

      id = R.id.citySpinner;
      AutoCompleteDropDown citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.citySpinnerInput;
      STextInputLayout citySpinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerInput == null) {
        break missingId;
      }

      id = R.id.nationalitySpinner;
      AutoCompleteDropDown nationalitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySpinner == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.originSpinner;
      AutoCompleteDropDown originSpinner = ViewBindings.findChildViewById(rootView, id);
      if (originSpinner == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException if it is not a LinearLayout; this happens
      // before stayCountrySpinner is looked up.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.stayCountrySpinner;
      AutoCompleteDropDown stayCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (stayCountrySpinner == null) {
        break missingId;
      }

      return new FragmentRegister2Binding((LinearLayout) rootView, backBtn, cityLoading, citySpinner,
          citySpinnerInput, nationalitySpinner, nextBtn, originSpinner, parent, stayCountrySpinner);
    }
    // getResourceName turns the saved numeric id into its full resource name, so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
