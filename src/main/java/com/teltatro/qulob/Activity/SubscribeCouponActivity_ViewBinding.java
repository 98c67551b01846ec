/*
 * Binds the coupon subscription screen. The code entry field is stored on the activity, and the
 * activate and whatsSpecial buttons both forward their clicks to the activity's onViewClicked,
 * which must tell them apart by the view passed in. Neither button is kept on the activity, so
 * this binding holds them itself for unbind.
 */
package com.teltatro.qulob.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;

public class SubscribeCouponActivity_ViewBinding implements Unbinder {
  private SubscribeCouponActivity target;

  private View activateBtnView;

  private View whatsSpecialBtnView;

  public SubscribeCouponActivity_ViewBinding(SubscribeCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeCouponActivity_ViewBinding(final SubscribeCouponActivity target, View source) {
    this.target = target;

    View view;
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.codeTxt, "field 'codeTxt'", SEditText.class);
    view = Utils.findRequiredView(source, R.id.activateBtn, "method 'onViewClicked'");
    activateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsSpecialBtn, "method 'onViewClicked'");
    whatsSpecialBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeTxt = null;

    // Listeners are removed because each anonymous listener captures the activity; leaving them in
    // place would keep the activity reachable from its views.
    activateBtnView.setOnClickListener(null);
    activateBtnView = null;
    whatsSpecialBtnView.setOnClickListener(null);
    whatsSpecialBtnView = null;
  }
}
