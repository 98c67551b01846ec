/*
 * Gives typed, non-null access to the views of R.layout.activity_my_settings: switches, radio
 * buttons, text views, two LinearLayout rows and an included toolbar. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up each required view under that
 * root and either builds the object or throws, naming the first absent ID. The instance holds
 * nothing but these final references, and getRoot hands back the whole tree.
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
import com.teltatro.qulob.SpecialViews.SRadioButton;
import com.teltatro.qulob.SpecialViews.SSwitch;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class ActivityMySettingsBinding implements ViewBinding {
  /**
   * Same object bind received, kept private and handed out only by getRoot; the constructor gets
   * it already cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SRadioButton allUsersRB;

  @NonNull
  public final STextView allUsersTxt;

  @NonNull
  public final LinearLayout allowCountryLY;

  @NonNull
  public final STextViewBold allowCountryTxt;

  @NonNull
  public final LinearLayout allowNationalityLY;

  @NonNull
  public final STextViewBold allowNationalityTxt;

  @NonNull
  public final SSwitch allowPhotoNotifySW;

  @NonNull
  public final SSwitch appearSW;

  @NonNull
  public final SSwitch contactMeNotifySW;

  @NonNull
  public final STextView countryTextMeTxt;

  @NonNull
  public final SRadioButton dontSendRB;

  @NonNull
  public final STextView dontSendTxt;

  @NonNull
  public final SSwitch ignoreNotifySW;

  @NonNull
  public final SSwitch interestNotifySW;

  @NonNull
  public final STextView nationalityTextMeTxt;

  @NonNull
  public final STextView saveBtn;

  @NonNull
  public final STextView statusTxt;

  @NonNull
  public final SSwitch successStoryNotifySW;

  /**
   * A nested binding rather than a view: bind locates the included layout's root by R.id.tool_bar
   * and wraps it, so the toolbar's own views are reached through this object's fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final SSwitch visitProfileNotifySW;

  @NonNull
  public final SRadioButton wishlistUsersRB;

  @NonNull
  public final STextView wishlistUsersTxt;

  private ActivityMySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SRadioButton allUsersRB, @NonNull STextView allUsersTxt,
      @NonNull LinearLayout allowCountryLY, @NonNull STextViewBold allowCountryTxt,
      @NonNull LinearLayout allowNationalityLY, @NonNull STextViewBold allowNationalityTxt,
      @NonNull SSwitch allowPhotoNotifySW, @NonNull SSwitch appearSW,
      @NonNull SSwitch contactMeNotifySW, @NonNull STextView countryTextMeTxt,
      @NonNull SRadioButton dontSendRB, @NonNull STextView dontSendTxt,
      @NonNull SSwitch ignoreNotifySW, @NonNull SSwitch interestNotifySW,
      @NonNull STextView nationalityTextMeTxt, @NonNull STextView saveBtn,
      @NonNull STextView statusTxt, @NonNull SSwitch successStoryNotifySW,
      @NonNull ToolBarBinding toolBar, @NonNull SSwitch visitProfileNotifySW,
      @NonNull SRadioButton wishlistUsersRB, @NonNull STextView wishlistUsersTxt) {
    this.rootView = rootView;
    this.allUsersRB = allUsersRB;
    this.allUsersTxt = allUsersTxt;
    this.allowCountryLY = allowCountryLY;
    this.allowCountryTxt = allowCountryTxt;
    this.allowNationalityLY = allowNationalityLY;
    this.allowNationalityTxt = allowNationalityTxt;
    this.allowPhotoNotifySW = allowPhotoNotifySW;
    this.appearSW = appearSW;
    this.contactMeNotifySW = contactMeNotifySW;
    this.countryTextMeTxt = countryTextMeTxt;
    this.dontSendRB = dontSendRB;
    this.dontSendTxt = dontSendTxt;
    this.ignoreNotifySW = ignoreNotifySW;
    this.interestNotifySW = interestNotifySW;
    this.nationalityTextMeTxt = nationalityTextMeTxt;
    this.saveBtn = saveBtn;
    this.statusTxt = statusTxt;
    this.successStoryNotifySW = successStoryNotifySW;
    this.toolBar = toolBar;
    this.visitProfileNotifySW = visitProfileNotifySW;
    this.wishlistUsersRB = wishlistUsersRB;
    this.wishlistUsersTxt = wishlistUsersTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams with, so the root's
    // XML layout_ attributes are dropped and a later container supplies default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams built from its XML layout_ attributes;
    // attachToRoot stays false and attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_settings, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception comes after the root
    // was already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the IDs below, not only one from inflate; the root
   * itself must be a LinearLayout or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the error code
    // after it; id is assigned before each lookup, so on a jump it still holds the ID that failed.
    missingId: {
      // Lookups run in field-name order as listed here: if saveBtn and statusTxt were both absent,
      // the message would name saveBtn because it is checked first.
      id = R.id.allUsersRB;
      // The result's type comes from the assignment target; a view with this ID but another class
      // throws ClassCastException here rather than yielding null.
      SRadioButton allUsersRB = ViewBindings.findChildViewById(rootView, id);
      if (allUsersRB == null) {
        break missingId;
      }

      id = R.id.allUsersTxt;
      STextView allUsersTxt = ViewBindings.findChildViewById(rootView, id);
      if (allUsersTxt == null) {
        break missingId;
      }

      id = R.id.allowCountryLY;
      LinearLayout allowCountryLY = ViewBindings.findChildViewById(rootView, id);
      if (allowCountryLY == null) {
        break missingId;
      }

      id = R.id.allowCountryTxt;
      STextViewBold allowCountryTxt = ViewBindings.findChildViewById(rootView, id);
      if (allowCountryTxt == null) {
        break missingId;
      }

      id = R.id.allowNationalityLY;
      LinearLayout allowNationalityLY = ViewBindings.findChildViewById(rootView, id);
      if (allowNationalityLY == null) {
        break missingId;
      }

      id = R.id.allowNationalityTxt;
      STextViewBold allowNationalityTxt = ViewBindings.findChildViewById(rootView, id);
      if (allowNationalityTxt == null) {
        break missingId;
      }

      id = R.id.allowPhotoNotifySW;
      SSwitch allowPhotoNotifySW = ViewBindings.findChildViewById(rootView, id);
      if (allowPhotoNotifySW == null) {
        break missingId;
      }

      id = R.id.appearSW;
      SSwitch appearSW = ViewBindings.findChildViewById(rootView, id);
      if (appearSW == null) {
        break missingId;
      }

      id = R.id.contactMeNotifySW;
      SSwitch contactMeNotifySW = ViewBindings.findChildViewById(rootView, id);
      if (contactMeNotifySW == null) {
        break missingId;
      }

      id = R.id.countryTextMeTxt;
      STextView countryTextMeTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryTextMeTxt == null) {
        break missingId;
      }

      id = R.id.dontSendRB;
      SRadioButton dontSendRB = ViewBindings.findChildViewById(rootView, id);
      if (dontSendRB == null) {
        break missingId;
      }

      id = R.id.dontSendTxt;
      STextView dontSendTxt = ViewBindings.findChildViewById(rootView, id);
      if (dontSendTxt == null) {
        break missingId;
      }

      id = R.id.ignoreNotifySW;
      SSwitch ignoreNotifySW = ViewBindings.findChildViewById(rootView, id);
      if (ignoreNotifySW == null) {
        break missingId;
      }

      id = R.id.interestNotifySW;
      SSwitch interestNotifySW = ViewBindings.findChildViewById(rootView, id);
      if (interestNotifySW == null) {
        break missingId;
      }

      id = R.id.nationalityTextMeTxt;
      STextView nationalityTextMeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nationalityTextMeTxt == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      STextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      STextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.successStoryNotifySW;
      SSwitch successStoryNotifySW = ViewBindings.findChildViewById(rootView, id);
      if (successStoryNotifySW == null) {
        break missingId;
      }

      // The include is matched by its snake_case ID, fetched as a plain View and wrapped by
      // ToolBarBinding.bind; that nested binding is built before the last three lookups, so it is
      // discarded if one of them fails.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.visitProfileNotifySW;
      SSwitch visitProfileNotifySW = ViewBindings.findChildViewById(rootView, id);
      if (visitProfileNotifySW == null) {
        break missingId;
      }

      id = R.id.wishlistUsersRB;
      SRadioButton wishlistUsersRB = ViewBindings.findChildViewById(rootView, id);
      if (wishlistUsersRB == null) {
        break missingId;
      }

      id = R.id.wishlistUsersTxt;
      STextView wishlistUsersTxt = ViewBindings.findChildViewById(rootView, id);
      if (wishlistUsersTxt == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view; the arguments must follow the constructor's
      // parameter order.
      return new ActivityMySettingsBinding((LinearLayout) rootView, allUsersRB, allUsersTxt,
          allowCountryLY, allowCountryTxt, allowNationalityLY, allowNationalityTxt,
          allowPhotoNotifySW, appearSW, contactMeNotifySW, countryTextMeTxt, dontSendRB,
          dontSendTxt, ignoreNotifySW, interestNotifySW, nationalityTextMeTxt, saveBtn, statusTxt,
          successStoryNotifySW, binding_toolBar, visitProfileNotifySW, wishlistUsersRB,
          wishlistUsersTxt);
    }
    // getResourceName gives a readable name of the form package:type/entry, e.g. ending in
    // id/saveBtn, so the message points at the layout ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
