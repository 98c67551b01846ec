/*
 * Binds the welcome screen's orLabel and registerConsultantBtn text views to the activity and
 * sends clicks on the consultant, partner and login buttons to one onViewClicked method. Lookups
 * use the decor view by default, so every id must exist in the activity's current layout or
 * construction throws. After unbind, the activity's two view fields are null.
 */
package com.teltatro.qulob.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View registerConsultantBtnView;

  private View registerPartnerBtnView;

  private View loginBtnView;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.orLabel = Utils.findRequiredViewAsType(source, R.id.orLabel, "field 'orLabel'", TextView.class);
    // registerConsultantBtn is both a field and a click target, so the view is fetched once and
    // then cast to TextView; a view of another type makes castView fail.
    view = Utils.findRequiredView(source, R.id.registerConsultantBtn, "field 'registerConsultantBtn' and method 'onViewClicked'");
    target.registerConsultantBtn = Utils.castView(view, R.id.registerConsultantBtn, "field 'registerConsultantBtn'", TextView.class);
    registerConsultantBtnView = view;
    // The debouncing listener passes the clicked view through as p0, so onViewClicked can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerPartnerBtn, "method 'onViewClicked'");
    registerPartnerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the null check above.
    this.target = null;

    target.orLabel = null;
    target.registerConsultantBtn = null;

    registerConsultantBtnView.setOnClickListener(null);
    registerConsultantBtnView = null;
    registerPartnerBtnView.setOnClickListener(null);
    registerPartnerBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
