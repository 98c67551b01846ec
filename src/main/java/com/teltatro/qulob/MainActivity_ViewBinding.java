/*
 * Binds MainActivity's bottom navigation bar. It fills the bottomNavLY container, four tabs each
 * made of a root layout with an icon TextView and a label TextView, and two dot indicators,
 * bottomDotIcon and settingsDotIcon. Only activity fields are assigned; this class attaches no
 * listeners. unbind therefore just nulls the fifteen fields after marking itself cleared.
 */
package com.teltatro.qulob;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomNavLY = Utils.findRequiredViewAsType(source, R.id.bottomNavLY, "field 'bottomNavLY'", LinearLayout.class);
    target.mDiscoverBtn = Utils.findRequiredViewAsType(source, R.id.mDiscoverBtn, "field 'mDiscoverBtn'", LinearLayout.class);
    target.tab1Icon = Utils.findRequiredViewAsType(source, R.id.tab1Icon, "field 'tab1Icon'", TextView.class);
    target.tab1Txt = Utils.findRequiredViewAsType(source, R.id.tab1Txt, "field 'tab1Txt'", TextView.class);
    target.mInterestBtn = Utils.findRequiredViewAsType(source, R.id.mInterestBtn, "field 'mInterestBtn'", LinearLayout.class);
    target.tab2Icon = Utils.findRequiredViewAsType(source, R.id.tab2Icon, "field 'tab2Icon'", TextView.class);
    target.tab2Txt = Utils.findRequiredViewAsType(source, R.id.tab2Txt, "field 'tab2Txt'", TextView.class);
    // mChatBtn and mSettingsBtn are the two tab roots expected as RelativeLayout, while the other
    // two are LinearLayout. A layout using another class under these IDs fails in castView with an
    // exception naming the field.
    target.mChatBtn = Utils.findRequiredViewAsType(source, R.id.mChatBtn, "field 'mChatBtn'", RelativeLayout.class);
    target.tab3Icon = Utils.findRequiredViewAsType(source, R.id.tab3Icon, "field 'tab3Icon'", TextView.class);
    target.tab3Txt = Utils.findRequiredViewAsType(source, R.id.tab3Txt, "field 'tab3Txt'", TextView.class);
    target.bottomDotIcon = Utils.findRequiredViewAsType(source, R.id.bottomDotIcon, "field 'bottomDotIcon'", TextView.class);
    target.mSettingsBtn = Utils.findRequiredViewAsType(source, R.id.mSettingsBtn, "field 'mSettingsBtn'", RelativeLayout.class);
    target.tab4Icon = Utils.findRequiredViewAsType(source, R.id.tab4Icon, "field 'tab4Icon'", TextView.class);
    target.tab4Txt = Utils.findRequiredViewAsType(source, R.id.tab4Txt, "field 'tab4Txt'", TextView.class);
    target.settingsDotIcon = Utils.findRequiredViewAsType(source, R.id.settingsDotIcon, "field 'settingsDotIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target right after this check makes a repeated unbind throw instead of silently
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavLY = null;
    target.mDiscoverBtn = null;
    target.tab1Icon = null;
    target.tab1Txt = null;
    target.mInterestBtn = null;
    target.tab2Icon = null;
    target.tab2Txt = null;
    target.mChatBtn = null;
    target.tab3Icon = null;
    target.tab3Txt = null;
    target.bottomDotIcon = null;
    target.mSettingsBtn = null;
    target.tab4Icon = null;
    target.tab4Txt = null;
    target.settingsDotIcon = null;
  }
}
