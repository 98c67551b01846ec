/*
 * Binds the tab_item layout, a LinearLayout root with an STextViewIcon tabIcon and an STextView
 * using the framework id text1, to typed fields. inflate defers to bind, which looks up tabIcon
 * first and then text1. bind throws naming whichever of the two is missing first.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon tabIcon;

  @NonNull
  public final STextView text1;

  private TabItemBinding(@NonNull LinearLayout rootView, @NonNull STextViewIcon tabIcon,
      @NonNull STextView text1) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets parent supply layout params only; the addView below then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabIcon;
      STextViewIcon tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // text1 comes from android.R rather than the app's R. A missing text1 is therefore reported
      // under the framework package name, while a missing tabIcon is reported under the app's.
      id = android.R.id.text1;
      STextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new TabItemBinding((LinearLayout) rootView, tabIcon, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
