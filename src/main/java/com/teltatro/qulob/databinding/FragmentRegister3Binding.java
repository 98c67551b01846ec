/*
 * Gives typed access to the views of the fragment_register3 layout: a birthdate text, three
 * AutoCompleteDropDown fields, and the back and next controls. Both inflate overloads inflate that
 * layout and hand the root to bind. bind checks six children by id and uses the root itself for
 * the parent field before calling the private constructor. A missing view makes bind throw, so no
 * instance exists with an unset field.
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
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class FragmentRegister3Binding implements ViewBinding {
  /**
   * Root returned by getRoot and also stored, as the same object, in parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final STextView birthdateTxt;

  @NonNull
  public final AutoCompleteDropDown childSpinner;

  @NonNull
  public final AutoCompleteDropDown marryTypeSpinner;

  @NonNull
  public final LinearLayout nextBtn;

  /**
   * Set to the root view by bind rather than found by id.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AutoCompleteDropDown statusSpinner;

  /**
   * Private; bind creates instances only after each of its lookups has succeeded.
   */
  private FragmentRegister3Binding(@NonNull LinearLayout rootView,
      @NonNull STextViewIcon backBtn, @NonNull STextView birthdateTxt,
      @NonNull AutoCompleteDropDown childSpinner, @NonNull AutoCompleteDropDown marryTypeSpinner,
      @NonNull LinearLayout nextBtn, @NonNull LinearLayout parent,
      @NonNull AutoCompleteDropDown statusSpinner) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.birthdateTxt = birthdateTxt;
    this.childSpinner = childSpinner;
    this.marryTypeSpinner = marryTypeSpinner;
    this.nextBtn = nextBtn;
    this.parent = parent;
    this.statusSpinner = statusSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no container layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case; the parent only supplies layout params, and the flag
    // below handles attaching.
    View root = inflater.inflate(R.layout.fragment_register3, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When marryTypeSpinner is the first missing id, the block is left with id set to
   * R.id.marryTypeSpinner, and nextBtn and statusSpinner are not looked up.
   */
  @NonNull
  public static FragmentRegister3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birthdateTxt;
      STextView birthdateTxt = ViewBindings.findChildViewById(rootView, id);
      if (birthdateTxt == null) {
        break missingId;
      }

      id = R.id.childSpinner;
      AutoCompleteDropDown childSpinner = ViewBindings.findChildViewById(rootView, id);
      if (childSpinner == null) {
        break missingId;
      }

      id = R.id.marryTypeSpinner;
      AutoCompleteDropDown marryTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (marryTypeSpinner == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before statusSpinner is
      // checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.statusSpinner;
      AutoCompleteDropDown statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      return new FragmentRegister3Binding((LinearLayout) rootView, backBtn, birthdateTxt,
          childSpinner, marryTypeSpinner, nextBtn, parent, statusSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from the previous line, so a renamed or deleted id
    // shows up by name on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
