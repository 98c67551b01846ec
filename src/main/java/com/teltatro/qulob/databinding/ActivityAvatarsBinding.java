/*
 * Wraps the activity_avatars layout in typed fields for an OK button, a RecyclerView and the
 * included toolbar. The inflate overloads build the layout and pass its root to bind, which looks
 * up the three views by ID in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

/**
 * View binding for the activity_avatars layout.
 */
public final class ActivityAvatarsBinding implements ViewBinding {
  /**
   * The outer LinearLayout; unlike the other fields it is never looked up by ID, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView okBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityAvatarsBinding(@NonNull LinearLayout rootView, @NonNull STextView okBtn,
      @NonNull RecyclerView rv, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.rv = rv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; a requested attach happens on the
    // next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_avatars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; if rv is absent, for example, the break leaves id at
    // R.id.rv for the message below.
    missingId: {
      id = R.id.okBtn;
      STextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool_bar view is wrapped in its own binding so callers reach its children through
      // toolBar.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityAvatarsBinding((LinearLayout) rootView, okBtn, rv, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
