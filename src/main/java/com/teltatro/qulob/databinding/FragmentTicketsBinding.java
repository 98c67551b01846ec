/*
 * Gives typed access to the fragment_tickets layout: an add button, a data container, a
 * RecyclerView, a SwipeRefreshLayout and three included layouts. inflate creates the tree and
 * passes it to bind. bind finds each required view by id and wraps each included layout in its own
 * binding class. Finding fails with a NullPointerException naming the first absent id, so a
 * returned binding has all seven fields set.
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

public final class FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addTicketBtn;

  @NonNull
  public final LinearLayout dataLY;

  /**
   * The binding of an included layout, not its root view. Its inner views are reached through this
   * object, and lyFail and lyLoading work the same way.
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

  private FragmentTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addTicketBtn, @NonNull LinearLayout dataLY,
      @NonNull LayoutNoDataBinding lyEmpty, @NonNull LayoutFailGetDataBinding lyFail,
      @NonNull LayoutPreLoadingBinding lyLoading, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeDataContainer) {
    this.rootView = rootView;
    this.addTicketBtn = addTicketBtn;
    this.dataLY = dataLY;
    this.lyEmpty = lyEmpty;
    this.lyFail = lyFail;
    this.lyLoading = lyLoading;
    this.rv = rv;
    this.swipeDataContainer = swipeDataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached below when asked, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is addTicketBtn, dataLY, lyEmpty, lyFail, lyLoading, rv, swipeDataContainer. If
    // both lyFail and rv are missing, the break at lyFail fires first and only it is named.
    missingId: {
      id = R.id.addTicketBtn;
      FloatingActionButton addTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTicketBtn == null) {
        break missingId;
      }

      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.lyEmpty;
      // Typed as a plain View because it is only passed on to the included layout's binding.
      View lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before lyFail is searched, so the included
      // binding is built while later lookups are still pending.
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

      // Receives the three wrapped bindings, not the raw include views, and the root cast to
      // LinearLayout.
      return new FragmentTicketsBinding((LinearLayout) rootView, addTicketBtn, dataLY,
          binding_lyEmpty, binding_lyFail, binding_lyLoading, rv, swipeDataContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
