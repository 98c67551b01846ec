/*
 * Attaches a Register7Fragment to the views under a given root view. The constructor looks up each
 * required view by id, stores it in the fragment's fields and sets click listeners on the back and
 * next buttons. It keeps those two views so unbind can later remove their listeners. Each binding
 * can be unbound only once.
 */
package com.teltatro.qulob.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public class Register7Fragment_ViewBinding implements Unbinder {
  private Register7Fragment target;

  private View view7f090073;

  private View view7f09021c;

  public Register7Fragment_ViewBinding(final Register7Fragment target, View source) {
    this.target = target;

    View view;
    target.partnerSpecLabel = Utils.findRequiredViewAsType(source, R.id.partnerSpecLabel, "field 'partnerSpecLabel'", TextView.class);
    target.specTxt = Utils.findRequiredViewAsType(source, R.id.specTxt, "field 'specTxt'", SEditText.class);
    // findRequiredView throws if the id is not found under source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", STextViewIcon.class);
    // Kept so unbind can detach this listener.
    view7f090073 = view;
    // The debouncing listener ignores rapid repeat clicks, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'checkData'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", LinearLayout.class);
    view7f09021c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkData();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Register7Fragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partnerSpecLabel = null;
    target.specTxt = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.parent = null;

    // Each anonymous listener captures the fragment, so removing it stops the view from keeping
    // the fragment reachable.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f09021c.setOnClickListener(null);
    view7f09021c = null;
  }
}
