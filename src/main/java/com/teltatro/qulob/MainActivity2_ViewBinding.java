/*
 * Binds MainActivity2's bottom navigation. It fills a FrameLayout container and five tabs, each a
 * root layout with an icon TextView and a label TextView, plus a standalone dot icon. The chat tab
 * is a RelativeLayout and also has an extra LinearLayout, chatBtnLY. Only fields are assigned;
 * this class attaches no listeners. unbind clears all eighteen fields, and the target field
 * doubles as the bound-or-cleared flag.
 */
package com.teltatro.qulob;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity2_ViewBinding implements Unbinder {
  private MainActivity2 target;

  public MainActivity2_ViewBinding(MainActivity2 target) {
    // Searches the window's decor view, so this constructor only works after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity2_ViewBinding(MainActivity2 target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.mDiscoverBtn = Utils.findRequiredViewAsType(source, R.id.mDiscoverBtn, "field 'mDiscoverBtn'", LinearLayout.class);
    target.tab1Icon = Utils.findRequiredViewAsType(source, R.id.tab1Icon, "field 'tab1Icon'", TextView.class);
    target.tab1Txt = Utils.findRequiredViewAsType(source, R.id.tab1Txt, "field 'tab1Txt'", TextView.class);
    target.mInterestBtn = Utils.findRequiredViewAsType(source, R.id.mInterestBtn, "field 'mInterestBtn'", LinearLayout.class);
    target.tab2Icon = Utils.findRequiredViewAsType(source, R.id.tab2Icon, "field 'tab2Icon'", TextView.class);
    target.tab2Txt = Utils.findRequiredViewAsType(source, R.id.tab2Txt, "field 'tab2Txt'", TextView.class);
    // mChatBtn is the only tab root typed RelativeLayout here; if the layout holds another class
    // under this ID, castView throws with the field named in the message.
    target.mChatBtn = Utils.findRequiredViewAsType(source, R.id.mChatBtn, "field 'mChatBtn'", RelativeLayout.class);
    target.chatBtnLY = Utils.findRequiredViewAsType(source, R.id.chatBtnLY, "field 'chatBtnLY'", LinearLayout.class);
    target.tab3Icon = Utils.findRequiredViewAsType(source, R.id.tab3Icon, "field 'tab3Icon'", TextView.class);
    target.tab3Txt = Utils.findRequiredViewAsType(source, R.id.tab3Txt, "field 'tab3Txt'", TextView.class);
    // bottomDotIcon is bound between the third and fourth tabs, but it is a separate TextView, not
    // part of any tab's icon and label pair.
    target.bottomDotIcon = Utils.findRequiredViewAsType(source, R.id.bottomDotIcon, "field 'bottomDotIcon'", TextView.class);
    target.mConsultingBtn = Utils.findRequiredViewAsType(source, R.id.mConsultingBtn, "field 'mConsultingBtn'", LinearLayout.class);
    target.tab4Icon = Utils.findRequiredViewAsType(source, R.id.tab4Icon, "field 'tab4Icon'", TextView.class);
    target.tab4Txt = Utils.findRequiredViewAsType(source, R.id.tab4Txt, "field 'tab4Txt'", TextView.class);
    target.mSettingsBtn = Utils.findRequiredViewAsType(source, R.id.mSettingsBtn, "field 'mSettingsBtn'", LinearLayout.class);
    target.tab5Icon = Utils.findRequiredViewAsType(source, R.id.tab5Icon, "field 'tab5Icon'", TextView.class);
    target.tab5Txt = Utils.findRequiredViewAsType(source, R.id.tab5Txt, "field 'tab5Txt'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity2 target = this.target;
    // target is nulled right after this check, so a second unbind call throws rather than nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.mDiscoverBtn = null;
    target.tab1Icon = null;
    target.tab1Txt = null;
    target.mInterestBtn = null;
    target.tab2Icon = null;
    target.tab2Txt = null;
    target.mChatBtn = null;
    target.chatBtnLY = null;
    target.tab3Icon = null;
    target.tab3Txt = null;
    target.bottomDotIcon = null;
    target.mConsultingBtn = null;
    target.tab4Icon = null;
    target.tab4Txt = null;
    target.mSettingsBtn = null;
    target.tab5Icon = null;
    target.tab5Txt = null;
  }
}
