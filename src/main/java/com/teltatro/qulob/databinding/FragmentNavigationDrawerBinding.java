/*
 * Binds the fragment_navigation_drawer layout: a LinearLayout root with emailTxt and usernameTxt
 * text views, the circular userImg, a profileLY container and the navRV list. inflate inflates
 * without attaching, adds the root to a container only on request, and hands it to bind. bind must
 * find all five children before it builds the binding.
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
import com.github.siyamed.shapeimageview.CircularImageView;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  /**
   * There is no parent field in this binding; getRoot() is the only way to reach the root
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView emailTxt;

  @NonNull
  public final RecyclerView navRV;

  @NonNull
  public final LinearLayout profileLY;

  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final STextView usernameTxt;

  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull STextView emailTxt, @NonNull RecyclerView navRV, @NonNull LinearLayout profileLY,
      @NonNull CircularImageView userImg, @NonNull STextView usernameTxt) {
    this.rootView = rootView;
    this.emailTxt = emailTxt;
    this.navRV = navRV;
    this.profileLY = profileLY;
    this.userImg = userImg;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to the view just checked, so the order
    // emailTxt, navRV, profileLY, userImg, usernameTxt decides which absent view is reported; with
    // userImg and emailTxt both missing, emailTxt is named.
    missingId: {
      id = R.id.emailTxt;
      STextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.navRV;
      RecyclerView navRV = ViewBindings.findChildViewById(rootView, id);
      if (navRV == null) {
        break missingId;
      }

      id = R.id.profileLY;
      LinearLayout profileLY = ViewBindings.findChildViewById(rootView, id);
      if (profileLY == null) {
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

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, emailTxt, navRV,
          profileLY, userImg, usernameTxt);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
