/*
 * Loads the member's notifications in one request and shows them in a vertical list. The screen
 * switches between loading, empty, failure and no-connection views. A first load or the retry
 * button shows the full loading view, while pull-to-refresh relies on the swipe indicator. On a
 * successful load, the member's new-notifications flag is cleared and saved.
 */
package com.teltatro.qulob.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltatro.qulob.Adapter.NotificationsAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.AllNotificationsModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.ActivityFavoriteMeBinding;

public class NotificationsActivity extends ActivityBase {

    private ActivityFavoriteMeBinding binding;
    AllNotificationsModel allNotificationsModel;
    MemberModel user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoriteMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle(getString(R.string.notifications));


        // Notifications are shown top to bottom with a linear manager.
        binding.rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActiviy());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(llm);
        binding.lyEmpty.noDataTxt.setText(getString(R.string.no_notifications));

        binding.swipeDataContainer.setColorSchemeColors(ContextCompat.getColor(getActiviy(), R.color.colorPrimary));
        // Passing false keeps the current content visible while the swipe indicator shows
        // progress.
        binding.swipeDataContainer.setOnRefreshListener(() -> {
            getNotifications(false);
        });
        binding.lyFail.refreshBtn.setOnClickListener(view -> {
            getNotifications(true);
        });
        user = UtilityApp.getUserData(getActiviy());
        getNotifications(true);
    }

    private void initAdapter() {
        // The adapter receives both the item list and the whole model, and a new adapter is set on
        // each successful load.
        NotificationsAdapter adapter = new NotificationsAdapter(getActiviy(), binding.rv, allNotificationsModel.items, allNotificationsModel, null);
        binding.rv.setAdapter(adapter);
    }

    private void getNotifications(boolean refresh) {
        // Only a full refresh hides the data and failure views behind the loading view.
        if (refresh) {
            binding.lyLoading.loadingProgressLY.setVisibility(View.VISIBLE);
            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
            binding.dataLY.setVisibility(View.GONE);
        }
        // Reset each time because a no-connection result overwrites this text.
        binding.lyFail.failTxt.setText(getString(R.string.fail_to_get_data));
        new DataFeacher(getActiviy(), (result, status, success) -> {
            binding.lyLoading.loadingProgressLY.setVisibility(View.GONE);
            // Stops the swipe indicator, which is only running when the load came from a pull.
            if (binding.swipeDataContainer.isRefreshing()) {
                binding.swipeDataContainer.setRefreshing(false);
            }
            if (status.equals("no connection")) {
                binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                binding.lyFail.failTxt.setText(getString(R.string.no_internet_connection));
            } else {
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                if (success) {
                    // The flag is cleared only on success and persisted so the stored member no
                    // longer reports unseen notifications.
                    user.setHasNewNotifications(false);
                    UtilityApp.setUserData(getActiviy(), user);
                    allNotificationsModel = (AllNotificationsModel) resultAPIModel.data;
                    binding.dataLY.setVisibility(View.VISIBLE);
                    // A null model, null items or zero items all show the empty view instead of
                    // the list.
                    if (allNotificationsModel == null || allNotificationsModel.items == null || allNotificationsModel.items.size() <= 0) {
                        binding.lyEmpty.noDataLY.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    } else {
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.lyEmpty.noDataLY.setVisibility(View.GONE);
                        binding.lyFail.failGetDataLY.setVisibility(View.GONE);
                        initAdapter();
                    }
                } else {
                    // A failed result shows the failure view with the generic text set before the
                    // request.
                    binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.lyEmpty.noDataLY.setVisibility(View.GONE);
                }
            }
        }, false).getMyNotification(1);
    }
}
