package com.teltatro.qulob.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltatro.qulob.Adapter.SuccessStoryAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Model.AllSuccessStoriesModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.ActivitySuccessStoriesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of success stories. The first row is the header with the add-story button, so the
 * list is never empty; the adapter loads the following pages.
 */
public class SuccessStoriesActivity extends ActivityBase {

    private ActivitySuccessStoriesBinding binding;
    AllSuccessStoriesModel allSuccessStoriesModel;
    boolean isNotify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccessStoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.success_stories));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isNotify = extras.getBoolean("key_is_notify");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActiviy());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);

        binding.swipeDataContainer.setColorSchemeColors(ContextCompat.getColor(getActiviy(), R.color.colorPrimary));
        // A swipe keeps the list visible under the swipe spinner.
        binding.swipeDataContainer.setOnRefreshListener(() -> getSuccessStories(false));
        binding.lyFail.refreshBtn.setOnClickListener(view -> getSuccessStories(true));

        getSuccessStories(true);
    }

    private void initAdapter() {
        // The String entry is the header row; the stories follow it.
        List<Object> list = new ArrayList<>();
        list.add("header");
        if (allSuccessStoriesModel != null && allSuccessStoriesModel.items != null)
            list.addAll(allSuccessStoriesModel.items);
        // Each adapter adds its own paging scroll listener, so the old ones are removed first.
        binding.rv.clearOnScrollListeners();
        SuccessStoryAdapter adapter = new SuccessStoryAdapter(getActiviy(), binding.rv, list, allSuccessStoriesModel);
        binding.rv.setAdapter(adapter);
    }

    private void getSuccessStories(boolean isShowLoading) {
        if (isShowLoading) {
            binding.lyLoading.loadingProgressLY.setVisibility(View.VISIBLE);
            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
            binding.dataLY.setVisibility(View.GONE);
        }
        new DataFeacher(getActiviy(), (result, status, success) -> {
            binding.lyLoading.loadingProgressLY.setVisibility(View.GONE);
            if (binding.swipeDataContainer.isRefreshing())
                binding.swipeDataContainer.setRefreshing(false);
            if (success) {
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                allSuccessStoriesModel = resultAPIModel != null ? (AllSuccessStoriesModel) resultAPIModel.data : null;
                binding.lyFail.failGetDataLY.setVisibility(View.GONE);
                binding.dataLY.setVisibility(View.VISIBLE);
                initAdapter();
            } else {
                binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                binding.dataLY.setVisibility(View.GONE);
            }
        }, false).getSuccessStories(1);
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification there may be nothing below, so back starts the main screen.
        if (isNotify) {
            Intent intent = new Intent(getActiviy(), Constants.MAIN_ACTIVITY_CLASS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }
}
