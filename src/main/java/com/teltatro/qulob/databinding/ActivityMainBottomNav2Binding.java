/*
 * Wraps an inflated activity_main_bottom_nav2 layout whose LinearLayout root is also exposed as
 * drawerLayout. bind looks up the container FrameLayout and the shadowLY TextView directly. It
 * passes the lyBottomBar and tool_bar subtrees to LayoutBottomNav2Binding.bind and
 * ToolBarBinding.bind, so they become nested bindings. The first ID that is not found ends bind
 * with a NullPointerException that names it.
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

public final class ActivityMainBottomNav2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * This is the root LinearLayout, the same object as rootView, not a child view.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  /**
   * Nested binding for the included bottom bar layout, not a view.
   */
  @NonNull
  public final LayoutBottomNav2Binding lyBottomBar;

  @NonNull
  public final TextView shadowLY;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityMainBottomNav2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout drawerLayout,
      @NonNull LayoutBottomNav2Binding lyBottomBar, @NonNull TextView shadowLY,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.lyBottomBar = lyBottomBar;
    this.shadowLY = shadowLY;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBottomNav2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBottomNav2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the root that bind casts; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main_bottom_nav2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBottomNav2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.lyBottomBar;
      View lyBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomBar == null) {
        break missingId;
      }
      // Binding happens right after the lookup, so anything this call throws stops bind before
      // shadowLY and tool_bar are looked up.
      LayoutBottomNav2Binding binding_lyBottomBar = LayoutBottomNav2Binding.bind(lyBottomBar);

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

      return new ActivityMainBottomNav2Binding((LinearLayout) rootView, container, drawerLayout,
          binding_lyBottomBar, shadowLY, binding_toolBar);
    }
    // For example, if shadowLY is missing, the message ends with id/shadowLY.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
