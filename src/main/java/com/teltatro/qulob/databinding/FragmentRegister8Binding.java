/*
 * Gives typed access to the views of the fragment_register8 layout: a back icon, a finish button
 * and an SEditText. inflate creates the tree and passes it to bind, which finds each required
 * child by id and builds the binding through the private constructor. The first child bind cannot
 * find ends the process with a NullPointerException naming its id.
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
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class FragmentRegister8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final LinearLayout finishBtn;

  /**
   * Holds the root itself, as bind assigns it from the cast root view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final SEditText specTxt;

  private FragmentRegister8Binding(@NonNull LinearLayout rootView, @NonNull STextViewIcon backBtn,
      @NonNull LinearLayout finishBtn, @NonNull LinearLayout parent, @NonNull SEditText specTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.finishBtn = finishBtn;
    this.parent = parent;
    this.specTxt = specTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegister8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attaching is left to the branch below,
    // so root is always the layout's top view.
    View root = inflater.inflate(R.layout.fragment_register8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegister8Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it runs, so after a break id is the failed one. With finishBtn
    // absent, backBtn passes and the message names finishBtn.
    missingId: {
      id = R.id.backBtn;
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      LinearLayout finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      // No lookup is needed here. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.specTxt;
      SEditText specTxt = ViewBindings.findChildViewById(rootView, id);
      if (specTxt == null) {
        break missingId;
      }

      // Runs only after backBtn, finishBtn and specTxt were all found.
      return new FragmentRegister8Binding((LinearLayout) rootView, backBtn, finishBtn, parent,
          specTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
