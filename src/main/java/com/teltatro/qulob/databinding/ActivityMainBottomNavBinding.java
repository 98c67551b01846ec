/*
 * Wraps an inflated activity_main_bottom_nav layout, exposing its LinearLayout root both as
 * rootView and as drawerLayout. bind first wraps the bottomNavLY subtree in a
 * LayoutBottomNavBinding. It then finds the container FrameLayout and the shadowLY TextView, and
 * wraps the tool_bar subtree in a ToolBarBinding. The first ID it cannot find ends bind with a
 * NullPointerException that names it; otherwise the private constructor receives all parts.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;

public final class ActivityMainBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bottom navigation layout; its views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutBottomNavBinding bottomNavLY;

  @NonNull
  public final FrameLayout container;

  /**
   * The root LinearLayout itself, assigned without a lookup, so it equals rootView.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final TextView shadowLY;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityMainBottomNavBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomNavBinding bottomNavLY, @NonNull FrameLayout container,
      @NonNull LinearLayout drawerLayout, @NonNull TextView shadowLY,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.bottomNavLY = bottomNavLY;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.shadowLY = shadowLY;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_main_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBottomNavBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bottomNavLY;
      View bottomNavLY = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavLY == null) {
        break missingId;
      }
      // Bound immediately after its lookup, so anything this call throws stops bind before
      // container is looked up.
      LayoutBottomNavBinding binding_bottomNavLY = LayoutBottomNavBinding.bind(bottomNavLY);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.shadowLY;
      TextView shadowLY = ViewBindings.findChildViewById(rootView, id);
      if (shadowLY == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityMainBottomNavBinding((LinearLayout) rootView, binding_bottomNavLY,
          container, drawerLayout, shadowLY, binding_toolBar);
    }
    // With bottomNavLY absent, id is still R.id.bottomNavLY and the message ends with
    // id/bottomNavLY.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
