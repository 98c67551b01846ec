/*
 * Lists consultations of the category passed under "key_type", using the same loading, empty,
 * failure and pull-to-refresh panels as the other list screens. getConslting requests page 1 for
 * that category and, in its callback, picks which panel to show and rebuilds the adapter. Only the
 * "current" category shows the add button. The add button opens AddConsultingActivity with request
 * code 12, and a RESULT_OK for that code reloads the list quietly. "data" EventBus events received
 * while the fragment is started also trigger a quiet reload.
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

import com.teltatro.qulob.Activity.AddConsultingActivity;
import com.teltatro.qulob.Adapter.ConsultingAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Model.AllConsultationModel;
import com.teltatro.qulob.Model.MessageEvent;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.FragmentConsultingBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultingFragment extends FragmentBase implements View.OnClickListener {

    /**
     * Latest successful response; initAdapter passes both it and its items to the adapter.
     */
    private AllConsultationModel allConsultationModel;

    /**
     * Category sent with every request, passed on to the adapter, and used to decide whether the
     * add button appears.
     */
    private String type;

    FragmentConsultingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentConsultingBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.rv.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(linearLayoutManager);

        binding.lyEmpty.noDataTxt.setText(getString(R.string.no_consulting));

        // The type is read before the first fetch because getConslting sends it with the request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("key_type");
        }

        binding.swipeDataContainer.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        // A pull refresh leaves the current panels visible and relies on the spinner, which the
        // callback stops.
        binding.swipeDataContainer.setOnRefreshListener(() -> getConslting(false));

        getConslting(true);

        // The add button appears only for the "current" category and is hidden for every other
        // value.
        if (type.equals("current")) {
            binding.addConsultBtn.show();
        } else {
            binding.addConsultBtn.hide();
        }

        // Both buttons share onClick, which tells them apart by view id.
        binding.addConsultBtn.setOnClickListener(this);
        binding.lyFail.refreshBtn.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event delivery to the started
        // period.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because getConslting updates views; only "data" events refresh
     * the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type.equals("data")) {
            getConslting(false);
        }
    }

    /**
     * A new adapter replaces the old one on each successful non-empty load and also receives the
     * category.
     */
    private void initAdapter() {
        ConsultingAdapter adapter = new ConsultingAdapter(requireActivity(), binding.rv,
                allConsultationModel.items, allConsultationModel, type);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addConsultBtn) {
            // The same request code is checked in onActivityResult to recognise the return from
            // this screen.
            startActivityForResult(new Intent(requireActivity(), AddConsultingActivity.class), 12);
        } else if (id == R.id.refreshBtn) {
            getConslting(true);
        }
    }

    /**
     * isShowLoader true hides the data and failure panels behind the progress panel; false keeps
     * the current content on screen during the request.
     */
    private void getConslting(boolean isShowLoader) {
        if (isShowLoader) {
            binding.lyLoading.loadingProgressLY.setVisibility(View.VISIBLE);
            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
            binding.dataLY.setVisibility(View.GONE);
        }
        // Restores the generic failure text, because a previous offline result may have replaced
        // it.
        binding.lyFail.failTxt.setText(getString(R.string.fail_to_get_data));
        new DataFeacher(requireActivity(), (response, message, mSucess) -> {
            // Results that arrive while the fragment is not visible are ignored, so no view is
            // touched.
            if (isVisible()) {
                binding.lyLoading.loadingProgressLY.setVisibility(View.GONE);

                if (binding.swipeDataContainer.isRefreshing()) {
                    binding.swipeDataContainer.setRefreshing(false);
                }
                // An offline result only reveals the failure panel with the no-connection text.
                if (message.equals("no connection")) {
                    binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                    binding.lyFail.failTxt.setText(getString(R.string.no_internet_connection));
                } else {
                    ResultAPIModel<AllConsultationModel> res = (ResultAPIModel<AllConsultationModel>) response;
                    if (mSucess) {
                        allConsultationModel = res.data;
                        binding.dataLY.setVisibility(View.VISIBLE);
                        // A null model, null items or zero items counts as empty and shows the
                        // empty panel instead of the list.
                        if (allConsultationModel != null && allConsultationModel.items != null && allConsultationModel.items.size() > 0) {
                            binding.rv.setVisibility(View.VISIBLE);
                            binding.lyEmpty.noDataLY.setVisibility(View.GONE);
                            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
                            initAdapter();
                        } else {
                            binding.lyEmpty.noDataLY.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);
                        }
                    } else {
                        // A server-side failure shows the generic failure text and hides both the
                        // list and the empty panel.
                        binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                        binding.lyEmpty.noDataLY.setVisibility(View.GONE);
                    }
                }
            }
        }, false).getConsulting(type, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed add (RESULT_OK) reloads the list; a cancelled add leaves it unchanged.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            getConslting(false);
        }
    }
}
