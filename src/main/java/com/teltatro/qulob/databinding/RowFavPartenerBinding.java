/*
 * Binds the RelativeLayout root of row_fav_partener to ten children, among them a SwipeLayout, a
 * CircularImageView, STextView labels and STextViewIcon buttons. inflate inflates the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind fetches the ten children
 * by id in a fixed order and constructs the binding only if every one is present. The first absent
 * id ends the search and is reported in a NullPointerException. Callers then use the public final
 * fields instead of looking views up for each row.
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

import com.daimajia.swipe.SwipeLayout;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;
import com.teltatro.qulob.SpecialViews.STextViewIcon2;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class RowFavPartenerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView ageTxt;

  @NonNull
  public final STextViewIcon chatBtn;

  @NonNull
  public final STextView cityTxt;

  @NonNull
  public final STextViewIcon deleteBtn;

  @NonNull
  public final STextViewIcon profileBtn;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextViewIcon2 statusIcon;

  /**
   * swipe comes from the com.daimajia.swipe library and is bound by id like the other views; this
   * class does not look up children inside it separately.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final STextView usernameTxt;

  /**
   * All ten children plus the root are passed in here. The argument order must match the field
   * list because several parameters share a type: chatBtn, deleteBtn and profileBtn are all
   * STextViewIcon, so swapping them would still compile.
   */
  private RowFavPartenerBinding(@NonNull RelativeLayout rootView, @NonNull STextView ageTxt,
      @NonNull STextViewIcon chatBtn, @NonNull STextView cityTxt,
      @NonNull STextViewIcon deleteBtn, @NonNull STextViewIcon profileBtn,
      @NonNull LinearLayout rowLY, @NonNull STextViewIcon2 statusIcon, @NonNull SwipeLayout swipe,
      @NonNull CircularImageView userImg, @NonNull STextView usernameTxt) {
    this.rootView = rootView;
    this.ageTxt = ageTxt;
    this.chatBtn = chatBtn;
    this.cityTxt = cityTxt;
    this.deleteBtn = deleteBtn;
    this.profileBtn = profileBtn;
    this.rowLY = rowLY;
    this.statusIcon = statusIcon;
    this.swipe = swipe;
    this.userImg = userImg;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavPartenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavPartenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_fav_partener, parent, false);
    if (attachToParent) {
      // The root is inflated detached and attached here only on request; a null parent with
      // attachToParent set to true throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavPartenerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Lookups run in the order ageTxt, chatBtn, cityTxt, deleteBtn, profileBtn, rowLY, statusIcon,
    // swipe, userImg, usernameTxt. Example: a layout lacking both statusIcon and userImg fails
    // with the statusIcon id, after six successful lookups.
    missingId: {
      id = R.id.ageTxt;
      STextView ageTxt = ViewBindings.findChildViewById(rootView, id);
      if (ageTxt == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      STextViewIcon chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.cityTxt;
      STextView cityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      STextViewIcon deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.profileBtn;
      STextViewIcon profileBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileBtn == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      STextViewIcon2 statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircularImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.usernameTxt;
      STextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null, so every field of the new binding is
      // set.
      return new RowFavPartenerBinding((RelativeLayout) rootView, ageTxt, chatBtn, cityTxt,
          deleteBtn, profileBtn, rowLY, statusIcon, swipe, userImg, usernameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
