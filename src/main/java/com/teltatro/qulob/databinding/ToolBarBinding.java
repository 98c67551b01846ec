/*
 * Binds the tool_bar layout, a RelativeLayout root with an STextView, five STextViewIcon fields
 * and an STextViewIcon2, to typed fields. inflate inflates the layout and calls bind, which
 * resolves the seven child views in declaration order. bind stops at the first missing view with a
 * NullPointerException naming its id. The toolBar field is not looked up: bind fills it from the
 * root, so it and getRoot() refer to the same view.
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
import com.teltatro.qulob.SpecialViews.STextViewIcon;
import com.teltatro.qulob.SpecialViews.STextViewIcon2;

public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewIcon2 dotIcon;

  @NonNull
  public final STextViewIcon filtersBtn;

  @NonNull
  public final STextViewIcon home;

  @NonNull
  public final STextViewIcon mainSearchBtn;

  @NonNull
  public final STextView mainTitle;

  @NonNull
  public final STextViewIcon notificationBtn;

  @NonNull
  public final STextViewIcon shareBtn;

  @NonNull
  public final RelativeLayout toolBar;

  private ToolBarBinding(@NonNull RelativeLayout rootView, @NonNull STextViewIcon2 dotIcon,
      @NonNull STextViewIcon filtersBtn, @NonNull STextViewIcon home,
      @NonNull STextViewIcon mainSearchBtn, @NonNull STextView mainTitle,
      @NonNull STextViewIcon notificationBtn, @NonNull STextViewIcon shareBtn,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.dotIcon = dotIcon;
    this.filtersBtn = filtersBtn;
    this.home = home;
    this.mainSearchBtn = mainSearchBtn;
    this.mainTitle = mainTitle;
    this.notificationBtn = notificationBtn;
    this.shareBtn = shareBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps inflate returning the tool bar root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming the view that failed. For
      // example, if dotIcon through home are present but mainSearchBtn is null, the exception
      // names mainSearchBtn, and mainTitle, notificationBtn and shareBtn are never searched.
      id = R.id.dotIcon;
      STextViewIcon2 dotIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotIcon == null) {
        break missingId;
      }

      id = R.id.filtersBtn;
      STextViewIcon filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = R.id.home;
      STextViewIcon home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.mainSearchBtn;
      STextViewIcon mainSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchBtn == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      STextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.notificationBtn;
      STextViewIcon notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      STextViewIcon shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The root layout itself is the tool bar.
      RelativeLayout toolBar = (RelativeLayout) rootView;

      // All seven lookups succeeded by this point, so every @NonNull field holds a real view. The
      // same root object is passed twice, as rootView and as toolBar.
      return new ToolBarBinding((RelativeLayout) rootView, dotIcon, filtersBtn, home,
          mainSearchBtn, mainTitle, notificationBtn, shareBtn, toolBar);
    }
    // Reached only through a break. Since toolBar is taken from the root with no lookup, it can
    // never be the view reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
