/*
 * Hosts the main screen: a four-tab bottom bar, with one fragment per tab for discover, interests,
 * chat and settings. Tab clicks, the back key and activity results all go through
 * onNavigationDrawerItemSelected. It builds the fragment, stores the tab in the static
 * GlobalData.Position, replaces the container and recolours the tabs and header buttons.
 * Notification dots are worked out again from the stored user on resume and on "counter" EventBus
 * events, and "scroll" events slide the bar in or out. On create it loads settings and may show a
 * disabled-account notice, a welcome message or the privacy page; presence is written as 1 on
 * resume and 0 on stop.
 */
package com.teltatro.qulob;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.teltatro.qulob.Activity.ActivityBase;
import com.teltatro.qulob.Activity.FiltersActivity;
import com.teltatro.qulob.Activity.InfoDialogActivity;
import com.teltatro.qulob.Activity.WebViewActivity;
import com.teltatro.qulob.Activity.WelcomeActivity;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.ConfirmDialog;
import com.teltatro.qulob.Dialogs.InfoDialog;
import com.teltatro.qulob.Fragment.ChatPartenersFragment;
import com.teltatro.qulob.Fragment.InterestsFragment;
import com.teltatro.qulob.Fragment.MainScreenFragment;
import com.teltatro.qulob.Fragment.SettingsFragment;
import com.teltatro.qulob.Model.ConfigModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.MessageEvent;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.Utils.DateHandler;
import com.teltatro.qulob.databinding.ActivityMainBottomNavBinding;
import com.google.firebase.firestore.FirebaseFirestore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends ActivityBase {

    /**
     * Header title for the current tab. initMemberFragments sets it and restoreActionBar shows it.
     */
    private CharSequence mTitle;

    /**
     * index to identify current nav menu item
     */
    private int nav_position = 0;
    /**
     * Checked in onActivityResult. A RESULT_OK with this code navigates to position 4.
     */
    static final int REQUEST_BOOK_NAV = 10; // The request code
    /**
     * Fragment currently shown in R.id.container. It is replaced on each navigation and receives
     * every forwarded activity result.
     */
    Fragment newFragment;
    FragmentManager fragmentManager;
    FragmentTransaction ft;
    MemberModel user;
    Animation slideBottomInAnimation;
    Animation slideBottomOutAnimation;
    private ActivityMainBottomNavBinding binding;
    FirebaseFirestore fireStoreDB;
    /**
     * Two unrelated index spaces: tabsTxtArr and tabsIconArr use indexes 0 to 3, matching the nav
     * positions used by initMemberFragments and selectTab.
     */
    boolean isSendSync = false;
    InfoDialog infoDialog;
    ConfigModel configModel;
    TextView[] tabsTxtArr = new TextView[4];
    TextView[] tabsIconArr = new TextView[4];
    String notifyMessage = "sdsdsdsds";

    /**
     * The bar views must be stored in the tab arrays before selectTab runs, or it would read null
     * entries. GlobalData.Position is static, so a recreated activity reopens the last tab instead
     * of Discover.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBottomNavBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mTitle = getString(R.string.app_name);
        isMainActivity = true;
        slideBottomInAnimation = AnimationUtils.loadAnimation(getActiviy(), R.anim.slide_in_bottom);
        slideBottomOutAnimation = AnimationUtils.loadAnimation(getActiviy(), R.anim.slide_out_bottom);

        slideBottomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The bar is made visible before the slide-in starts and stays visible when it
                // ends. The slide-out path in onMessageEvent hides it as soon as it starts.
                binding.bottomNavLY.lyBottomBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // May be null. The welcome check and setNotificationIcon test for null before reading it.
        user = UtilityApp.getUserData(getActiviy());
        fireStoreDB = FirebaseFirestore.getInstance();


        // configModel is set here only if the local store returns settings or the CachedApi
        // callback has already run. Otherwise the welcome check below sees null and skips the
        // message.
        getConfig();

        setTitle("");

        tabsTxtArr[0] = binding.bottomNavLY.tab1Txt;
        tabsTxtArr[1] = binding.bottomNavLY.tab2Txt;
        tabsTxtArr[2] = binding.bottomNavLY.tab3Txt;
        tabsTxtArr[3] = binding.bottomNavLY.tab4Txt;

        tabsIconArr[0] = binding.bottomNavLY.tab1Icon;
        tabsIconArr[1] = binding.bottomNavLY.tab2Icon;
        tabsIconArr[2] = binding.bottomNavLY.tab3Icon;
        tabsIconArr[3] = binding.bottomNavLY.tab4Icon;

        // Recolours the tabs for the stored position first. The navigation call below then builds
        // the fragment for that position.
        selectTab(GlobalData.Position);
        onNavigationDrawerItemSelected(GlobalData.Position);

        binding.bottomNavLY.mDiscoverBtn.setOnClickListener(view -> {
            if (GlobalData.Position != 0) {
                onNavigationDrawerItemSelected(0);
            }
        });

        binding.bottomNavLY.mInterestBtn.setOnClickListener(view -> {
            if (GlobalData.Position != 1) {
                onNavigationDrawerItemSelected(1);
            }
        });

        // The chat flag is cleared and saved before switching. Otherwise the next
        // setNotificationIcon call, on resume or on a "counter" event, would show the dot again
        // from the stored user.
        binding.bottomNavLY.mChatBtn.setOnClickListener(view -> {
            if (GlobalData.Position != 2) {
                user.setHasNewChatNotifications(false);
                UtilityApp.setUserData(getActiviy(), user);
                binding.bottomNavLY.bottomDotIcon.setVisibility(View.GONE);
                onNavigationDrawerItemSelected(2);
            }
        });

        binding.bottomNavLY.mSettingsBtn.setOnClickListener(view -> {
            if (GlobalData.Position != 3) {
                binding.bottomNavLY.settingsDotIcon.setVisibility(View.GONE);
                onNavigationDrawerItemSelected(3);
            }
        });

        filtersBtn.setVisibility(View.VISIBLE);
        mainSearchBtn.setVisibility(View.VISIBLE);
        // The current search model is passed only while MainScreenFragment is shown. The result
        // comes back through onActivityResult, which forwards it to that fragment.
        filtersBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getActiviy(), FiltersActivity.class);
            if (newFragment instanceof MainScreenFragment) {
                intent.putExtra("key_search_model", ((MainScreenFragment) newFragment).advanceSearchModel);
            }
            startActivityForResult(intent, FiltersActivity.REQUEST_FILTERS);
        });

        mainSearchBtn.setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent("visibility")));

        // A disabled account gets the notice activity and nothing else. The welcome message and
        // privacy check below are skipped.
        if (GlobalData.IS_DISABLE_ACCOUNT) {
            Intent intent = new Intent(getActiviy(), InfoDialogActivity.class);
            intent.putExtra("key_message", getString(R.string.your_account_disable));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            // The welcome date is saved before the dialog is built, so needShowMessage can answer
            // differently next time. The return skips the privacy check, so the privacy page waits
            // for a later onCreate.
            if (infoDialog == null && configModel != null && user != null && configModel.isMessageEnable(user.genderId)) {
                if (configModel.needShowMessage(getActiviy(), user.genderId)) {
                    if (configModel.getWelcomeMessage(user.genderId) != null) {
                        configModel.setWelcomeMessageDate(getActiviy(), user.genderId);
                        infoDialog = new InfoDialog(getActiviy(), configModel.getWelcomeMessage(user.genderId), false, null);
                        infoDialog.setOnDismissListener(dialogInterface -> infoDialog = null);
                        return;
                    }
                }
            }

            if (!UtilityApp.isAcceptPrivacy(getActiviy())) {
                showPrivacyActivity();
            }
        }


    }

    /**
     * Opens the privacy policy page in WebViewActivity with its buttons shown. It is called only
     * while UtilityApp.isAcceptPrivacy is false.
     */
    private void showPrivacyActivity() {
        Intent intent = new Intent(getActiviy(), WebViewActivity.class);
        intent.putExtra("key_title", getString(R.string.privacy_policy));
        intent.putExtra("key_web_url", "https://app.example/privacy-policy");
        intent.putExtra("key_show_buttons", true);
        startActivity(intent);
    }

    /**
     * The locally stored settings come first. The cached API is asked only when none are stored,
     * and only a "success" result replaces configModel.
     */
    private void getConfig() {
        configModel = DBFunction.getSettings(getActiviy());
        if (configModel == null) {
            CachedApi.getSettings(getActiviy(), (data, result, message) -> {
                if (result.equals("success")) {
                    ResultAPIModel resultAPIModel = (ResultAPIModel) data;
                    configModel = (ConfigModel) resultAPIModel.data;
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setNotificationIcon();
        // Status 1 is written on every resume. onStop writes 0, so the two calls pair with the
        // visible lifetime.
        RootApplication.setUserStatus(getActiviy(), fireStoreDB, 1);
    }

    /**
     * Worked example: last sync saved at 1,000,000 ms and now 1,299,999 gives no send; at
     * 1,300,000 the sum is reached and a send runs.
     */
    private void checkSyncDocumentsCount() {
        long now = DateHandler.GetDateTimeNowLong();
        // sync at most once every five minutes
        if (now >= UtilityApp.getSyncDate(getActiviy(), "key_date_sync_documents") + 300000L) {
            sendSyncDocumentsCount(now);
        }
    }

    /**
     * Records now as the new last-sync time, which starts the next five-minute window.
     */
    private void sendSyncDocumentsCount(long now) {
        UtilityApp.setSyncDate(getActiviy(), "key_date_sync_documents", now);
    }

    /**
     * Reloads the user on each call so dots follow the latest stored flags. The header dot shows
     * only on tab 0, the chat dot is hidden while chat is open, and the settings dot shows for at
     * least one unread ticket unless settings is open.
     */
    private void setNotificationIcon() {
        if (UtilityApp.isLogin(getActiviy())) {
            user = UtilityApp.getUserData(getActiviy());
            if (dotIcon != null) {
                if (user != null && user.hasNewNotifications() && GlobalData.Position == 0) {
                    dotIcon.setVisibility(View.VISIBLE);
                } else {
                    dotIcon.setVisibility(View.GONE);
                }
            }

            if (user != null && user.hasNewChatNotifications() && GlobalData.Position != 2) {
                binding.bottomNavLY.bottomDotIcon.setVisibility(View.VISIBLE);
            } else {
                binding.bottomNavLY.bottomDotIcon.setVisibility(View.GONE);
            }

            if (user != null && user.unreadTicketsCount > 0 && GlobalData.Position != 3) {
                binding.bottomNavLY.settingsDotIcon.setVisibility(View.VISIBLE);
            } else {
                binding.bottomNavLY.settingsDotIcon.setVisibility(View.GONE);
            }
        } else {
            // Not logged in: clears the session and starts WelcomeActivity with CLEAR_TASK and
            // NEW_TASK. The flags remove this task's activities, and finish closes this one.
            UtilityApp.logOut(getActiviy());
            Intent intent = new Intent(getActiviy(), WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on start and unregistered on stop, so events reach the bar and dots only
        // while the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        RootApplication.setUserStatus(getActiviy(), fireStoreDB, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Firestore user listener is held statically on RootApplication. It is removed and the
        // flags are reset, so a later activity can attach a new one.
        GlobalData.SHOW_CHECK_VERSION = true;
        if (RootApplication.userListener != null) {
            RootApplication.userListener.remove();
            RootApplication.userListener = null;
            RootApplication.isHasUserListener = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // can used BACKGROUND,ASYNC,POSTING
    public void onMessageEvent(MessageEvent event) {
        if (event.type.equals("counter")) {
            setNotificationIcon();
        } else if (event.type.equals("scroll")) {
            // Data must be a Boolean. True shows the bar before sliding it in, and false starts
            // the slide-out and hides the bar at once.
            if ((Boolean) event.data) {
                binding.bottomNavLY.lyBottomBar.setVisibility(View.VISIBLE);
                binding.bottomNavLY.lyBottomBar.startAnimation(slideBottomInAnimation);
            } else {
                binding.bottomNavLY.lyBottomBar.startAnimation(slideBottomOutAnimation);
                binding.bottomNavLY.lyBottomBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Order matters. initMemberFragments calls restoreActionBar while GlobalData.Position still
     * holds the old tab, so restoreActionBar runs again after the update. Position is copied from
     * nav_position, not from the argument, so position 4 stores 0.
     */
    public void onNavigationDrawerItemSelected(int position) {
        initMemberFragments(position);
        GlobalData.Position = nav_position;
        if (newFragment != null) {
            try {
                fragmentManager = getSupportFragmentManager();
                ft = fragmentManager.beginTransaction();
                // Commits at once, even after state is saved. If the commit throws, the activity
                // is recreated and onCreate reopens GlobalData.Position.
                ft.replace(R.id.container, newFragment).commitNowAllowingStateLoss();
            } catch (Exception ex) {
                ex.printStackTrace();
                recreate();
            }
        }
        // selectTab gets the raw argument. For a value outside 0 to 3, such as 4, no index
        // matches, so every tab takes the unselected colour.
        selectTab(position);
        restoreActionBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the current fragment first, whatever the request code,
        // including FiltersActivity.REQUEST_FILTERS.
        if (newFragment != null)
            newFragment.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case (REQUEST_BOOK_NAV):
                if (resultCode == RESULT_OK) {
                    onNavigationDrawerItemSelected(4);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets newFragment, nav_position and mTitle for one tab. Any other value falls to default,
     * which calls itself with 0. For example, 4 yields MainScreenFragment with nav_position 0, and
     * restoreActionBar runs twice.
     */
    private void initMemberFragments(int position) {
        switch (position) {
            case 0:
                newFragment = new MainScreenFragment();
                nav_position = 0;
                mTitle = getString(R.string.discover);
                break;
            case 1:
                GlobalData.REFRESH_FAVORITE = false;
                newFragment = new InterestsFragment();
                nav_position = 1;
                mTitle = getString(R.string.interests);
                break;
            case 2:
                newFragment = new ChatPartenersFragment();
                nav_position = 2;
                mTitle = getString(R.string.chat);
                break;
            case 3:
                newFragment = new SettingsFragment();
                nav_position = 3;
                mTitle = getString(R.string.settings);
                break;
            default:
                initMemberFragments(0);
                break;
        }
        // GlobalData.Position has not been updated yet on this path, so these header buttons
        // follow the previous tab until the second call from onNavigationDrawerItemSelected.
        restoreActionBar();
    }

    /**
     * Header buttons for notifications, filters and search show only on tab 0. On other tabs they
     * and the dot are hidden.
     */
    public void restoreActionBar() {
        mainTitle.setText(mTitle);

        if (GlobalData.Position == 0) {
            setNotificationIcon();
            notificationBtn.setVisibility(View.VISIBLE);
            filtersBtn.setVisibility(View.VISIBLE);
            mainSearchBtn.setVisibility(View.VISIBLE);
        } else {
            dotIcon.setVisibility(View.GONE);
            notificationBtn.setVisibility(View.GONE);
            filtersBtn.setVisibility(View.GONE);
            mainSearchBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Back on any other tab returns to Discover and reports false. Back on Discover calls
     * onBackPressed and reports true, and other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (GlobalData.Position != 0) {
                onNavigationDrawerItemSelected(0);
                return false;
            } else {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses colorPrimary for the matching index and colorAccent3 for the rest. Text and icon at the
     * same index always get the same colour.
     */
    private void selectTab(int pos) {
        for (int i = 0; i < tabsTxtArr.length; i++) {
            if (i == pos) {
                tabsTxtArr[i].setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorPrimary));
                tabsIconArr[i].setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorPrimary));
            } else {
                tabsTxtArr[i].setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorAccent3));
                tabsIconArr[i].setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorAccent3));
            }
        }
    }

    /**
     * Builds a ConfirmDialog with the sign-out prompt, OK and cancel labels, and the click handler
     * defined above.
     */
    public void signOut() {
        ConfirmDialog.Click click = new ConfirmDialog.Click() {
            @Override
            public void click() {

            }
        };
        new ConfirmDialog(getActiviy(), getString(R.string.want_to_signout), R.string.ok, R.string.cancel, click, null);
    }
}
