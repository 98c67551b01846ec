/*
 * Binds the RelativeLayout root of row_drawer_item to itemIcon, itemTitle and rowLY. The inflate
 * overloads inflate that layout and pass the root to bind; bind can also take a root inflated
 * elsewhere. Each field is final and is set once by the private constructor, after bind has found
 * every child.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class RowDrawerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * itemIcon maps to the layout id item_icon, not to an id spelled like the field; itemTitle
   * likewise maps to item_title.
   */
  @NonNull
  public final STextViewIcon itemIcon;

  @NonNull
  public final STextView itemTitle;

  @NonNull
  public final LinearLayout rowLY;

  private RowDrawerItemBinding(@NonNull RelativeLayout rootView, @NonNull STextViewIcon itemIcon,
      @NonNull STextView itemTitle, @NonNull LinearLayout rowLY) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.rowLY = rowLY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDrawerItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // If item_icon is missing, id is R.id.item_icon at the break and the thrown message reports
      // that resource name; item_title and rowLY are then not searched.
      id = R.id.item_icon;
      STextViewIcon itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      STextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a root of another type
      // throws ClassCastException here.
      return new RowDrawerItemBinding((RelativeLayout) rootView, itemIcon, itemTitle, rowLY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
