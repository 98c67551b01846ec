/*
 * Gives typed access to the views of the fragment_register4 layout: height and weight inputs, two
 * AutoCompleteDropDown fields, and the back and next controls. Either inflate overload builds the
 * tree and passes the root to bind. bind locates six children by id and assigns the root to the
 * parent field. It then builds the instance through the private constructor. If any lookup fails,
 * bind throws, so every field of a returned binding is set.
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
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class FragmentRegister4Binding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and parent points to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final AutoCompleteDropDown bodyBuildSpinner;

  @NonNull
  public final SEditText heightTxt;

  @NonNull
  public final LinearLayout nextBtn;

  /**
   * Holds the root view itself, assigned in bind without an id lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AutoCompleteDropDown skinColorSpinner;

  @NonNull
  public final SEditText weightTxt;

  /**
   * Only bind calls this, and only once every looked-up view is non-null.
   */
  private FragmentRegister4Binding(@NonNull LinearLayout rootView,
      @NonNull STextViewIcon backBtn, @NonNull AutoCompleteDropDown bodyBuildSpinner,
      @NonNull SEditText heightTxt, @NonNull LinearLayout nextBtn, @NonNull LinearLayout parent,
      @NonNull AutoCompleteDropDown skinColorSpinner, @NonNull SEditText weightTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bodyBuildSpinner = bodyBuildSpinner;
    this.heightTxt = heightTxt;
    this.nextBtn = nextBtn;
    this.parent = parent;
    this.skinColorSpinner = skinColorSpinner;
    this.weightTxt = weightTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no layout params from a container reach the root, and attaching getRoot
   * is left to the caller.
   */
  @NonNull
  public static FragmentRegister4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only shapes its layout params, and the flag
    // below decides whether to add it.
    View root = inflater.inflate(R.layout.fragment_register4, parent, false);
    if (attachToParent) {
      // Runs only for a true flag, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if heightTxt is missing, id holds R.id.heightTxt when the block is left, and
   * nextBtn, skinColorSpinner and weightTxt are skipped.
   */
  @NonNull
  public static FragmentRegister4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bodyBuildSpinner;
      AutoCompleteDropDown bodyBuildSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bodyBuildSpinner == null) {
        break missingId;
      }

      id = R.id.heightTxt;
      SEditText heightTxt = ViewBindings.findChildViewById(rootView, id);
      if (heightTxt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Casting here throws ClassCastException for a root that is not a LinearLayout, before
      // skinColorSpinner and weightTxt are checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.skinColorSpinner;
      AutoCompleteDropDown skinColorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (skinColorSpinner == null) {
        break missingId;
      }

      id = R.id.weightTxt;
      SEditText weightTxt = ViewBindings.findChildViewById(rootView, id);
      if (weightTxt == null) {
        break missingId;
      }

      return new FragmentRegister4Binding((LinearLayout) rootView, backBtn, bodyBuildSpinner,
          heightTxt, nextBtn, parent, skinColorSpinner, weightTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from the previous line goes into the message, so the failing bind names
    // the view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
