/*
 * Binds the main consulting fragment's STabLayout and ViewPager, found in the supplied root view
 * by the ids tabs and viewPager, with no click handling. unbind may run once: it clears both
 * fields, and calling it again throws IllegalStateException.
 */
package com.teltatro.qulob.Fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STabLayout;

public class MainConsultingFragment_ViewBinding implements Unbinder {
  private MainConsultingFragment target;

  public MainConsultingFragment_ViewBinding(MainConsultingFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", STabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainConsultingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
  }
}
