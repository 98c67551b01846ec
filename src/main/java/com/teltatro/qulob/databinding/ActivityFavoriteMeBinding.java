/*
 * Binds the views of the activity_favorite_me layout: a data container holding a RecyclerView
 * inside a SwipeRefreshLayout, three included state layouts (empty, fail, loading) and the tool
 * bar. inflate passes the inflated root to bind. bind wraps each included layout in its own
 * binding and throws a NullPointerException naming the first ID it cannot find.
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

/**
 * Only bind builds an instance. Each field is set once and never changes, and all views are found
 * before any object is built.
 */
public final class ActivityFavoriteMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLY;

  /**
   * lyEmpty, lyFail and lyLoading are nested bindings, not Views. Their roots are under these IDs,
   * and their children are reached through the nested objects.
   */
  @NonNull
  public final LayoutNoDataBinding lyEmpty;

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

  private ActivityFavoriteMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLY,
      @NonNull LayoutNoDataBinding lyEmpty, @NonNull LayoutFailGetDataBinding lyFail,
      @NonNull LayoutPreLoadingBinding lyLoading, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeDataContainer, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.dataLY = dataLY;
    this.lyEmpty = lyEmpty;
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
  public static ActivityFavoriteMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so that bind receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_favorite_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteMeBinding bind(@NonNull View rootView) {
    int id;
    // The same early-exit block: a break leaves id set to the missing view's ID for the error path
    // below.
    missingId: {
      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.lyEmpty;
      // Each included layout is fetched as a plain View and wrapped right after its null check.
      // The wrapped binding is kept; the raw view is not stored.
      View lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_lyEmpty = LayoutNoDataBinding.bind(lyEmpty);

      id = R.id.lyFail;
      View lyFail = ViewBindings.findChildViewById(rootView, id);
      if (lyFail == null) {
        break missingId;
      }
      LayoutFailGetDataBinding binding_lyFail = LayoutFailGetDataBinding.bind(lyFail);

      id = R.id.lyLoading;
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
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
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(tool_bar);

      // The casted root is the only plain view here that comes from no lookup. A root that is not
      // a LinearLayout fails at this cast after all the lookups have passed.
      return new ActivityFavoriteMeBinding((LinearLayout) rootView, dataLY, binding_lyEmpty,
          binding_lyFail, binding_lyLoading, rv, swipeDataContainer, binding_toolBar);
    }
    // Turns the numeric ID into its resource name for the message. Only the first missing ID is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
