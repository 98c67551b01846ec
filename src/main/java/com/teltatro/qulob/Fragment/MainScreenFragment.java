/*
 * Shows a searchable list of partner profiles with a gender switch, removable filter chips and a
 * collapsible header. Every reload goes through getExplore, which copies the search text and
 * chosen gender into the shared advanceSearchModel, sends it as a page-1 advanced search and, in
 * its callback, switches between the loading, failure, empty and list layouts. The gender buttons,
 * the search key, swipe-to-refresh, the refresh button, chip removal and filter results from
 * FiltersActivity all end in getExplore. onResume also resends a stored purchase when the user has
 * no subscription, and EventBus is registered only from onStart to onStop.
 */
package com.teltatro.qulob.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.FiltersActivity;
import com.teltatro.qulob.Adapter.FiltersAdapter;
import com.teltatro.qulob.Adapter.PartenersAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.AdvanceSearchModel;
import com.teltatro.qulob.Model.AllPartenersModel;
import com.teltatro.qulob.Model.FilterModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.MessageEvent;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.Model.TransactionModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.FragmentMainScreenBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MainScreenFragment extends FragmentBase implements View.OnClickListener {

    FragmentMainScreenBinding binding;
    /**
     * Becomes true once FiltersActivity returns filters and false again after the last chip is
     * removed; the header only collapses or expands on fling while this is set.
     */
    boolean hasFilters;


    /**
     * Holds every search criterion, where an id of -1 or a null size means "not set"; getExplore
     * overwrites searchStr and gender before each request.
     */
    public AdvanceSearchModel advanceSearchModel;
    AllPartenersModel allPartenersModel;
    /**
     * The latest search request, kept so onDestroyView can cancel it.
     */
    Call<ResultAPIModel<AllPartenersModel>> call;
    private final String MALE = "male";
    private final String FEMALE = "female";
    private final String ALL = "all";

    /**
     * One of MALE, FEMALE or ALL, set in onClick just before each gender-driven reload.
     */
    String selectedGender;

    MemberModel user;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @NonNull ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentMainScreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupUI(binding.parent);

        binding.filtersRV.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        binding.filtersRV.setLayoutManager(mLayoutManager);

        binding.rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);

        user = UtilityApp.getUserData(requireActivity());

        binding.lyEmpty.noDataTxt.setText(getString(R.string.no_parteners));

        // refresh listener
        binding.swipeDataContainer.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        // Swipe refresh passes false so the full-screen loader does not hide the list, and the
        // swipe spinner is cleared in getExplore's callback.
        binding.swipeDataContainer.setOnRefreshListener(() -> getExplore(false));

        // Must exist before the performClick at the end of this method, because that click already
        // runs a search with it.
        advanceSearchModel = new AdvanceSearchModel();

        binding.topLY.expand();
        binding.onlineUsersLY.setVisibility(View.VISIBLE);

        // Labels are relative to the logged-in user: for a female user the first button reads male
        // and the second female, and the reverse for a male user.
        binding.opposGenderBtn.setText(getString(user.isFemale() ? R.string.male : R.string.female));
        binding.sameGenderBtn.setText(getString(user.isFemale() ? R.string.female : R.string.male));

        // A search runs only on the keyboard's search action with non-empty text. Returning true
        // consumes that action, while returning false leaves other editor actions to default
        // handling.
        binding.searchET.setOnEditorActionListener((textView, action, keyEvent) -> {
            if (action == EditorInfo.IME_ACTION_SEARCH &&
                    !binding.searchET.getText().toString().isEmpty()) {
                hideSoftKeyboard(requireActivity());
                getExplore(true);
                return true;
            }
            return false;
        });

        binding.rv.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velX, int velY) {
                // A downward fling (positive velY) collapses the header and an upward one expands
                // it, each only when the header is in the other state, and the new state is
                // broadcast as a "scroll" event. Returning false leaves the normal fling scroll to
                // the RecyclerView.
                if (hasFilters) {
                    if (velY > 0 && binding.topLY.isExpanded()) {
                        binding.topLY.collapse(true);
                        EventBus.getDefault().post(new MessageEvent("scroll", false));

                    } else if (velY < 0 && !binding.topLY.isExpanded()) {
                        binding.topLY.expand(true);
                        EventBus.getDefault().post(new MessageEvent("scroll", true));
                    }
                }
                return false;
            }
        });


        binding.lyFail.refreshBtn.setOnClickListener(this);
        binding.cancelSearchBtn.setOnClickListener(this);

        binding.opposGenderBtn.setOnClickListener(this);
        binding.sameGenderBtn.setOnClickListener(this);
        binding.allGenderBtn.setOnClickListener(this);

        // Selects the opposite-gender tab and, through onClick and toggleGenderBtn, triggers the
        // first search. It must come after the click listeners above are set.
        binding.opposGenderBtn.performClick();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A purchase saved locally but not yet confirmed by the server is resent each time the
        // screen resumes while the user still has no subscription.
        if (user != null) {
            if (!user.hasSubscribe()) {
                if (UtilityApp.getLastTransaction(requireActivity()) != null) {
                    TransactionModel transactionModel = UtilityApp.getLastTransaction(requireActivity());
                    sendTransaction(transactionModel.productId,
                            transactionModel.orderId,
                            transactionModel.purchaseToken,
                            transactionModel.offerId);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onMessageEvent receives events only between this call and the unregister in onStop, and
        // it runs on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the stored search request when the view is torn down, but only if that request
        // has been executed.
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only "visibility" events are handled, and each one toggles the search bar with
        // animation.
        if (event.type.equals("visibility")) {
            binding.searchLY.toggle(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the filters screen's OK result when it carries extras. The returned model
        // replaces the current one entirely, then the chips are rebuilt from it and a search runs.
        if (requestCode == FiltersActivity.REQUEST_FILTERS && resultCode == Activity.RESULT_OK
                && data != null && data.getExtras() != null) {
            advanceSearchModel = (AdvanceSearchModel) data.getExtras().getSerializable("key_search_model");
            hasFilters = true;
            initFiltersAdapter(initFiltersList());
            getExplore(true);
        }
    }

    private void sendTransaction(String productId, String orderId, String purchaseToken, String offerId) {
        // The progress dialog stays up until the server answers.
        GlobalData.progressDialog(requireActivity(), getString(R.string.please_wait_sending));
        DataFeacher dataFeacher = new DataFeacher(requireActivity(), (result, status, success) -> {
            GlobalData.hideProgressDialog();
            // On "error" the server's detail messages are shown one per line, falling back to the
            // generic subscribe-failure text when none arrive.
            if (status.equals("error")) {
                ResultAPIModel<MemberModel> resultAPIModel = (ResultAPIModel<MemberModel>) result;
                String errorMsg = getString(R.string.fail_subscribe);
                if (resultAPIModel != null && resultAPIModel.error != null && resultAPIModel.error.details != null) {
                    StringBuilder errorTxt = new StringBuilder();
                    for (String error : resultAPIModel.error.details) {
                        errorTxt.append(error).append("\n");
                    }
                    errorMsg = errorTxt.toString();
                }
                GlobalData.errorDialog(requireActivity(), errorMsg);
            } else {
                // On success the stored transaction is cleared so onResume stops resending it, and
                // the returned member replaces the cached user both here and in storage.
                if (success) {
                    UtilityApp.clearLastTransaction(requireActivity());

                    ResultAPIModel<MemberModel> resultAPIModel = (ResultAPIModel<MemberModel>) result;
                    user = resultAPIModel.data;
                    UtilityApp.setUserData(requireActivity(), user);
                } else {
                    Toast(R.string.fail_subscribe);
                }
            }
        }, false);

        dataFeacher.subscribeToPackage(productId, orderId, purchaseToken, offerId);
    }

    private void initAdapter() {
        // A new adapter is built for each result set and is given the full result model, the
        // current criteria and the selected gender.
        PartenersAdapter adapter = new PartenersAdapter(requireActivity(), binding.rv,
                allPartenersModel.items, allPartenersModel,
                advanceSearchModel, "search", selectedGender);
        binding.rv.setAdapter(adapter);
    }

    private void initFiltersAdapter(List<FilterModel> filterModels) {
        FiltersAdapter adapter = new FiltersAdapter(requireActivity(), filterModels,
                (result, action, success) -> {
                    FilterModel filterModel = (FilterModel) result;
                    if (action.equals("delete")) {
                        deleteSearchModel(filterModel.key);
                    } else if (action.equals("empty")) {
                        deleteSearchModel(filterModel.key);
                        hasFilters = false;
                        binding.filtersRV.setVisibility(View.GONE);
                    }
                    getExplore(true);
                });
        binding.filtersRV.setAdapter(adapter);
        binding.filtersRV.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one chip per set criterion, in a fixed order, with keys that match the cases in
     * deleteSearchModel. Example: if only city_id is 3 and body_weight is "70", the list holds a
     * "city" chip followed by a "weight" chip.
     */
    private List<FilterModel> initFiltersList() {
        List<FilterModel> list = new ArrayList<>();

        if (advanceSearchModel.nationality_id > -1)
            list.add(new FilterModel("nationality", getString(R.string.nationality), advanceSearchModel.nationality_name));

        if (advanceSearchModel.country_id > -1)
            list.add(new FilterModel("country", getString(R.string.stay_country), advanceSearchModel.country_name));

        if (advanceSearchModel.city_id > -1)
            list.add(new FilterModel("city", getString(R.string.stay_city), advanceSearchModel.city_name));

        if (advanceSearchModel.marriage_type_id > -1)
            list.add(new FilterModel("marriage_type", getString(R.string.marry_type), advanceSearchModel.marriage_type_name));

        if (advanceSearchModel.social_status_id > -1)
            list.add(new FilterModel("social_status", getString(R.string.social_status), advanceSearchModel.social_status_name));

        if (advanceSearchModel.age > -1)
            list.add(new FilterModel("age", getString(R.string.age), advanceSearchModel.ageName));

        if (advanceSearchModel.body_length != null)
            list.add(new FilterModel("length", getString(R.string.height), advanceSearchModel.body_length));

        if (advanceSearchModel.body_weight != null)
            list.add(new FilterModel("weight", getString(R.string.weight), advanceSearchModel.body_weight));

        if (advanceSearchModel.body_color_id > -1)
            list.add(new FilterModel("body_color", getString(R.string.skin_color), advanceSearchModel.body_color_name));

        if (advanceSearchModel.education_id > -1)
            list.add(new FilterModel("education", getString(R.string.education_qualification), advanceSearchModel.education_name));

        return list;
    }

    /**
     * Resets only the id or size field to its unset value, which is enough for initFiltersList and
     * the search to ignore it; the name fields keep their old text. An unknown key changes
     * nothing.
     */
    private void deleteSearchModel(String key) {
        switch (key) {
            case "nationality":
                advanceSearchModel.nationality_id = -1;
                break;
            case "country":
                advanceSearchModel.country_id = -1;
                break;
            case "city":
                advanceSearchModel.city_id = -1;
                break;
            case "marriage_type":
                advanceSearchModel.marriage_type_id = -1;
                break;
            case "social_status":
                advanceSearchModel.social_status_id = -1;
                break;
            case "age":
                advanceSearchModel.age = -1;
                break;
            case "length":
                advanceSearchModel.body_length = null;
                break;
            case "weight":
                advanceSearchModel.body_weight = null;
                break;
            case "body_color":
                advanceSearchModel.body_color_id = -1;
                break;
            case "education":
                advanceSearchModel.education_id = -1;
                break;
        }
    }

    private void getExplore(boolean showLoading) {
        // The query text is passed through NumberHandler.arabicToDecimal before being stored in
        // the model.
        String searchStr = NumberHandler.arabicToDecimal(binding.searchET.getText().toString());
        advanceSearchModel.searchStr = searchStr;
        advanceSearchModel.gender = selectedGender;

        // With showLoading false, as in swipe refresh, the current list stays on screen during the
        // request.
        if (showLoading) {
            binding.lyLoading.loadingProgressLY.setVisibility(View.VISIBLE);
            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
            binding.dataLY.setVisibility(View.GONE);
        }

        binding.lyFail.failTxt.setText(getString(R.string.fail_to_get_data));

        DataFeacher dataFeacher = new DataFeacher(requireActivity(), (result, status, success) -> {

            // Results that arrive while the fragment is not visible are ignored, leaving every
            // layout as it was.
            if (isVisible()) {
                binding.lyLoading.loadingProgressLY.setVisibility(View.GONE);
                if (binding.swipeDataContainer.isRefreshing()) {
                    binding.swipeDataContainer.setRefreshing(false);
                }

                if (status.equals("no connection")) {
                    binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                    binding.lyFail.failTxt.setText(getString(R.string.no_internet_connection));

                } else if (status.equals("success")) {
                    ResultAPIModel<AllPartenersModel> resultAPIModel = (ResultAPIModel<AllPartenersModel>) result;
                    allPartenersModel = resultAPIModel.data;

                    binding.dataLY.setVisibility(View.VISIBLE);

                    // A null model, a null item list or zero items all show the empty layout
                    // instead of the list.
                    if (allPartenersModel != null && allPartenersModel.items != null && allPartenersModel.items.size() > 0) {
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.lyEmpty.noDataLY.setVisibility(View.GONE);
                        binding.lyFail.failGetDataLY.setVisibility(View.GONE);
                        initAdapter();
                    } else {
                        binding.lyEmpty.noDataLY.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }

                    // The online count falls back to 0 when the response has no data, showing "0 "
                    // followed by the online_user text.
                    binding.onlineUsersTxt.setText((allPartenersModel != null ? allPartenersModel.usersOnlineCount : 0)
                            + " " + getString(R.string.online_user));
                } else if (status.equals("fail")) {
                    binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.lyEmpty.noDataLY.setVisibility(View.GONE);
                    binding.onlineUsersTxt.setText("0 " + getString(R.string.online_user));
                } else {
                    // Any other status only shows a toast, and apart from the hidden loader the
                    // layouts stay unchanged.
                    Toast(R.string.fail_to_get_data);
                }
            }

        }, false);
        // Always requests page 1, and keeps the call for cancellation.
        call = dataFeacher.advanceSearch(advanceSearchModel, 1);
    }

    /**
     * Index 0 is the opposite-gender button, 1 the same-gender button and 2 the all button. The
     * selected one gets a filled background and white text, and the others get primary-colored
     * text. The two outer buttons use rounded-corner drawables and the middle one a plain color.
     * Each call ends in a full reload.
     */
    private void toggleGenderBtn(int selectedIndex) {
        binding.opposGenderBtn.setBackground(selectedIndex == 0
                ? ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner_right_primary_fill) : null);
        binding.opposGenderBtn.setTextColor(ContextCompat.getColor(requireActivity(),
                selectedIndex == 0 ? R.color.white : R.color.colorPrimary));

        binding.sameGenderBtn.setBackgroundColor(ContextCompat.getColor(requireActivity(),
                selectedIndex == 1 ? R.color.colorPrimary : R.color.transparent));
        binding.sameGenderBtn.setTextColor(ContextCompat.getColor(requireActivity(),
                selectedIndex == 1 ? R.color.white : R.color.colorPrimary));

        binding.allGenderBtn.setBackground(selectedIndex == 2
                ? ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner_left_primary_fill) : null);
        binding.allGenderBtn.setTextColor(ContextCompat.getColor(requireActivity(),
                selectedIndex == 2 ? R.color.white : R.color.colorPrimary));

        getExplore(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refreshBtn:
                getExplore(true);
                break;

            case R.id.opposGenderBtn:
                // Picks the opposite of the user's gender: a female user searches MALE and a male
                // user searches FEMALE.
                selectedGender = !user.isFemale() ? FEMALE : MALE;
                toggleGenderBtn(0);
                break;

            case R.id.sameGenderBtn:
                selectedGender = user.isFemale() ? FEMALE : MALE;
                toggleGenderBtn(1);
                break;

            case R.id.allGenderBtn:
                selectedGender = ALL;
                toggleGenderBtn(2);
                break;

            case R.id.cancelSearchBtn:
                binding.searchET.setText("");
                hideSoftKeyboard(requireActivity());
                binding.searchLY.collapse(true);
                // Clearing the text reloads only if the last search actually used text; otherwise
                // the shown results already match an empty query.
                if (advanceSearchModel != null && advanceSearchModel.searchStr != null &&
                        !advanceSearchModel.searchStr.isEmpty()) {
                    getExplore(true);
                }
                break;
        }
    }

}
