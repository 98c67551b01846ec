/*
 * Lists support tickets fetched by DataFeacher.getTickets and switches among the loading, failure,
 * empty and list layouts. Swipe-to-refresh and the failure layout's retry button both reload the
 * data. The add button opens AddTicketActivity for a result, and a RESULT_OK reply triggers a
 * reload. Each successful load replaces allTicketsModel and builds a new adapter.
 */
package com.teltatro.qulob.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.AddTicketActivity;
import com.teltatro.qulob.Adapter.TicketsAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Model.AllTicketsModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.FragmentTicketsBinding;

public class TicketsFragment extends FragmentBase {

    FragmentTicketsBinding binding;
    AllTicketsModel allTicketsModel;

    /**
     * Request code that onActivityResult matches to recognise replies from AddTicketActivity.
     */
    int REQUEST_ADD_TICKET = 10;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTicketsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.swipeDataContainer.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        // A swipe reload passes false, so the current list stays on screen and the swipe spinner
        // is the only indicator.
        binding.swipeDataContainer.setOnRefreshListener(() -> getTickets(false));

        binding.rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);

        binding.lyEmpty.noDataTxt.setText(getString(R.string.no_tickets));

        // Retry passes true, which hides the failure layout and shows the full loading layout
        // again.
        binding.lyFail.refreshBtn.setOnClickListener(v -> getTickets(true));
        binding.addTicketBtn.setOnClickListener(v -> {
            startActivityForResult(new Intent(requireActivity(), AddTicketActivity.class), REQUEST_ADD_TICKET);
        });

        getTickets(true);
    }

    private void initAdapter() {
        // A new adapter is built from the latest allTicketsModel on every successful non-empty
        // load, replacing the previous one.
        TicketsAdapter adapter = new TicketsAdapter(requireActivity(), binding.rv, allTicketsModel.items, allTicketsModel);
        binding.rv.setAdapter(adapter);
    }

    /**
     * When initPB is true, only the loading layout is shown while the request runs; when false,
     * the visible layouts stay as they are.
     */
    private void getTickets(boolean initPB) {
        if (initPB) {
            binding.lyLoading.loadingProgressLY.setVisibility(View.VISIBLE);
            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
            binding.dataLY.setVisibility(View.GONE);
        }
        DataFeacher dataFeacher = new DataFeacher(requireActivity(), (response_data, message, success) -> {
            // The loading layout and the swipe spinner are both turned off first, whatever the
            // outcome.
            binding.lyLoading.loadingProgressLY.setVisibility(View.GONE);

            if (binding.swipeDataContainer.isRefreshing())
                binding.swipeDataContainer.setRefreshing(false);

            ResultAPIModel resultAPIModel = (ResultAPIModel) response_data;
            if (success) {
                allTicketsModel = (AllTicketsModel) resultAPIModel.data;
                binding.dataLY.setVisibility(View.VISIBLE);
                binding.addTicketBtn.show();
                // A null model, a null item list or zero items shows the empty layout instead of
                // the list.
                if (allTicketsModel != null && allTicketsModel.items != null && allTicketsModel.items.size() > 0) {
                    binding.rv.setVisibility(View.VISIBLE);
                    binding.lyEmpty.noDataLY.setVisibility(View.GONE);
                    initAdapter();
                } else {
                    binding.lyEmpty.noDataLY.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                }

            } else {
                // On failure the data layout is hidden and the retry layout shown.
                binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                binding.dataLY.setVisibility(View.GONE);

            }

        }, false);

        dataFeacher.getTickets(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_TICKET && resultCode == Activity.RESULT_OK) {
            // getTickets(false) shows no loading layout, so the spinner is started here and the
            // response callback stops it.
            binding.swipeDataContainer.setRefreshing(true);
            getTickets(false);
        }

    }
}
