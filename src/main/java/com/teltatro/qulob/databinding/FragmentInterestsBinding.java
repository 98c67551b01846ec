/*
 * Binds the fragment_interests layout, a RelativeLayout root holding shadowLY, tabs and viewPager.
 * inflate inflates the layout without attaching it, adds it to the container only when asked, and
 * passes the root to bind. bind checks the three children in turn and throws on the first one
 * absent; parent and getRoot() both return the root.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STabLayout;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.loopeer.shadow.ShadowView;

public final class FragmentInterestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ShadowView shadowLY;

  @NonNull
  public final STabLayout tabs;

  @NonNull
  public final RtlViewPager viewPager;

  private FragmentInterestsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parent,
      @NonNull ShadowView shadowLY, @NonNull STabLayout tabs, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.parent = parent;
    this.shadowLY = shadowLY;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.fragment_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestsBinding bind(@NonNull View rootView) {
    // The cast runs before any id check, so a root that is not a RelativeLayout throws
    // ClassCastException even if all children are present.
    RelativeLayout parent = (RelativeLayout) rootView;

    // Each check throws its own NullPointerException carrying the resource name of the absent id,
    // so only the first missing view, in the order shadowLY, tabs, viewPager, is reported.
    int id = R.id.shadowLY;
    ShadowView shadowLY = ViewBindings.findChildViewById(rootView, id);
    if (shadowLY == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tabs;
    STabLayout tabs = ViewBindings.findChildViewById(rootView, id);
    if (tabs == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.viewPager;
    RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentInterestsBinding((RelativeLayout) rootView, parent, shadowLY, tabs,
        viewPager);
  }
}
