/*
 * Binds the fragment_main_consulting layout, a RelativeLayout root holding shadowLY, tabs and
 * viewPager. The inflate overloads inflate without attaching, add the root to a container only on
 * request, and hand it to bind. bind requires all three children and throws on the first absent
 * one; parent and getRoot() refer to the same root.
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

public final class FragmentMainConsultingBinding implements ViewBinding {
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

  private FragmentMainConsultingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull ShadowView shadowLY, @NonNull STabLayout tabs,
      @NonNull RtlViewPager viewPager) {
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
  public static FragmentMainConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container, if any, only shapes layout params; with attachToParent true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_main_consulting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainConsultingBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
    // even when every child exists.
    RelativeLayout parent = (RelativeLayout) rootView;

    // Each lookup throws its own NullPointerException naming the absent resource, so with both
    // tabs and viewPager missing, only tabs is reported.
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

    return new FragmentMainConsultingBinding((RelativeLayout) rootView, parent, shadowLY, tabs,
        viewPager);
  }
}
