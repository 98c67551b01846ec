/*
 * Shows the signed-in user's chat partners as a vertical list with loading, empty and failure
 * panels and pull-to-refresh. Every load goes through getChats, which requests page 1 through
 * DataFeacher and, in its callback, picks which panel to show and builds a new adapter. Reloads
 * come from a pull, the retry button, "chat" EventBus events while the fragment is started, and
 * onResume. onResume reloads when onStop interrupted a request, or when another screen left the
 * "refresh_chat_list" key in RootApplication.changesMap. The pending and reloadOnResume flags
 * carry an interrupted request across a stop and the next resume.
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

import com.teltatro.qulob.Adapter.ChatPartenersAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.AllChatModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.MessageEvent;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.RootApplication;
import com.teltatro.qulob.databinding.FragmentMainScreenBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ChatPartenersFragment extends FragmentBase {

    /**
     * Handle of the most recent request, kept so onStop can cancel it; each getChats call replaces
     * it.
     */
    Call<ResultAPIModel<AllChatModel>> call;
    /**
     * Set when getChats starts a request and cleared only when its callback runs while the
     * fragment is visible; onStop copies it into reloadOnResume.
     */
    boolean pending;
    /**
     * True after a stop that interrupted a request, so the next onResume repeats the load with the
     * full loading panel.
     */
    boolean reloadOnResume;

    MemberModel user;

    private AllChatModel allChatModel;

    FragmentMainScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentMainScreenBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.rv.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(linearLayoutManager);

        // Read before the first fetch because the success callback calls
        // setHasNewChatNotifications(false) on this object.
        user = UtilityApp.getUserData(requireActivity());

        binding.lyEmpty.noDataTxt.setText(getString(R.string.no_chats));

        binding.swipeDataContainer.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        // A pull refresh keeps the current panels on screen and relies on the swipe spinner, which
        // the callback turns off.
        binding.swipeDataContainer.setOnRefreshListener(() -> getChats(false));

        // The first load hides the data and failure panels behind the loading panel.
        getChats(true);

        binding.lyFail.refreshBtn.setOnClickListener(v -> getChats(true));
    }

    @Override
    public void onResume() {
        super.onResume();
        // An interrupted load takes priority and also removes the refresh key, so one resume never
        // fetches twice. Example: onStop runs while a request is in flight, so reloadOnResume
        // becomes true; onResume clears it, drops the key and reloads with the loader.
        if (reloadOnResume) {
            reloadOnResume = false;
            RootApplication.changesMap.remove("refresh_chat_list");

            getChats(true);
        } else if (RootApplication.changesMap.containsKey("refresh_chat_list")) {
            RootApplication.changesMap.remove("refresh_chat_list");

            getChats(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering in onStart and unregistering in onStop limits event delivery to the started
        // period.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records whether a request was still outstanding before that request is cancelled; only a
        // call that has been executed is cancelled.
        reloadOnResume = pending;
        if (call != null && call.isExecuted())
            call.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because getChats touches views; only events of type "chat"
     * cause a quiet refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type.equals("chat")) {
            getChats(false);
        }
    }

    /**
     * A new adapter is built on each successful non-empty load, receiving both the item list and
     * the whole model, and replaces the previous one.
     */
    private void initAdapter() {
        ChatPartenersAdapter adapter = new ChatPartenersAdapter(requireActivity(), binding.rv,
                allChatModel.items, allChatModel);
        binding.rv.setAdapter(adapter);
    }

    public void onViewClicked() {
        getChats(true);
    }

    /**
     * With isShowLoader true, the data and failure panels are hidden behind the progress panel;
     * with false, the current panels stay visible until the result arrives.
     */
    private void getChats(boolean isShowLoader) {
        if (isShowLoader) {
            binding.lyLoading.loadingProgressLY.setVisibility(View.VISIBLE);
            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
            binding.dataLY.setVisibility(View.GONE);
        }
        // Resets the generic failure text, because an earlier "no connection" result may have
        // replaced it.
        binding.lyFail.failTxt.setText(getString(R.string.fail_to_get_data));
        pending = true;
        call = new DataFeacher(requireActivity(), (response, message, mSucess) -> {
            // Results that arrive while the fragment is not visible are dropped without touching
            // the views, and pending stays true.
            if (isVisible()) {
                pending = false;
                binding.lyLoading.loadingProgressLY.setVisibility(View.GONE);

                if (binding.swipeDataContainer.isRefreshing()) {
                    binding.swipeDataContainer.setRefreshing(false);
                }
                // The "no connection" message shows the offline text on the failure panel and
                // leaves the other panels as they were.
                if (message.equals("no connection")) {
                    binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                    binding.lyFail.failTxt.setText(getString(R.string.no_internet_connection));
                } else {
                    ResultAPIModel<AllChatModel> res = (ResultAPIModel<AllChatModel>) response;
                    // On success the model is stored and the data panel shown; a null model, null
                    // items or zero items shows the empty panel instead of the list.
                    if (mSucess) {
                        user.setHasNewChatNotifications(false);
                        allChatModel = res.data;
                        binding.dataLY.setVisibility(View.VISIBLE);
                        if (allChatModel != null && allChatModel.items != null && allChatModel.items.size() > 0) {
                            binding.rv.setVisibility(View.VISIBLE);
                            binding.lyEmpty.noDataLY.setVisibility(View.GONE);
                            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
                            initAdapter();
                        } else {
                            binding.lyEmpty.noDataLY.setVisibility(View.VISIBLE);
                            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
                            binding.rv.setVisibility(View.GONE);
                        }
                    } else {
                        // A server-side failure shows the generic text set before the request and
                        // hides both the list and the empty panel.
                        binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                        binding.lyEmpty.noDataLY.setVisibility(View.GONE);
                    }
                }
            }
        }, false).getChatList(1);
    }
}
