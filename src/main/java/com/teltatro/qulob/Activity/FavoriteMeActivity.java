/*
 * Loads the members returned by DataFeacher.getInterestMeList(1) and shows them in a vertical
 * RecyclerView, switching between loading, failure, empty and data layouts. onCreate sets up the
 * list, the pull-to-refresh control and the retry button, then starts the first fetch.
 * getParteners runs every fetch and its callback decides which layout is visible. On success the
 * response is kept in allPartenersModel, and initAdapter builds a new PartenersAdapter from it.
 */
package com.teltatro.qulob.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltatro.qulob.Adapter.PartenersAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Model.AllPartenersModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.ActivityFavoriteMeBinding;

/**
 * The type Favorite me activity.
 */
public class FavoriteMeActivity extends ActivityBase {

    /**
     * The All parteners model.
     */
    AllPartenersModel allPartenersModel;
    private ActivityFavoriteMeBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFavoriteMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle(getString(R.string.who_fav_me));

        binding.rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActiviy());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);

        binding.lyEmpty.noDataTxt.setText(getString(R.string.no_parteners));
        binding.swipeDataContainer.setColorSchemeColors(ContextCompat.getColor(getActiviy(), R.color.colorPrimary));
        // Pull-to-refresh passes false so the full-screen loading layout stays hidden; the swipe
        // indicator shows progress instead and is turned off in the fetch callback.
        binding.swipeDataContainer.setOnRefreshListener(() -> getParteners(false));

        // Retry passes true so the loading layout replaces the failure layout while the request
        // runs.
        binding.lyFail.refreshBtn.setOnClickListener(view -> getParteners(true));

        getParteners(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initAdapter() {
        // Needs allPartenersModel and its items to be non-null, which getParteners checks before
        // calling this. Each successful fetch creates a new adapter that replaces the previous
        // one.
        PartenersAdapter adapter = new PartenersAdapter(getActiviy(), binding.rv, allPartenersModel.items, allPartenersModel, null, "favorite_me_list", null);
        binding.rv.setAdapter(adapter);
    }


    private void getParteners(boolean isShowLoading) {
        if (isShowLoading) {
            binding.lyLoading.loadingProgressLY.setVisibility(View.VISIBLE);
            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
            binding.dataLY.setVisibility(View.GONE);
        }
        // Resets the failure text on every call because the no-connection branch overwrites it
        // with a different message.
        binding.lyFail.failTxt.setText(getString(R.string.fail_to_get_data));
        new DataFeacher(getActiviy(), (item, error, success) -> {
            binding.lyLoading.loadingProgressLY.setVisibility(View.GONE);
            if (binding.swipeDataContainer.isRefreshing())
                binding.swipeDataContainer.setRefreshing(false);
            // A "no connection" error only shows the failure layout and does not cast or read
            // item.
            if (error.equals("no connection")) {
                binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                binding.lyFail.failTxt.setText(getString(R.string.no_internet_connection));
            } else {
                ResultAPIModel responseModel = (ResultAPIModel) item;
                if (success) {
                    allPartenersModel = (AllPartenersModel) responseModel.data;
                    binding.dataLY.setVisibility(View.VISIBLE);
                    // A null model, null items or zero items all lead to the empty layout instead
                    // of the list.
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
                    binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.lyEmpty.noDataLY.setVisibility(View.GONE);
                }
            }
        }, false).getInterestMeList(1);
    }


}
