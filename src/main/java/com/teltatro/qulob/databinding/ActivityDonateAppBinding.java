/*
 * Holds typed references to the views of the activity_donate_app layout: a button, a progress bar,
 * a RecyclerView and the included toolbar as a nested ToolBarBinding. Both inflate overloads end
 * in bind. bind looks each view up by id and throws a NullPointerException naming the first
 * missing one.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

public final class ActivityDonateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView donateBtn;

  @NonNull
  public final ProgressBar loadingLY;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityDonateAppBinding(@NonNull LinearLayout rootView, @NonNull STextView donateBtn,
      @NonNull ProgressBar loadingLY, @NonNull RecyclerView rv, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.donateBtn = donateBtn;
    this.loadingLY = loadingLY;
    this.rv = rv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so bind always gets the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_donate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.donateBtn;
      STextView donateBtn = ViewBindings.findChildViewById(rootView, id);
      if (donateBtn == null) {
        break missingId;
      }

      id = R.id.loadingLY;
      ProgressBar loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      // The include's root is found as a plain View and then wrapped as its own binding, so a
      // missing include is reported under tool_bar.
      ToolBarBinding toolBar = ToolBarBinding.bind(tool_bar);

      return new ActivityDonateAppBinding((LinearLayout) rootView, donateBtn, loadingLY, rv,
          toolBar);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
