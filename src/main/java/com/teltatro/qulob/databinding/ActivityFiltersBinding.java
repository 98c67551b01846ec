/*
 * Wraps an inflated activity_filters layout and exposes its views as final, typed fields. Either
 * inflate overload creates the layout and passes its new root to bind. bind resolves every
 * required child by ID under that root and wraps the tool_bar subtree in its own ToolBarBinding.
 * Only after that does it call the private constructor, so an instance exists only when every
 * lookup has succeeded. The root must be a LinearLayout, and it is also stored as the parent
 * field.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.AutoCompleteDropDown;
import com.teltatro.qulob.SpecialViews.STextInputLayout;
import com.teltatro.qulob.SpecialViews.STextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityFiltersBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind stores the same cast object here and in parent, so these
   * two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteDropDown ageSpinner;

  /**
   * Declared as a plain View, so subtype methods need a cast; squareToolbar is declared the same
   * way.
   */
  @NonNull
  public final View circleToolbar;

  @NonNull
  public final AVLoadingIndicatorView cityLoading;

  @NonNull
  public final AutoCompleteDropDown citySpinner;

  @NonNull
  public final STextInputLayout citySpinnerInput;

  @NonNull
  public final AutoCompleteDropDown heightSpinner;

  @NonNull
  public final AutoCompleteDropDown marryTypeSpinner;

  @NonNull
  public final CardView nationalityLY;

  @NonNull
  public final AutoCompleteDropDown nationalitySpinner;

  /**
   * Not found by a child lookup: bind fills it with the root itself, so it equals rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final STextView searchBtn;

  @NonNull
  public final AutoCompleteDropDown skinColorSpinner;

  @NonNull
  public final CardView specLY;

  @NonNull
  public final View squareToolbar;

  @NonNull
  public final AutoCompleteDropDown statusSpinner;

  @NonNull
  public final AutoCompleteDropDown stayCountrySpinner;

  /**
   * A nested binding rather than a view; the included tool bar's views are reached through its
   * fields, and the subtree root carries the ID tool_bar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final AutoCompleteDropDown universityQualSpinner;

  @NonNull
  public final AutoCompleteDropDown weightSpinner;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ActivityFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteDropDown ageSpinner, @NonNull View circleToolbar,
      @NonNull AVLoadingIndicatorView cityLoading, @NonNull AutoCompleteDropDown citySpinner,
      @NonNull STextInputLayout citySpinnerInput,
      @NonNull AutoCompleteDropDown heightSpinner,
      @NonNull AutoCompleteDropDown marryTypeSpinner, @NonNull CardView nationalityLY,
      @NonNull AutoCompleteDropDown nationalitySpinner, @NonNull LinearLayout parent,
      @NonNull STextView searchBtn, @NonNull AutoCompleteDropDown skinColorSpinner,
      @NonNull CardView specLY, @NonNull View squareToolbar,
      @NonNull AutoCompleteDropDown statusSpinner,
      @NonNull AutoCompleteDropDown stayCountrySpinner, @NonNull ToolBarBinding toolBar,
      @NonNull AutoCompleteDropDown universityQualSpinner,
      @NonNull AutoCompleteDropDown weightSpinner) {
    this.rootView = rootView;
    this.ageSpinner = ageSpinner;
    this.circleToolbar = circleToolbar;
    this.cityLoading = cityLoading;
    this.citySpinner = citySpinner;
    this.citySpinnerInput = citySpinnerInput;
    this.heightSpinner = heightSpinner;
    this.marryTypeSpinner = marryTypeSpinner;
    this.nationalityLY = nationalityLY;
    this.nationalitySpinner = nationalitySpinner;
    this.parent = parent;
    this.searchBtn = searchBtn;
    this.skinColorSpinner = skinColorSpinner;
    this.specLY = specLY;
    this.squareToolbar = squareToolbar;
    this.statusSpinner = statusSpinner;
    this.stayCountrySpinner = stayCountrySpinner;
    this.toolBar = toolBar;
    this.universityQualSpinner = universityQualSpinner;
    this.weightSpinner = weightSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params from a container are applied to the root and
   * nothing is attached.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the root gets layout params generated for it, but never attaches during
   * inflation, because inflate would then return parent instead of the new root that bind casts to
   * LinearLayout. When attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as binding an already inflated view, so a missing ID fails here too.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of activity_filters: the casts below throw
   * ClassCastException for any other root type, and the lookups search only its descendants.
   */
  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order of these blocks decides which ID is reported when several are absent; reordering
      // them changes only the error message.
      id = R.id.ageSpinner;
      AutoCompleteDropDown ageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ageSpinner == null) {
        break missingId;
      }

      id = R.id.circleToolbar;
      View circleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (circleToolbar == null) {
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

      id = R.id.heightSpinner;
      AutoCompleteDropDown heightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (heightSpinner == null) {
        break missingId;
      }

      id = R.id.marryTypeSpinner;
      AutoCompleteDropDown marryTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (marryTypeSpinner == null) {
        break missingId;
      }

      id = R.id.nationalityLY;
      CardView nationalityLY = ViewBindings.findChildViewById(rootView, id);
      if (nationalityLY == null) {
        break missingId;
      }

      id = R.id.nationalitySpinner;
      AutoCompleteDropDown nationalitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySpinner == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot yield a missing ID, but the cast still
      // throws if the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.searchBtn;
      STextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.skinColorSpinner;
      AutoCompleteDropDown skinColorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (skinColorSpinner == null) {
        break missingId;
      }

      id = R.id.specLY;
      CardView specLY = ViewBindings.findChildViewById(rootView, id);
      if (specLY == null) {
        break missingId;
      }

      id = R.id.squareToolbar;
      View squareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (squareToolbar == null) {
        break missingId;
      }

      id = R.id.statusSpinner;
      AutoCompleteDropDown statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.stayCountrySpinner;
      AutoCompleteDropDown stayCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (stayCountrySpinner == null) {
        break missingId;
      }

      // The layout ID is tool_bar, although the field is named toolBar.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the found tool bar subtree in its own binding; anything this call throws propagates
      // directly and does not pass through the missingId label.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.universityQualSpinner;
      AutoCompleteDropDown universityQualSpinner = ViewBindings.findChildViewById(rootView, id);
      if (universityQualSpinner == null) {
        break missingId;
      }

      id = R.id.weightSpinner;
      AutoCompleteDropDown weightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (weightSpinner == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each argument meets its @NonNull
      // annotation; rootView is cast again here for the rootView field.
      return new ActivityFiltersBinding((LinearLayout) rootView, ageSpinner, circleToolbar,
          cityLoading, citySpinner, citySpinnerInput, heightSpinner, marryTypeSpinner, nationalityLY,
          nationalitySpinner, parent, searchBtn, skinColorSpinner, specLY, squareToolbar,
          statusSpinner, stayCountrySpinner, binding_toolBar, universityQualSpinner, weightSpinner);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName gives the
    // package:type/entry form, for example "com.teltatro.qulob:id/ageSpinner".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; for example, if nationalitySpinner is absent, the
    // message ends with id/nationalitySpinner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
