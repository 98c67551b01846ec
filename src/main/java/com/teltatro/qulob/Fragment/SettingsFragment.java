/*
 * Shows the account menu as a vertical list and turns each tapped entry's key into an action in
 * initClick: it opens another activity, or builds a sign-out or delete-account confirmation
 * dialog. Sign-out and account deletion both go through DataFeacher. On success they clear the
 * local session with UtilityApp.logOut and restart the app at WelcomeActivity with the task
 * cleared. The member data handed to the adapter is loaded in onActivityCreated. It is reloaded on
 * resume when GlobalData.REFRESH_USER is set, and on "counter" EventBus messages while the
 * fragment is started. onCreateView must set up rv before onActivityCreated attaches the adapter.
 */
package com.teltatro.qulob.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.DonateAppActivity;
import com.teltatro.qulob.Activity.EditProfileActivity2;
import com.teltatro.qulob.Activity.FavoriteMeActivity;
import com.teltatro.qulob.Activity.IgnoreListActivity;
import com.teltatro.qulob.Activity.MySettingsActivity;
import com.teltatro.qulob.Activity.PageFragmentActivity;
import com.teltatro.qulob.Activity.SpecialPackageActivity;
import com.teltatro.qulob.Activity.SuccessStoriesActivity;
import com.teltatro.qulob.Activity.WebViewActivity;
import com.teltatro.qulob.Activity.WelcomeActivity;
import com.teltatro.qulob.Adapter.SettingsAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.ConfirmDeleteAccountDialog;
import com.teltatro.qulob.Dialogs.ConfirmDialog;
import com.teltatro.qulob.Dialogs.HasSubscriptionDialog;
import com.teltatro.qulob.Dialogs.InfoDialog;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.MessageEvent;
import com.teltatro.qulob.Model.SettingModel;
import com.teltatro.qulob.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsFragment extends FragmentBase {

    public SettingsFragment() {
    }

    /**
     * Host activity, reassigned in several lifecycle callbacks. It serves as the context for every
     * Intent, dialog and DataFeacher built here.
     */
    Activity activity;
    /**
     * Member data read from UtilityApp.getUserData. onResume copies it into the adapter when a
     * refresh is flagged.
     */
    MemberModel user;

    private RecyclerView rv;
    SettingsAdapter adapter;

    static final int DElAY_TIME = 300;

    /**
     * A non-null value means a dialog of that kind already exists, so initClick does not build a
     * second one. Each dismiss listener sets its field back to null.
     */
    ConfirmDialog confirmDialog;
    ConfirmDeleteAccountDialog confirmDeleteAccountDialog;
    InfoDialog infoDialog;
    HasSubscriptionDialog hasSubscriptionDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        activity = getActivity();

        rv = view.findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // requireActivity throws if the fragment is detached, where getActivity would return null.
        user = UtilityApp.getUserData(requireActivity());

        rv.setVisibility(View.VISIBLE);
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = getActivity();
        // One-shot flag: it is cleared before the reload, so later resumes skip the reload until
        // something sets the flag again.
        if (GlobalData.REFRESH_USER) {
            GlobalData.REFRESH_USER = false;
            user = UtilityApp.getUserData(requireActivity());
            // The adapter exists only after initAdapter has run from onActivityCreated.
            if (adapter != null) {
                adapter.user = user;
                // Rebinds every row so that each one reads the new adapter.user.
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Each entry pairs a SettingModel.KEYS value with an icon string resource and a localized
     * label. The list is passed to the adapter in this order.
     */
    private void initAdapter() {
        List<SettingModel> settingModels = new ArrayList<>();

        settingModels.add(new SettingModel(SettingModel.KEYS.PROFILE, R.string.fal_user, getString(R.string.manage_account)));
        settingModels.add(new SettingModel(SettingModel.KEYS.SPECIAL, R.string.fal_star, getString(R.string.special_package)));
        settingModels.add(new SettingModel(SettingModel.KEYS.MY_SETTINGS, R.string.fal_file_edit, getString(R.string.my_settings)));
        settingModels.add(new SettingModel(SettingModel.KEYS.WHO_FAVORITE_ME, R.string.fal_clipboard_list, getString(R.string.who_fav_me)));
        settingModels.add(new SettingModel(SettingModel.KEYS.IGNORE_LIST, R.string.fal_user_times, getString(R.string.ignore_list)));
        settingModels.add(new SettingModel(SettingModel.KEYS.DONATE_APP, R.string.fal_ticket_alt, getString(R.string.donate_to_app)));
        settingModels.add(new SettingModel(SettingModel.KEYS.SUCCESS_STORIES, R.string.fal_file_certificate, getString(R.string.success_stories)));
        settingModels.add(new SettingModel(SettingModel.KEYS.SUPPORT, R.string.fal_headset, getString(R.string.support)));
        settingModels.add(new SettingModel(SettingModel.KEYS.DELETE_ACCOUNT, R.string.fal_user_slash, getString(R.string.delete_account)));
        settingModels.add(new SettingModel(SettingModel.KEYS.PRIVACY_POLICY, R.string.fal_user_shield, getString(R.string.privacy_policy)));
        settingModels.add(new SettingModel(SettingModel.KEYS.SIGN_OUT, R.string.fal_sign_out, getString(R.string.signout)));

        // The adapter's callback gives the tapped entry's key as its first argument. The position
        // and dir arguments are ignored.
        adapter = new SettingsAdapter(activity, settingModels, (o, position1, dir) -> {
            SettingModel.KEYS t = (SettingModel.KEYS) o;
            initClick(t);
        });
        rv.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so events arrive only while the
        // fragment is started, and the two calls stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // This method will be called when a MessageEvent is posted (in the UI thread)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the "counter" type is handled; any other event type is ignored.
        switch (event.type) {
            case "counter":

                if (adapter != null) {
                    // Reads fresh data straight into the adapter, so the fragment's own user field
                    // keeps its older value.
                    adapter.user = UtilityApp.getUserData(getActivity());
                    adapter.notifyDataSetChanged();
                }

                break;
        }
    }


    private void initClick(SettingModel.KEYS name) {
        switch (name) {
            case PROFILE:
                startActivity(new Intent(activity, EditProfileActivity2.class));

                break;
            case SPECIAL:
                openPackagesActivity();
                break;
            case WHO_FAVORITE_ME:
                startActivity(new Intent(activity, FavoriteMeActivity.class));
                break;
            case IGNORE_LIST:
                startActivity(new Intent(activity, IgnoreListActivity.class));
                break;
            case DONATE_APP:
                startActivity(new Intent(activity, DonateAppActivity.class));
                break;
            case SUCCESS_STORIES:
                startActivity(new Intent(activity, SuccessStoriesActivity.class));
                break;
            case MY_SETTINGS:
                startActivity(new Intent(activity, MySettingsActivity.class));
                break;
            case SUPPORT:
                // The extra key_fragment_type tells the generic host activity which fragment to
                // show.
                Intent intent11 = new Intent(activity, PageFragmentActivity.class);
                intent11.putExtra("key_fragment_type", "frag_tickets");
                startActivity(intent11);
                break;
            case PRIVACY_POLICY:
                // WebViewActivity receives a title and a URL as extras; key_web_url is the same
                // key that WebViewFragment reads from its arguments.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("key_title", getString(R.string.privacy_policy));
                intent.putExtra("key_web_url", "https://app.example/privacy-policy");
                startActivity(intent);
                break;
            case DELETE_ACCOUNT:
                if (confirmDeleteAccountDialog == null) {
                    // The dialog's callback passes the entered comment as its first argument, cast
                    // to String, to deleteAccount.
                    confirmDeleteAccountDialog = new ConfirmDeleteAccountDialog(activity, (o, position1, dir) -> {
                        deleteAccount((String) o);
                    });
                    confirmDeleteAccountDialog.setOnDismissListener(dialog -> confirmDeleteAccountDialog = null);
                }

                break;
            case SIGN_OUT:
                if (confirmDialog == null) {
                    ConfirmDialog.Click click = new ConfirmDialog.Click() {
                        @Override
                        public void click() {
                            signOut();
                        }
                    };
                    // Arguments are the message, the positive and negative button labels, the
                    // click handler that runs signOut, and null for the last parameter.
                    confirmDialog = new ConfirmDialog(activity, getString(R.string.want_to_signout), R.string.ok, R.string.cancel, click, null);
                    confirmDialog.setOnDismissListener(dialog -> confirmDialog = null);
                }
                break;
        }
    }


    private void openPackagesActivity() {
        startActivity(new Intent(activity, SpecialPackageActivity.class));
    }

    /**
     * Shows a progress dialog, then asks DataFeacher to log out. The callback hides the progress
     * and acts only while the fragment is still visible.
     */
    public void signOut() {
        GlobalData.progressDialog(requireActivity(), getString(R.string.please_wait_sending));

        DataFeacher dataFeacher = new DataFeacher(activity, (result, message, success) -> {
            GlobalData.hideProgressDialog();

            if (isVisible()) {
                if (success) {
                    // Resets the shared GlobalData.Position to 0 before the session is cleared.
                    GlobalData.Position = 0;

                    UtilityApp.logOut(getActivity());
                    Intent intent = new Intent(activity, WelcomeActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every existing activity from the
                    // task, so Back cannot return to logged-in screens; finish() then ends the
                    // host activity as well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    activity.finish();

                } else {
                    Toast(R.string.fail_to_signout);
                }


            }

        }, false);

        dataFeacher.logOut();
    }

    /**
     * Sends the comment with the delete request. In the callback, message is checked before
     * success: "error" and "fail" each show their own toast even when success is true. Only
     * success with any other message logs out and restarts at WelcomeActivity.
     */
    public void deleteAccount(String comment) {


        GlobalData.progressDialog(requireActivity(), getString(R.string.please_wait_sending));

        DataFeacher dataFeacher = new DataFeacher(activity, (result, message, success) -> {
            GlobalData.hideProgressDialog();


            if (message.equals("error")) {

                Toast(R.string.error_in_data);

            } else if (message.equals("fail")) {
                Toast(R.string.fail_to_get_data);

            } else if (success) {

                GlobalData.Position = 0;

                UtilityApp.logOut(getActivity());

                Intent intent = new Intent(activity, WelcomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                activity.finish();

            } else {
                Toast(R.string.fail_to_delete_account);
            }


        }, false);

        dataFeacher.deleteAccount(comment);
    }

}
