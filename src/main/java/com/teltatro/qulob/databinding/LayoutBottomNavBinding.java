/*
 * Binds the layout_bottom_nav view tree to typed fields: inflate builds the views, bind finds
 * fourteen required descendants by id, and the private constructor keeps them beside the root in
 * public final fields. lyBottomBar is not looked up but is the root itself, so it and getRoot
 * return the same LinearLayout. Because only bind creates instances, every field is non-null once
 * an instance exists. A missing child aborts binding with a NullPointerException naming its id,
 * and a root that is not a LinearLayout fails the cast.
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
import com.teltatro.qulob.SpecialViews.STextViewIcon2;

public final class LayoutBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon2 bottomDotIcon;

  /**
   * Same object as rootView, exposed publicly while rootView stays private.
   */
  @NonNull
  public final LinearLayout lyBottomBar;

  @NonNull
  public final RelativeLayout mChatBtn;

  @NonNull
  public final LinearLayout mDiscoverBtn;

  @NonNull
  public final LinearLayout mInterestBtn;

  /**
   * Typed RelativeLayout, like mChatBtn; mDiscoverBtn and mInterestBtn are LinearLayout.
   */
  @NonNull
  public final RelativeLayout mSettingsBtn;

  /**
   * A second STextViewIcon2, found by its own id apart from bottomDotIcon.
   */
  @NonNull
  public final STextViewIcon2 settingsDotIcon;

  @NonNull
  public final STextViewIcon tab1Icon;

  @NonNull
  public final STextView tab1Txt;

  @NonNull
  public final STextViewIcon tab2Icon;

  @NonNull
  public final STextView tab2Txt;

  @NonNull
  public final STextViewIcon tab3Icon;

  @NonNull
  public final STextView tab3Txt;

  @NonNull
  public final STextViewIcon tab4Icon;

  @NonNull
  public final STextView tab4Txt;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private LayoutBottomNavBinding(@NonNull LinearLayout rootView,
      @NonNull STextViewIcon2 bottomDotIcon, @NonNull LinearLayout lyBottomBar,
      @NonNull RelativeLayout mChatBtn, @NonNull LinearLayout mDiscoverBtn,
      @NonNull LinearLayout mInterestBtn, @NonNull RelativeLayout mSettingsBtn,
      @NonNull STextViewIcon2 settingsDotIcon, @NonNull STextViewIcon tab1Icon,
      @NonNull STextView tab1Txt, @NonNull STextViewIcon tab2Icon, @NonNull STextView tab2Txt,
      @NonNull STextViewIcon tab3Icon, @NonNull STextView tab3Txt, @NonNull STextViewIcon tab4Icon,
      @NonNull STextView tab4Txt) {
    this.rootView = rootView;
    this.bottomDotIcon = bottomDotIcon;
    this.lyBottomBar = lyBottomBar;
    this.mChatBtn = mChatBtn;
    this.mDiscoverBtn = mDiscoverBtn;
    this.mInterestBtn = mInterestBtn;
    this.mSettingsBtn = mSettingsBtn;
    this.settingsDotIcon = settingsDotIcon;
    this.tab1Icon = tab1Icon;
    this.tab1Txt = tab1Txt;
    this.tab2Icon = tab2Icon;
    this.tab2Txt = tab2Txt;
    this.tab3Icon = tab3Icon;
    this.tab3Txt = tab3Txt;
    this.tab4Icon = tab4Icon;
    this.tab4Txt = tab4Txt;
  }

  /**
   * Returns the root, which is the same object as lyBottomBar.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static LayoutBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // explicit addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.layout_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast both for lyBottomBar and for the root field.
   */
  @NonNull
  public static LayoutBottomNavBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks here with id naming that view; for example, if settingsDotIcon is
    // absent, the lookups from tab1Icon on never run and the message names settingsDotIcon.
    missingId: {
      id = R.id.bottomDotIcon;
      STextViewIcon2 bottomDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomDotIcon == null) {
        break missingId;
      }

      // No search and no change to id here; the cast runs before the remaining lookups, so a
      // non-LinearLayout root throws ClassCastException even when a later child is also missing.
      LinearLayout lyBottomBar = (LinearLayout) rootView;

      id = R.id.mChatBtn;
      RelativeLayout mChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (mChatBtn == null) {
        break missingId;
      }

      id = R.id.mDiscoverBtn;
      LinearLayout mDiscoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDiscoverBtn == null) {
        break missingId;
      }

      id = R.id.mInterestBtn;
      LinearLayout mInterestBtn = ViewBindings.findChildViewById(rootView, id);
      if (mInterestBtn == null) {
        break missingId;
      }

      id = R.id.mSettingsBtn;
      RelativeLayout mSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSettingsBtn == null) {
        break missingId;
      }

      id = R.id.settingsDotIcon;
      STextViewIcon2 settingsDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsDotIcon == null) {
        break missingId;
      }

      id = R.id.tab1Icon;
      STextViewIcon tab1Icon = ViewBindings.findChildViewById(rootView, id);
      if (tab1Icon == null) {
        break missingId;
      }

      id = R.id.tab1Txt;
      STextView tab1Txt = ViewBindings.findChildViewById(rootView, id);
      if (tab1Txt == null) {
        break missingId;
      }

      id = R.id.tab2Icon;
      STextViewIcon tab2Icon = ViewBindings.findChildViewById(rootView, id);
      if (tab2Icon == null) {
        break missingId;
      }

      id = R.id.tab2Txt;
      STextView tab2Txt = ViewBindings.findChildViewById(rootView, id);
      if (tab2Txt == null) {
        break missingId;
      }

      id = R.id.tab3Icon;
      STextViewIcon tab3Icon = ViewBindings.findChildViewById(rootView, id);
      if (tab3Icon == null) {
        break missingId;
      }

      id = R.id.tab3Txt;
      STextView tab3Txt = ViewBindings.findChildViewById(rootView, id);
      if (tab3Txt == null) {
        break missingId;
      }

      id = R.id.tab4Icon;
      STextViewIcon tab4Icon = ViewBindings.findChildViewById(rootView, id);
      if (tab4Icon == null) {
        break missingId;
      }

      id = R.id.tab4Txt;
      STextView tab4Txt = ViewBindings.findChildViewById(rootView, id);
      if (tab4Txt == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded.
      return new LayoutBottomNavBinding((LinearLayout) rootView, bottomDotIcon, lyBottomBar,
          mChatBtn, mDiscoverBtn, mInterestBtn, mSettingsBtn, settingsDotIcon, tab1Icon, tab1Txt,
          tab2Icon, tab2Txt, tab3Icon, tab3Txt, tab4Icon, tab4Txt);
    }
    // id still holds the value from the failed lookup, so getResourceName names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
