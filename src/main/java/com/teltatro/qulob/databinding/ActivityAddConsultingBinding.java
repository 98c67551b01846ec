/*
 * Holds typed references to the views of the activity_add_consulting layout so callers need no
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind, which
 * looks up each required child by ID, wraps the included toolbar view in a ToolBarBinding and
 * hands everything to the private constructor. Bind throws an exception naming the first required
 * view it cannot find, so each view it looks up is present in any object it returns.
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
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextInputLayout;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;

/**
 * View binding for the activity_add_consulting layout.
 */
public final class ActivityAddConsultingBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot; bind also stores this same object in
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteDropDown categorySpinner;

  @NonNull
  public final STextInputLayout consultingCategoryLY;

  @NonNull
  public final STextViewBold countTxt;

  @NonNull
  public final SEditText descTxt;

  @NonNull
  public final LinearLayout freeConsultingLY;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout priceConsultingLY;

  @NonNull
  public final STextView priceLabelTxt;

  @NonNull
  public final STextViewBold priceTxt;

  @NonNull
  public final STextView sendBtn;

  @NonNull
  public final SEditText titleTxt;

  /**
   * A nested binding built from the view with ID tool_bar, giving access to the included toolbar's
   * own children rather than to a single view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityAddConsultingBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteDropDown categorySpinner,
      @NonNull STextInputLayout consultingCategoryLY, @NonNull STextViewBold countTxt,
      @NonNull SEditText descTxt, @NonNull LinearLayout freeConsultingLY,
      @NonNull LinearLayout parent, @NonNull LinearLayout priceConsultingLY,
      @NonNull STextView priceLabelTxt, @NonNull STextViewBold priceTxt, @NonNull STextView sendBtn,
      @NonNull SEditText titleTxt, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.categorySpinner = categorySpinner;
    this.consultingCategoryLY = consultingCategoryLY;
    this.countTxt = countTxt;
    this.descTxt = descTxt;
    this.freeConsultingLY = freeConsultingLY;
    this.parent = parent;
    this.priceConsultingLY = priceConsultingLY;
    this.priceLabelTxt = priceLabelTxt;
    this.priceTxt = priceTxt;
    this.sendBtn = sendBtn;
    this.titleTxt = titleTxt;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attachToRoot lets the inflater build layout
    // params from the parent without adding the view yet; with true it would return parent
    // instead, and bind would not receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_consulting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddConsultingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that
    // failed, which the code after the block uses for the error message.
    int id;
    missingId: {
      // Views are checked in this fixed order and the first absent one stops the search; for
      // example, if categorySpinner exists but consultingCategoryLY does not, id equals
      // R.id.consultingCategoryLY and no later view is looked up.
      id = R.id.categorySpinner;
      AutoCompleteDropDown categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.consultingCategoryLY;
      STextInputLayout consultingCategoryLY = ViewBindings.findChildViewById(rootView, id);
      if (consultingCategoryLY == null) {
        break missingId;
      }

      id = R.id.countTxt;
      STextViewBold countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.descTxt;
      SEditText descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.freeConsultingLY;
      LinearLayout freeConsultingLY = ViewBindings.findChildViewById(rootView, id);
      if (freeConsultingLY == null) {
        break missingId;
      }

      // The root itself serves as parent with no lookup; a root that is not a LinearLayout throws
      // ClassCastException here instead of reaching the missing-view message.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.priceConsultingLY;
      LinearLayout priceConsultingLY = ViewBindings.findChildViewById(rootView, id);
      if (priceConsultingLY == null) {
        break missingId;
      }

      id = R.id.priceLabelTxt;
      STextView priceLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelTxt == null) {
        break missingId;
      }

      id = R.id.priceTxt;
      STextViewBold priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      SEditText titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because its children are resolved separately by
      // ToolBarBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityAddConsultingBinding((LinearLayout) rootView, categorySpinner,
          consultingCategoryLY, countTxt, descTxt, freeConsultingLY, parent, priceConsultingLY,
          priceLabelTxt, priceTxt, sendBtn, titleTxt, binding_toolBar);
    }
    // This is reached only through a break. getResourceName gives a name such as
    // "com.teltatro.qulob:id/countTxt" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null was dereferenced, so any absent
    // required view surfaces as this one exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
