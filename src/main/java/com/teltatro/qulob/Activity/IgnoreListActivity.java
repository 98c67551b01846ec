/*
 * Shows the ignore list in a vertical RecyclerView, loading it through DataFeacher.getIgnoredList
 * and switching between loading, failure, empty and data layouts from the callback. A full reload
 * with the loading layout runs on create and from the retry button. Pull-to-refresh, and a resume
 * with GlobalData.REFRESH_IGNORE_ME set, reload over the current content. Each successful load
 * replaces allPartenersModel and builds a new PartenersAdapter from it.
 */
package com.teltatro.qulob.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltatro.qulob.Adapter.PartenersAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Model.AllPartenersModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.ActivityFavoriteMeBinding;

public class IgnoreListActivity extends ActivityBase {

    private ActivityFavoriteMeBinding binding;
    /**
     * Last successful response; initAdapter reads its items, so it must be set before that call.
     */
    AllPartenersModel allPartenersModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoriteMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle(getString(R.string.ignore_list));

        binding.rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActiviy());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);

        binding.lyEmpty.noDataTxt.setText(getString(R.string.ignore_list_empty));

        binding.swipeDataContainer.setColorSchemeColors(ContextCompat.getColor(getActiviy(), R.color.colorPrimary));
        binding.swipeDataContainer.setOnRefreshListener(() -> {
            getParteners(false);
        });
        binding.lyFail.refreshBtn.setOnClickListener(view -> getParteners(true));

        // Cleared before the first load so the onResume that follows onCreate does not start a
        // second request for the same data.
        GlobalData.REFRESH_IGNORE_ME=false;
        getParteners(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before reloading, so one request is made each time it gets set.
        if (GlobalData.REFRESH_IGNORE_ME) {
            GlobalData.REFRESH_IGNORE_ME = false;
            getParteners(false);
        }
    }

    private void initAdapter() {
        // A new adapter is created on every load instead of updating the old one, passing the
        // "ignore_list" mode string.
        PartenersAdapter adapter = new PartenersAdapter(getActiviy(), binding.rv, allPartenersModel.items, allPartenersModel, null, "ignore_list", null);
        binding.rv.setAdapter(adapter);
    }

    private void getParteners(final boolean showLoading) {
        // Only a full load hides the current data and failure layouts; refreshes keep the list on
        // screen until the result arrives.
        if (showLoading) {
            binding.lyLoading.loadingProgressLY.setVisibility(View.VISIBLE);
            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
            binding.dataLY.setVisibility(View.GONE);
        }
        // Reset on every call so a previous "no internet" text does not remain when a later
        // request fails on the server side.
        binding.lyFail.failTxt.setText(getString(R.string.fail_to_get_data));

        DataFeacher dataFeacher = new DataFeacher(getActiviy(), (Object result, String str, boolean response) -> {

            // Both the loading layout and the swipe spinner are stopped first, whichever of them
            // started this request.
            binding.lyLoading.loadingProgressLY.setVisibility(View.GONE);
            if (binding.swipeDataContainer.isRefreshing())
                binding.swipeDataContainer.setRefreshing(false);

            if (str.equals("no connection")) {
                binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                binding.lyFail.failTxt.setText(getString(R.string.no_internet_connection));
            } else {
                ResultAPIModel model = (ResultAPIModel) result;
                if (response) {
                    allPartenersModel = (AllPartenersModel) model.data;
                    binding.dataLY.setVisibility(View.VISIBLE);
                    // A null model, null items or an empty list all show the empty-state layout
                    // inside the now visible data layout.
                    if (allPartenersModel != null && allPartenersModel.items != null && allPartenersModel.items.size() > 0) {
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.lyEmpty.noDataLY.setVisibility(View.GONE);
                        binding.lyFail.failGetDataLY.setVisibility(View.GONE);
                        initAdapter();
                    } else {
                        binding.lyEmpty.noDataLY.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                } else {
                    // Response false shows the failure layout with the generic text set above.
                    binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.lyEmpty.noDataLY.setVisibility(View.GONE);
                }
            }
        }, false);

        dataFeacher.getIgnoredList(1);
    }
}
