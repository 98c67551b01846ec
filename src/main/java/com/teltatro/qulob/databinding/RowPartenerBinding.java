/*
 * Maps the row_partener layout onto typed final fields: inflate creates the row and calls bind,
 * which looks up seven required children under the root, from ageTxt to usernameTxt, and only then
 * constructs the binding. The root is exposed through getRoot as a RelativeLayout and the children
 * through public fields, all fixed at construction.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon2;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class RowPartenerBinding implements ViewBinding {
  /**
   * Kept private; callers reach the row root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView ageTxt;

  @NonNull
  public final STextView cityTxt;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final ImageView starsImg;

  @NonNull
  public final STextViewIcon2 statusIcon;

  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final STextView usernameTxt;

  private RowPartenerBinding(@NonNull RelativeLayout rootView, @NonNull STextView ageTxt,
      @NonNull STextView cityTxt, @NonNull LinearLayout rowLY, @NonNull ImageView starsImg,
      @NonNull STextViewIcon2 statusIcon, @NonNull CircularImageView userImg,
      @NonNull STextView usernameTxt) {
    this.rootView = rootView;
    this.ageTxt = ageTxt;
    this.cityTxt = cityTxt;
    this.rowLY = rowLY;
    this.starsImg = starsImg;
    this.statusIcon = statusIcon;
    this.userImg = userImg;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPartenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPartenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root that bind expects; attaching,
    // when requested, is done by the addView on parent that follows.
    View root = inflater.inflate(R.layout.row_partener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPartenerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip all later lookups and the constructor; id
    // then holds the id that was not found.
    missingId: {
      id = R.id.ageTxt;
      STextView ageTxt = ViewBindings.findChildViewById(rootView, id);
      if (ageTxt == null) {
        break missingId;
      }

      id = R.id.cityTxt;
      STextView cityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      // The generic lookup casts to the declared ImageView type, so a view of an incompatible
      // class under this id throws ClassCastException.
      id = R.id.starsImg;
      ImageView starsImg = ViewBindings.findChildViewById(rootView, id);
      if (starsImg == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      STextViewIcon2 statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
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

      return new RowPartenerBinding((RelativeLayout) rootView, ageTxt, cityTxt, rowLY, starsImg,
          statusIcon, userImg, usernameTxt);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
