/*
 * Binds the interests fragment's STabLayout and ViewPager from the root view it passes in; the
 * field viewpager is filled from the id viewPager. No clicks are wired, so unbind only nulls the
 * two fields, and a second unbind throws.
 */
package com.teltatro.qulob.Fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STabLayout;

public class InterestsFragment_ViewBinding implements Unbinder {
  private InterestsFragment target;

  public InterestsFragment_ViewBinding(InterestsFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", STabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InterestsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
  }
}
