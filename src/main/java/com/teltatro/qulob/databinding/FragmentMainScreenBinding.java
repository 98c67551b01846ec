/*
 * Gives typed access to the views of the fragment_main_screen layout: buttons and text views, a
 * search field, two RecyclerViews, a SwipeRefreshLayout, two ExpandableLayouts and three included
 * sub-layouts. The inflate overloads inflate the layout, optionally add it to a container, and
 * pass the root to bind. bind looks up each child by id, turns each included sub-layout into its
 * own binding, and constructs the instance only once every lookup has succeeded. Fields are final
 * and set only by the private constructor, so a binding is either built with all its looked-up
 * views or not built at all.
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
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentMainScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView allGenderBtn;

  @NonNull
  public final STextViewIcon cancelSearchBtn;

  @NonNull
  public final LinearLayout dataLY;

  @NonNull
  public final RecyclerView filtersRV;

  @NonNull
  public final LinearLayout genderLY;

  /**
   * Included sub-layouts are held as their own binding objects rather than as plain views, so
   * their children are reached through these fields.
   */
  @NonNull
  public final LayoutNoDataBinding lyEmpty;

  @NonNull
  public final LayoutFailGetDataBinding lyFail;

  @NonNull
  public final LayoutPreLoadingBinding lyLoading;

  @NonNull
  public final LinearLayout onlineUsersLY;

  @NonNull
  public final STextView onlineUsersTxt;

  @NonNull
  public final STextView opposGenderBtn;

  /**
   * Same object as getRoot(); bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final STextView sameGenderBtn;

  @NonNull
  public final SEditText searchET;

  @NonNull
  public final ExpandableLayout searchLY;

  @NonNull
  public final SwipeRefreshLayout swipeDataContainer;

  @NonNull
  public final ExpandableLayout topLY;

  private FragmentMainScreenBinding(@NonNull LinearLayout rootView,
      @NonNull STextView allGenderBtn, @NonNull STextViewIcon cancelSearchBtn,
      @NonNull LinearLayout dataLY, @NonNull RecyclerView filtersRV,
      @NonNull LinearLayout genderLY, @NonNull LayoutNoDataBinding lyEmpty,
      @NonNull LayoutFailGetDataBinding lyFail, @NonNull LayoutPreLoadingBinding lyLoading,
      @NonNull LinearLayout onlineUsersLY, @NonNull STextView onlineUsersTxt,
      @NonNull STextView opposGenderBtn, @NonNull LinearLayout parent, @NonNull RecyclerView rv,
      @NonNull STextView sameGenderBtn, @NonNull SEditText searchET,
      @NonNull ExpandableLayout searchLY, @NonNull SwipeRefreshLayout swipeDataContainer,
      @NonNull ExpandableLayout topLY) {
    this.rootView = rootView;
    this.allGenderBtn = allGenderBtn;
    this.cancelSearchBtn = cancelSearchBtn;
    this.dataLY = dataLY;
    this.filtersRV = filtersRV;
    this.genderLY = genderLY;
    this.lyEmpty = lyEmpty;
    this.lyFail = lyFail;
    this.lyLoading = lyLoading;
    this.onlineUsersLY = onlineUsersLY;
    this.onlineUsersTxt = onlineUsersTxt;
    this.opposGenderBtn = opposGenderBtn;
    this.parent = parent;
    this.rv = rv;
    this.sameGenderBtn = sameGenderBtn;
    this.searchET = searchET;
    this.searchLY = searchLY;
    this.swipeDataContainer = swipeDataContainer;
    this.topLY = topLY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only shapes layout params; attaching happens in the next step, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Every failed lookup breaks to the one shared throw below, with id holding the view just
    // checked, so order decides what is reported; if allGenderBtn and topLY are both absent, the
    // message names allGenderBtn.
    missingId: {
      id = R.id.allGenderBtn;
      STextView allGenderBtn = ViewBindings.findChildViewById(rootView, id);
      if (allGenderBtn == null) {
        break missingId;
      }

      id = R.id.cancelSearchBtn;
      STextViewIcon cancelSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchBtn == null) {
        break missingId;
      }

      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.filtersRV;
      RecyclerView filtersRV = ViewBindings.findChildViewById(rootView, id);
      if (filtersRV == null) {
        break missingId;
      }

      id = R.id.genderLY;
      LinearLayout genderLY = ViewBindings.findChildViewById(rootView, id);
      if (genderLY == null) {
        break missingId;
      }

      id = R.id.lyEmpty;
      // Looked up as a plain View and handed to LayoutNoDataBinding.bind, which builds the nested
      // binding before lyFail is checked.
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

      id = R.id.onlineUsersLY;
      LinearLayout onlineUsersLY = ViewBindings.findChildViewById(rootView, id);
      if (onlineUsersLY == null) {
        break missingId;
      }

      id = R.id.onlineUsersTxt;
      STextView onlineUsersTxt = ViewBindings.findChildViewById(rootView, id);
      if (onlineUsersTxt == null) {
        break missingId;
      }

      id = R.id.opposGenderBtn;
      STextView opposGenderBtn = ViewBindings.findChildViewById(rootView, id);
      if (opposGenderBtn == null) {
        break missingId;
      }

      // The root itself serves as parent; if it is not a LinearLayout this cast throws
      // ClassCastException, though only after the earlier lookups have passed.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sameGenderBtn;
      STextView sameGenderBtn = ViewBindings.findChildViewById(rootView, id);
      if (sameGenderBtn == null) {
        break missingId;
      }

      id = R.id.searchET;
      SEditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchLY;
      ExpandableLayout searchLY = ViewBindings.findChildViewById(rootView, id);
      if (searchLY == null) {
        break missingId;
      }

      id = R.id.swipeDataContainer;
      SwipeRefreshLayout swipeDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeDataContainer == null) {
        break missingId;
      }

      id = R.id.topLY;
      ExpandableLayout topLY = ViewBindings.findChildViewById(rootView, id);
      if (topLY == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // rootView field, so rootView and parent are the same object.
      return new FragmentMainScreenBinding((LinearLayout) rootView, allGenderBtn, cancelSearchBtn,
          dataLY, filtersRV, genderLY, binding_lyEmpty, binding_lyFail, binding_lyLoading,
          onlineUsersLY, onlineUsersTxt, opposGenderBtn, parent, rv, sameGenderBtn, searchET,
          searchLY, swipeDataContainer, topLY);
    }
    // getResourceName resolves the numeric id to its full name of package, type and entry, so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
