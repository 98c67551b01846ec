/*
 * Binds the consulting fragment's state layouts (loading, failure, no data, data), its list and
 * swipe container, and a floating add button, all resolved from the root view the fragment passes
 * in. Both the refresh button and the add button forward clicks to onViewClicked with the clicked
 * view, so that method distinguishes them by id. Field assignments and listener hookups happen in
 * one pass. A missing or mistyped view stops binding with an exception before later fields are
 * set.
 */
package com.teltatro.qulob.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ConsultingFragment_ViewBinding implements Unbinder {
  private ConsultingFragment target;

  /**
   * Both clickable views are also stored on the fragment, but these copies let unbind detach the
   * listeners after the fragment's fields are already nulled.
   */
  private View refreshBtnView;

  private View addConsultBtnView;

  public ConsultingFragment_ViewBinding(final ConsultingFragment target, View source) {
    this.target = target;

    View view;
    target.loadingProgressLY = Utils.findRequiredViewAsType(source, R.id.loadingProgressLY, "field 'loadingProgressLY'", LinearLayout.class);
    target.failTxt = Utils.findRequiredViewAsType(source, R.id.failTxt, "field 'failTxt'", STextView.class);
    view = Utils.findRequiredView(source, R.id.refreshBtn, "field 'refreshBtn' and method 'onViewClicked'");
    target.refreshBtn = Utils.castView(view, R.id.refreshBtn, "field 'refreshBtn'", LinearLayout.class);
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.failGetDataLY = Utils.findRequiredViewAsType(source, R.id.failGetDataLY, "field 'failGetDataLY'", LinearLayout.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.noDataTxt, "field 'noDataTxt'", STextView.class);
    target.noDataLY = Utils.findRequiredViewAsType(source, R.id.noDataLY, "field 'noDataLY'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addConsultBtn, "field 'addConsultBtn' and method 'onViewClicked'");
    // The floating action button is cast from the same view that receives the listener, so a
    // layout that uses another view type under addConsultBtn fails here.
    target.addConsultBtn = Utils.castView(view, R.id.addConsultBtn, "field 'addConsultBtn'", FloatingActionButton.class);
    addConsultBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeDataContainer = Utils.findRequiredViewAsType(source, R.id.swipeDataContainer, "field 'swipeDataContainer'", SwipeRefreshLayout.class);
    target.dataLY = Utils.findRequiredViewAsType(source, R.id.dataLY, "field 'dataLY'", LinearLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConsultingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgressLY = null;
    target.failTxt = null;
    target.refreshBtn = null;
    target.failGetDataLY = null;
    target.noDataTxt = null;
    target.noDataLY = null;
    target.rv = null;
    target.addConsultBtn = null;
    target.swipeDataContainer = null;
    target.dataLY = null;
    target.parent = null;

    // Detaching happens after the fragment fields are cleared, which is why the binding's own view
    // references are used rather than target.refreshBtn.
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
    addConsultBtnView.setOnClickListener(null);
    addConsultBtnView = null;
  }
}
