/*
 * Shows one of two partner lists chosen by the "key_type" argument, with loading, empty and
 * failure panels and pull-to-refresh. The value "interest_me" requests the interest-me list and
 * any other value requests favorites, always page 1. getParteners builds the request, keeps its
 * call handle for cancellation, and in the callback picks the panel to show and rebuilds the
 * adapter. onResume reloads after a stop that interrupted a request, or when
 * GlobalData.REFRESH_FAVORITE was set elsewhere, and clears that flag either way.
 */
package com.teltatro.qulob.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Adapter.FavoritePartenersAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Model.AllPartenersModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.FragmentFavoritesBinding;

import retrofit2.Call;

public class FavoritePartenersFragment extends FragmentBase {

    /**
     * Selects which list is requested and is passed to the adapter.
     */
    String type;
    /**
     * Handle of the latest request, kept so onStop can cancel it.
     */
    Call<ResultAPIModel<AllPartenersModel>> call;
    /**
     * True from the start of a request until its callback runs while the fragment is visible.
     */
    boolean pending;
    /**
     * Copied from pending in onStop, so an interrupted load is repeated with the loader on the
     * next resume.
     */
    boolean reloadOnResume;

    AllPartenersModel allPartenersModel;

    FragmentFavoritesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentFavoritesBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.rv.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(linearLayoutManager);

        binding.lyEmpty.noDataTxt.setText(getString(R.string.no_parteners));

        // The type must be read before the first fetch because getParteners uses it to choose the
        // endpoint.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("key_type");
        }

        binding.swipeDataContainer.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        // A pull refresh keeps the current panels visible; the retry button below uses the full
        // loader instead.
        binding.swipeDataContainer.setOnRefreshListener(() -> getParteners(false));

        binding.lyFail.refreshBtn.setOnClickListener(view1 -> getParteners(true));

        getParteners(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An interrupted load wins and also clears REFRESH_FAVORITE, so one resume never fetches
        // twice.
        if (reloadOnResume) {
            reloadOnResume = false;
            GlobalData.REFRESH_FAVORITE = false;

            getParteners(true);
        } else if (GlobalData.REFRESH_FAVORITE) {
            GlobalData.REFRESH_FAVORITE = false;

            getParteners(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves whether a request was still outstanding before that request is cancelled.
        reloadOnResume = pending;
        if (call != null && call.isExecuted())
            call.cancel();
    }

    /**
     * Builds a new adapter on each successful non-empty load, passing the list, the whole model
     * and the type.
     */
    private void initAdapter() {
        FavoritePartenersAdapter adapter = new FavoritePartenersAdapter(requireActivity(),
                binding.rv, allPartenersModel.items, allPartenersModel, type);
        binding.rv.setAdapter(adapter);
    }

    /**
     * isShowLoader true hides the data and failure panels behind the progress panel; false leaves
     * them visible during the request.
     */
    private void getParteners(boolean isShowLoader) {
        if (isShowLoader) {
            binding.lyLoading.loadingProgressLY.setVisibility(View.VISIBLE);
            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
            binding.dataLY.setVisibility(View.GONE);
        }
        binding.lyFail.failTxt.setText(getString(R.string.fail_to_get_data));
        pending = true;
        // The fetcher is created first and the endpoint chosen afterwards, so whichever call is
        // made is stored in call.
        DataFeacher feacher = new DataFeacher(requireActivity(), (response, message, mSucess) -> {
            // Late results that arrive while the fragment is not visible are dropped, and pending
            // stays true.
            if (isVisible()) {
                pending = false;
                binding.lyLoading.loadingProgressLY.setVisibility(View.GONE);

                if (binding.swipeDataContainer.isRefreshing()) {
                    binding.swipeDataContainer.setRefreshing(false);
                }
                if (message.equals("no connection")) {
                    binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                    binding.lyFail.failTxt.setText(getString(R.string.no_internet_connection));
                } else {
                    ResultAPIModel<AllPartenersModel> res = (ResultAPIModel<AllPartenersModel>) response;
                    if (mSucess) {
                        allPartenersModel = res.data;
                        binding.dataLY.setVisibility(View.VISIBLE);
                        // A null model, null items or zero items shows the empty panel instead of
                        // the list.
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
            }
        }, false);
        // Only the exact value "interest_me" selects the interest-me list.
        if (type.equals("interest_me")) {
            call = feacher.getInterestMeList(1);
        } else {
            call = feacher.getFavoriteList(1);
        }
    }
}
