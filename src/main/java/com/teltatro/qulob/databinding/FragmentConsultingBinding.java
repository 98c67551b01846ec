/*
 * Binds the fragment_consulting layout. Its LinearLayout root holds a floating add button, a data
 * container, a swipe-refresh container with a list, and three included sub-layouts. bind resolves
 * seven ids in field order. The three included layouts are found as plain views and wrapped by
 * their own binding classes, so their contents are reached through nested bindings. Any missing id
 * stops the walk and throws naming that id.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentConsultingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addConsultBtn;

  @NonNull
  public final LinearLayout dataLY;

  /**
   * The three ly fields hold bindings of included layouts rather than Views, so their children are
   * reached through one more field access.
   */
  @NonNull
  public final LayoutNoDataBinding lyEmpty;

  @NonNull
  public final LayoutFailGetDataBinding lyFail;

  @NonNull
  public final LayoutPreLoadingBinding lyLoading;

  /**
   * parent is the same object as rootView, cast to LinearLayout, not a separate child.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeDataContainer;

  private FragmentConsultingBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addConsultBtn, @NonNull LinearLayout dataLY,
      @NonNull LayoutNoDataBinding lyEmpty, @NonNull LayoutFailGetDataBinding lyFail,
      @NonNull LayoutPreLoadingBinding lyLoading, @NonNull LinearLayout parent,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeDataContainer) {
    this.rootView = rootView;
    this.addConsultBtn = addConsultBtn;
    this.dataLY = dataLY;
    this.lyEmpty = lyEmpty;
    this.lyFail = lyFail;
    this.lyLoading = lyLoading;
    this.parent = parent;
    this.rv = rv;
    this.swipeDataContainer = swipeDataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consulting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addConsultBtn;
      FloatingActionButton addConsultBtn = ViewBindings.findChildViewById(rootView, id);
      if (addConsultBtn == null) {
        break missingId;
      }

      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.lyEmpty;
      View lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }
      // The found view is handed to LayoutNoDataBinding.bind, and that binding, not the raw view,
      // is kept for the constructor.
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

      // Taken from rootView itself rather than searched for, so this step cannot fail and needs no
      // id or break.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeDataContainer;
      // Every search starts from rootView, so lookup order does not depend on how these views
      // nest. It only decides which missing id is reported first.
      SwipeRefreshLayout swipeDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeDataContainer == null) {
        break missingId;
      }

      return new FragmentConsultingBinding((LinearLayout) rootView, addConsultBtn, dataLY,
          binding_lyEmpty, binding_lyFail, binding_lyLoading, parent, rv, swipeDataContainer);
    }
    // For example, if lyFail is absent, id was set to R.id.lyFail just before its lookup. The
    // message then names lyFail, and lyLoading, rv and swipeDataContainer are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
