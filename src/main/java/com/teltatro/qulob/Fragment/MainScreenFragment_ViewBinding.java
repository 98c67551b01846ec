/*
 * Binds the main screen fragment: state layouts for loading, failure, no data and data, the filter
 * and result RecyclerViews, the swipe container, an online-users row, a gender selector, a search
 * field and two ExpandableLayout panels. Five clickable views (refresh, the three gender buttons
 * and cancel search) all send the clicked view to the same onViewClicked, so that method has to
 * branch on the view's id. Every lookup is required, so the layout must contain all nineteen field
 * ids plus cancelSearchBtn. unbind nulls all nineteen fields and detaches all five listeners.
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
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class MainScreenFragment_ViewBinding implements Unbinder {
  private MainScreenFragment target;

  /**
   * One reference is kept per clickable view. cancelSearchBtnView is the only one without a
   * matching fragment field, so it is the only handle unbind has on that button.
   */
  private View refreshBtnView;

  private View opposGenderBtnView;

  private View sameGenderBtnView;

  private View allGenderBtnView;

  private View cancelSearchBtnView;

  public MainScreenFragment_ViewBinding(final MainScreenFragment target, View source) {
    this.target = target;

    View view;
    // Lookups run in the order written; the first missing id throws and leaves the later fragment
    // fields unset.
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
    target.filtersRV = Utils.findRequiredViewAsType(source, R.id.filtersRV, "field 'filtersRV'", RecyclerView.class);
    // The three gender buttons share the same pattern: one required lookup, a cast to STextView
    // for the field, then a debounced listener on that same view.
    view = Utils.findRequiredView(source, R.id.opposGenderBtn, "field 'opposGenderBtn' and method 'onViewClicked'");
    target.opposGenderBtn = Utils.castView(view, R.id.opposGenderBtn, "field 'opposGenderBtn'", STextView.class);
    opposGenderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sameGenderBtn, "field 'sameGenderBtn' and method 'onViewClicked'");
    target.sameGenderBtn = Utils.castView(view, R.id.sameGenderBtn, "field 'sameGenderBtn'", STextView.class);
    sameGenderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allGenderBtn, "field 'allGenderBtn' and method 'onViewClicked'");
    target.allGenderBtn = Utils.castView(view, R.id.allGenderBtn, "field 'allGenderBtn'", STextView.class);
    allGenderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.onlineUsersLY = Utils.findRequiredViewAsType(source, R.id.onlineUsersLY, "field 'onlineUsersLY'", LinearLayout.class);
    target.onlineUsersTxt = Utils.findRequiredViewAsType(source, R.id.onlineUsersTxt, "field 'onlineUsersTxt'", STextView.class);
    target.genderLY = Utils.findRequiredViewAsType(source, R.id.genderLY, "field 'genderLY'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeDataContainer = Utils.findRequiredViewAsType(source, R.id.swipeDataContainer, "field 'swipeDataContainer'", SwipeRefreshLayout.class);
    target.dataLY = Utils.findRequiredViewAsType(source, R.id.dataLY, "field 'dataLY'", LinearLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", SEditText.class);
    // searchLY and topLY come from the expandablelayout library; the cast fails if the layout
    // declares a different view class under these ids.
    target.searchLY = Utils.findRequiredViewAsType(source, R.id.searchLY, "field 'searchLY'", ExpandableLayout.class);
    target.topLY = Utils.findRequiredViewAsType(source, R.id.topLY, "field 'topLY'", ExpandableLayout.class);
    // cancelSearchBtn is bound for clicks only, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.cancelSearchBtn, "method 'onViewClicked'");
    cancelSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target up front means a repeated unbind fails at the check above rather than
    // clearing fields that are already null.
    this.target = null;

    target.loadingProgressLY = null;
    target.failTxt = null;
    target.refreshBtn = null;
    target.failGetDataLY = null;
    target.noDataTxt = null;
    target.noDataLY = null;
    target.filtersRV = null;
    target.opposGenderBtn = null;
    target.sameGenderBtn = null;
    target.allGenderBtn = null;
    target.onlineUsersLY = null;
    target.onlineUsersTxt = null;
    target.genderLY = null;
    target.rv = null;
    target.swipeDataContainer = null;
    target.dataLY = null;
    target.searchET = null;
    target.searchLY = null;
    target.topLY = null;

    // Listeners are cleared last, through the binding's own references, because the matching
    // fragment fields were already nulled above while the anonymous listeners still hold the
    // fragment.
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
    opposGenderBtnView.setOnClickListener(null);
    opposGenderBtnView = null;
    sameGenderBtnView.setOnClickListener(null);
    sameGenderBtnView = null;
    allGenderBtnView.setOnClickListener(null);
    allGenderBtnView = null;
    cancelSearchBtnView.setOnClickListener(null);
    cancelSearchBtnView = null;
  }
}
