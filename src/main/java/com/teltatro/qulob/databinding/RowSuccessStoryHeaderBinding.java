/*
 * Binds the row_success_story_header layout, a RelativeLayout root with a single STextView
 * addStoryBtn, to a typed field. inflate defers to bind, which returns the binding when
 * addStoryBtn is found under the root. Otherwise bind throws a NullPointerException carrying that
 * id's resource name.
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
import com.teltatro.qulob.SpecialViews.STextView;

public final class RowSuccessStoryHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView addStoryBtn;

  private RowSuccessStoryHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull STextView addStoryBtn) {
    this.rootView = rootView;
    this.addStoryBtn = addStoryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuccessStoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuccessStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.row_success_story_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSuccessStoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      STextView addStoryBtn = ViewBindings.findChildViewById(rootView, R.id.addStoryBtn);
      if (addStoryBtn == null) {
        id = R.id.addStoryBtn;
        break missingId;
      }

      return new RowSuccessStoryHeaderBinding((RelativeLayout) rootView, addStoryBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
