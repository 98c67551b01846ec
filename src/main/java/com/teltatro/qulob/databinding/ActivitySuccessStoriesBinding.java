/*
 * Binds the views of the activity_success_stories layout: a data area, a RecyclerView, a
 * SwipeRefreshLayout, and included failure, loading and toolbar layouts. inflate produces the root
 * and hands it to bind. bind locates each child by id and wraps the three included layouts in
 * their own binding classes. It either returns a fully filled binding or throws, naming the first
 * missing id.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;

public final class ActivitySuccessStoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLY;

  /**
   * lyFail and lyLoading are bindings of included layouts, so the views inside them are reached
   * through these objects rather than directly from this class.
   */
  @NonNull
  public final LayoutFailGetDataBinding lyFail;

  @NonNull
  public final LayoutPreLoadingBinding lyLoading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeDataContainer;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivitySuccessStoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLY, @NonNull LayoutFailGetDataBinding lyFail,
      @NonNull LayoutPreLoadingBinding lyLoading, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeDataContainer, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.dataLY = dataLY;
    this.lyFail = lyFail;
    this.lyLoading = lyLoading;
    this.rv = rv;
    this.swipeDataContainer = swipeDataContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachment, if asked for, happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_success_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessStoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // id is set before each lookup so that after a break it names the child that was not found.
    missingId: {
      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.lyFail;
      View lyFail = ViewBindings.findChildViewById(rootView, id);
      if (lyFail == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if one of its children is missing, before
      // lyLoading and the later ids are checked.
      LayoutFailGetDataBinding binding_lyFail = LayoutFailGetDataBinding.bind(lyFail);

      id = R.id.lyLoading;
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      // Same for the loading layout; its binding is built only after the view under lyLoading was
      // found.
      LayoutPreLoadingBinding binding_lyLoading = LayoutPreLoadingBinding.bind(lyLoading);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeDataContainer;
      SwipeRefreshLayout swipeDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeDataContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // All six children were found; the root is cast to LinearLayout to match getRoot's return
      // type.
      return new ActivitySuccessStoriesBinding((LinearLayout) rootView, dataLY, binding_lyFail,
          binding_lyLoading, rv, swipeDataContainer, binding_toolBar);
    }
    // getResourceName gives the entry's full name, e.g. com.teltatro.qulob:id/rv if the list were
    // missing, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
