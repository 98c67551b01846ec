/*
 * Binds the chat partners fragment's loading, failure, empty and data layouts, plus its
 * RecyclerView and SwipeRefreshLayout, against the root view the fragment supplies, since a
 * fragment has no window to default to. The refresh button is the only click target. Its listener
 * calls the no-argument onViewClicked, unlike the sibling bindings that pass the clicked view.
 * unbind nulls all ten view fields and detaches the refresh listener, so the fragment must not
 * touch these fields after its view is torn down.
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

public class ChatPartenersFragment_ViewBinding implements Unbinder {
  private ChatPartenersFragment target;

  private View refreshBtnView;

  public ChatPartenersFragment_ViewBinding(final ChatPartenersFragment target, View source) {
    this.target = target;

    View view;
    target.loadingProgressLY = Utils.findRequiredViewAsType(source, R.id.loadingProgressLY, "field 'loadingProgressLY'", LinearLayout.class);
    target.failTxt = Utils.findRequiredViewAsType(source, R.id.failTxt, "field 'failTxt'", STextView.class);
    // refreshBtn is looked up as a plain View and then cast to LinearLayout, since the same view
    // also carries the click listener.
    view = Utils.findRequiredView(source, R.id.refreshBtn, "field 'refreshBtn' and method 'onViewClicked'");
    target.refreshBtn = Utils.castView(view, R.id.refreshBtn, "field 'refreshBtn'", LinearLayout.class);
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.failGetDataLY = Utils.findRequiredViewAsType(source, R.id.failGetDataLY, "field 'failGetDataLY'", LinearLayout.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.noDataTxt, "field 'noDataTxt'", STextView.class);
    target.noDataLY = Utils.findRequiredViewAsType(source, R.id.noDataLY, "field 'noDataLY'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeDataContainer = Utils.findRequiredViewAsType(source, R.id.swipeDataContainer, "field 'swipeDataContainer'", SwipeRefreshLayout.class);
    target.dataLY = Utils.findRequiredViewAsType(source, R.id.dataLY, "field 'dataLY'", LinearLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatPartenersFragment target = this.target;
    // Guards against a second call, because target is nulled on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgressLY = null;
    target.failTxt = null;
    target.refreshBtn = null;
    target.failGetDataLY = null;
    target.noDataTxt = null;
    target.noDataLY = null;
    target.rv = null;
    target.swipeDataContainer = null;
    target.dataLY = null;
    target.parent = null;

    // Removing the listener drops the reference it holds to the fragment.
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
  }
}
