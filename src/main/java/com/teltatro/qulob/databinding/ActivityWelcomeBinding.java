/*
 * Inflates or wraps the activity_welcome layout and holds typed references to its fourteen
 * required child views plus the ConstraintLayout root. Both inflate overloads lead into bind,
 * which looks each child up by ID in a fixed order. bind then either builds the binding through
 * the private constructor or throws with the resource name of the first absent ID. Once built, the
 * object keeps no other state: callers read the public final fields and place getRoot() wherever
 * the layout should appear.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the supplied view to this type, so a
   * root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final STextView btnPrivacy;

  @NonNull
  public final STextView descTxt;

  /**
   * The Guideline fields are required by bind just like the visible views, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final STextView hasAccountLabel;

  @NonNull
  public final Guideline imageGuideLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final STextView loginBtn;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final STextView orLabel;

  @NonNull
  public final LinearLayoutCompat privacyLY;

  @NonNull
  public final STextView registerConsultantBtn;

  @NonNull
  public final STextView registerPartnerBtn;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final STextViewBold welcomeLabel;

  /**
   * Private, so the only way to obtain an instance is bind, directly or through inflate, and every
   * argument has already passed its null check when it arrives.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull STextView btnPrivacy,
      @NonNull STextView descTxt, @NonNull Guideline endGuideLine,
      @NonNull STextView hasAccountLabel, @NonNull Guideline imageGuideLine,
      @NonNull ImageView imageView, @NonNull STextView loginBtn, @NonNull ImageView logoImg,
      @NonNull STextView orLabel, @NonNull LinearLayoutCompat privacyLY,
      @NonNull STextView registerConsultantBtn, @NonNull STextView registerPartnerBtn,
      @NonNull Guideline startGuideLine, @NonNull STextViewBold welcomeLabel) {
    this.rootView = rootView;
    this.btnPrivacy = btnPrivacy;
    this.descTxt = descTxt;
    this.endGuideLine = endGuideLine;
    this.hasAccountLabel = hasAccountLabel;
    this.imageGuideLine = imageGuideLine;
    this.imageView = imageView;
    this.loginBtn = loginBtn;
    this.logoImg = logoImg;
    this.orLabel = orLabel;
    this.privacyLY = privacyLY;
    this.registerConsultantBtn = registerConsultantBtn;
    this.registerPartnerBtn = registerPartnerBtn;
    this.startGuideLine = startGuideLine;
    this.welcomeLabel = welcomeLabel;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For a caller that places the root itself: no parent supplies LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so parent still supplies
    // LayoutParams but inflate returns the layout's own root rather than the parent, which is what
    // bind must receive; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // Dereferences parent, so a caller passing attachToParent true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found; success returns from inside the block and
    // never reaches the lines after it.
    missingId: {
      id = R.id.btnPrivacy;
      // findChildViewById yields null when no view under rootView carries the ID; the result is
      // cast to the variable's type, so a view with the right ID but a different class raises
      // ClassCastException rather than the missing-view error.
      STextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.descTxt;
      STextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.endGuideLine;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.hasAccountLabel;
      STextView hasAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (hasAccountLabel == null) {
        break missingId;
      }

      id = R.id.imageGuideLine;
      Guideline imageGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      STextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.orLabel;
      STextView orLabel = ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.privacyLY;
      LinearLayoutCompat privacyLY = ViewBindings.findChildViewById(rootView, id);
      if (privacyLY == null) {
        break missingId;
      }

      id = R.id.registerConsultantBtn;
      STextView registerConsultantBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerConsultantBtn == null) {
        break missingId;
      }

      id = R.id.registerPartnerBtn;
      STextView registerPartnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerPartnerBtn == null) {
        break missingId;
      }

      id = R.id.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.welcomeLabel;
      STextViewBold welcomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast to ConstraintLayout comes last,
      // so a wrong root type is reported only after every child was found.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnPrivacy, descTxt,
          endGuideLine, hasAccountLabel, imageGuideLine, imageView, loginBtn, logoImg, orLabel,
          privacyLY, registerConsultantBtn, registerPartnerBtn, startGuideLine, welcomeLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, with
    // btnPrivacy present but descTxt absent, id holds R.id.descTxt at the break and the message
    // ends in ":id/descTxt". If the ID has no name, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code wanting to recover from a mismatched
    // layout must catch that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
