/*
 * Binds the layout_bottom_nav2 view tree to typed fields: inflate builds the views, bind looks up
 * seventeen required descendants of the root by id, and the private constructor stores them beside
 * the root in public final fields. Instances come only through bind, so every field is non-null
 * once an instance exists. A caller either inflates, optionally attaching the result to a parent,
 * or passes an already inflated root straight to bind. A missing view stops binding with a
 * NullPointerException naming the absent id, and a root that is not a LinearLayout fails the final
 * cast.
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

public final class LayoutBottomNav2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child typed STextViewIcon2; the tab icon fields below use STextViewIcon instead.
   */
  @NonNull
  public final STextViewIcon2 bottomDotIcon;

  @NonNull
  public final LinearLayout chatBtnLY;

  /**
   * Typed RelativeLayout while the other button fields are LinearLayout, so a layout change that
   * alters this element's type must change this field too.
   */
  @NonNull
  public final RelativeLayout mChatBtn;

  @NonNull
  public final LinearLayout mConsultingBtn;

  @NonNull
  public final LinearLayout mDiscoverBtn;

  @NonNull
  public final LinearLayout mInterestBtn;

  @NonNull
  public final LinearLayout mSettingsBtn;

  /**
   * Icon and text fields come in pairs for tabs one to five, and bind looks up each member of a
   * pair separately.
   */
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

  @NonNull
  public final STextViewIcon tab5Icon;

  @NonNull
  public final STextView tab5Txt;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private LayoutBottomNav2Binding(@NonNull LinearLayout rootView,
      @NonNull STextViewIcon2 bottomDotIcon, @NonNull LinearLayout chatBtnLY,
      @NonNull RelativeLayout mChatBtn, @NonNull LinearLayout mConsultingBtn,
      @NonNull LinearLayout mDiscoverBtn, @NonNull LinearLayout mInterestBtn,
      @NonNull LinearLayout mSettingsBtn, @NonNull STextViewIcon tab1Icon,
      @NonNull STextView tab1Txt, @NonNull STextViewIcon tab2Icon, @NonNull STextView tab2Txt,
      @NonNull STextViewIcon tab3Icon, @NonNull STextView tab3Txt, @NonNull STextViewIcon tab4Icon,
      @NonNull STextView tab4Txt, @NonNull STextViewIcon tab5Icon, @NonNull STextView tab5Txt) {
    this.rootView = rootView;
    this.bottomDotIcon = bottomDotIcon;
    this.chatBtnLY = chatBtnLY;
    this.mChatBtn = mChatBtn;
    this.mConsultingBtn = mConsultingBtn;
    this.mDiscoverBtn = mDiscoverBtn;
    this.mInterestBtn = mInterestBtn;
    this.mSettingsBtn = mSettingsBtn;
    this.tab1Icon = tab1Icon;
    this.tab1Txt = tab1Txt;
    this.tab2Icon = tab2Icon;
    this.tab2Txt = tab2Txt;
    this.tab3Icon = tab3Icon;
    this.tab3Txt = tab3Txt;
    this.tab4Icon = tab4Icon;
    this.tab4Txt = tab4Txt;
    this.tab5Icon = tab5Icon;
    this.tab5Txt = tab5Txt;
  }

  /**
   * Returns the same root object on every call; all the public fields are views found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with no container the inflater applies no parent
   * layout params to the root element.
   */
  @NonNull
  public static LayoutBottomNav2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static LayoutBottomNav2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from parent without adding it, so the addView below is the single attach.
    View root = inflater.inflate(R.layout.layout_bottom_nav2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout's views; rootView must be a LinearLayout or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static LayoutBottomNav2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, and only
    // a full pass reaches the return inside. Example: if the first six views are found and
    // mSettingsBtn is not, id is R.id.mSettingsBtn, the tab views are never searched, and the
    // message names mSettingsBtn.
    missingId: {
      id = R.id.bottomDotIcon;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id.
      STextViewIcon2 bottomDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomDotIcon == null) {
        break missingId;
      }

      id = R.id.chatBtnLY;
      LinearLayout chatBtnLY = ViewBindings.findChildViewById(rootView, id);
      if (chatBtnLY == null) {
        break missingId;
      }

      id = R.id.mChatBtn;
      RelativeLayout mChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (mChatBtn == null) {
        break missingId;
      }

      id = R.id.mConsultingBtn;
      LinearLayout mConsultingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConsultingBtn == null) {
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
      LinearLayout mSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSettingsBtn == null) {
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

      id = R.id.tab5Icon;
      STextViewIcon tab5Icon = ViewBindings.findChildViewById(rootView, id);
      if (tab5Icon == null) {
        break missingId;
      }

      id = R.id.tab5Txt;
      STextView tab5Txt = ViewBindings.findChildViewById(rootView, id);
      if (tab5Txt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every argument is non-null.
      return new LayoutBottomNav2Binding((LinearLayout) rootView, bottomDotIcon, chatBtnLY,
          mChatBtn, mConsultingBtn, mDiscoverBtn, mInterestBtn, mSettingsBtn, tab1Icon, tab1Txt,
          tab2Icon, tab2Txt, tab3Icon, tab3Txt, tab4Icon, tab4Txt, tab5Icon, tab5Txt);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle a broken
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
