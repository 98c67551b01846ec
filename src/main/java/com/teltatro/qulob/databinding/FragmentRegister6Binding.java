/*
 * Gives typed access to the views of the fragment_register6 layout: a back icon, a next button and
 * five AutoCompleteDropDown fields. The inflate methods build the view tree from the layout and
 * pass it to bind. bind looks up each required child by id, takes the root as a LinearLayout and
 * hands everything to the private constructor. bind throws a NullPointerException naming the first
 * missing id instead of returning, so a binding it returns has every field set.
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
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class FragmentRegister6Binding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed by getRoot; the parent field refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final AutoCompleteDropDown financialStatusSpinner;

  @NonNull
  public final AutoCompleteDropDown healthStatusSpinner;

  @NonNull
  public final LinearLayout nextBtn;

  @NonNull
  public final AutoCompleteDropDown occupationSpinner;

  /**
   * Not a separate child: bind assigns the root view itself here, so parent and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AutoCompleteDropDown salarySpinner;

  @NonNull
  public final AutoCompleteDropDown universityQualSpinner;

  private FragmentRegister6Binding(@NonNull LinearLayout rootView,
      @NonNull STextViewIcon backBtn, @NonNull AutoCompleteDropDown financialStatusSpinner,
      @NonNull AutoCompleteDropDown healthStatusSpinner, @NonNull LinearLayout nextBtn,
      @NonNull AutoCompleteDropDown occupationSpinner, @NonNull LinearLayout parent,
      @NonNull AutoCompleteDropDown salarySpinner,
      @NonNull AutoCompleteDropDown universityQualSpinner) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.financialStatusSpinner = financialStatusSpinner;
    this.healthStatusSpinner = healthStatusSpinner;
    this.nextBtn = nextBtn;
    this.occupationSpinner = occupationSpinner;
    this.parent = parent;
    this.salarySpinner = salarySpinner;
    this.universityQualSpinner = universityQualSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegister6Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is still passed so the
    // inflater builds layout params that match it, and the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_register6, parent, false);
    if (attachToParent) {
      // Adding the view here keeps root as the layout's own top view. With attachToRoot true,
      // LayoutInflater would return the parent instead, and bind would search the wrong tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegister6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each check sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if healthStatusSpinner is absent, backBtn and financialStatusSpinner are found
    // first and id stays R.id.healthStatusSpinner.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but another class raises ClassCastException, not the
      // missing-view error.
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.financialStatusSpinner;
      AutoCompleteDropDown financialStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusSpinner == null) {
        break missingId;
      }

      id = R.id.healthStatusSpinner;
      AutoCompleteDropDown healthStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (healthStatusSpinner == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.occupationSpinner;
      AutoCompleteDropDown occupationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (occupationSpinner == null) {
        break missingId;
      }

      // Needs no lookup, so id is not touched. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.salarySpinner;
      AutoCompleteDropDown salarySpinner = ViewBindings.findChildViewById(rootView, id);
      if (salarySpinner == null) {
        break missingId;
      }

      id = R.id.universityQualSpinner;
      AutoCompleteDropDown universityQualSpinner = ViewBindings.findChildViewById(rootView, id);
      if (universityQualSpinner == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views, which is what lets every field be
      // @NonNull.
      return new FragmentRegister6Binding((LinearLayout) rootView, backBtn,
          financialStatusSpinner, healthStatusSpinner, nextBtn, occupationSpinner, parent,
          salarySpinner, universityQualSpinner);
    }
    // getResourceName throws Resources.NotFoundException if the resources do not know id, and that
    // exception would replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
