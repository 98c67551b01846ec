/*
 * Gives typed access to the views of the activity_add_success_story layout: a body text field, a
 * sections spinner, a send button and the included toolbar. Inflating leads into bind, which finds
 * each child by ID in turn, stops at the first absent one with a NullPointerException naming it,
 * and otherwise builds the binding through the private constructor.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextView;

/**
 * View binding for the activity_add_success_story layout.
 */
public final class ActivityAddSuccessStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SEditText bodyTxt;

  /**
   * Same object as rootView; bind takes it from the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AppCompatSpinner sectionsSpinner;

  @NonNull
  public final STextView sendBtn;

  /**
   * Nested binding made by ToolBarBinding.bind from the view with ID tool_bar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityAddSuccessStoryBinding(@NonNull LinearLayout rootView,
      @NonNull SEditText bodyTxt, @NonNull LinearLayout parent,
      @NonNull AppCompatSpinner sectionsSpinner, @NonNull STextView sendBtn,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.bodyTxt = bodyTxt;
    this.parent = parent;
    this.sectionsSpinner = sectionsSpinner;
    this.sendBtn = sendBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSuccessStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSuccessStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root and not parent; attaching
    // happens on the next lines only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_success_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSuccessStoryBinding bind(@NonNull View rootView) {
    int id;
    // For example, if bodyTxt is found but sectionsSpinner is not, the break leaves id at
    // R.id.sectionsSpinner, and the message built after the block names that view.
    missingId: {
      id = R.id.bodyTxt;
      SEditText bodyTxt = ViewBindings.findChildViewById(rootView, id);
      if (bodyTxt == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, otherwise a ClassCastException
      // comes before any missing-view message.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.sectionsSpinner;
      AppCompatSpinner sectionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sectionsSpinner == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityAddSuccessStoryBinding((LinearLayout) rootView, bodyTxt, parent,
          sectionsSpinner, sendBtn, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
