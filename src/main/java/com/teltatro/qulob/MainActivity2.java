/*
 * Hosts the five-tab home screen: a bottom bar whose buttons swap the fragment in R.id.container
 * and restyle the selected tab, plus a top bar whose title, filter button and notification dot
 * depend on the tab. The open tab index lives in GlobalData.Position, so it is read on creation
 * and shared with the dot logic. Each switch runs deactivate on the old index, activate on the new
 * one, then onNavigationDrawerItemSelected. While visible, the screen listens on EventBus, marks
 * the user online or offline through RootApplication, and runs a one-off app version check whose
 * call is cancelled on stop.
 */
package com.teltatro.qulob;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.teltatro.qulob.Activity.ActivityBase;
import com.teltatro.qulob.Activity.FiltersActivity;
import com.teltatro.qulob.Activity.InfoDialogActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.ConfirmDialog;
import com.teltatro.qulob.Dialogs.LanguageDialog;
import com.teltatro.qulob.Fragment.ChatPartenersFragment;
import com.teltatro.qulob.Fragment.FavoritePartenersFragment;
import com.teltatro.qulob.Fragment.MainConsultingFragment;
import com.teltatro.qulob.Fragment.MainScreenFragment;
import com.teltatro.qulob.Fragment.SettingsFragment;
import com.teltatro.qulob.Model.AppVersionModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.MessageEvent;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.Utils.ActivityHandler;
import com.teltatro.qulob.databinding.ActivityMainBottomNav2Binding;
import com.google.firebase.firestore.FirebaseFirestore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MainActivity2 extends ActivityBase {

    /**
     * Pending version request; while non-null, checkAppVersion will not start another, and onStop
     * cancels and clears it.
     */
    Call<ResultAPIModel<AppVersionModel>> checkVersionCall;
    /**
     * Update prompt built by checkAppVersion; its dismiss listener sets it back to null so a later
     * check may build a new one.
     */
    ConfirmDialog confirmDialog;
    private CharSequence mTitle;
    /**
     * Index the last initMemberFragments call resolved to, after out-of-range values fall back to
     * 0; copied into GlobalData.Position.
     */
    private int nav_position = 0; //Default
    /**
     * Fragment for the selected tab; replaced on each switch and also handed forwarded activity
     * results.
     */
    Fragment newFragment;
    private ActivityMainBottomNav2Binding binding;
    MemberModel user;

    /**
     * The three arrays share one index per tab: 0 discover, 1 interests, 2 chat, 3 consulting, 4
     * settings; onCreate refills them from the binding.
     */
    View[] tabsBtnArr = new View[5];
    TextView[] tabsTxtArr = new TextView[5];
    TextView[] tabsIconArr = new TextView[5];
    FirebaseFirestore fireStoreDB;
    static final int DElAY_TIME = 350;
    static final int REQUEST_BOOK_NAV = 10;
    static final int ANIMATION_DURATION = 400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityMainBottomNav2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mTitle = getString(R.string.app_name);
        isMainActivity = true;

        user = UtilityApp.getUserData(getActiviy());

        fireStoreDB = FirebaseFirestore.getInstance();

        setTitle("");

        tabsBtnArr = new View[]{binding.lyBottomBar.mDiscoverBtn, binding.lyBottomBar.mInterestBtn, binding.lyBottomBar.chatBtnLY, binding.lyBottomBar.mConsultingBtn, binding.lyBottomBar.mSettingsBtn};
        tabsTxtArr = new TextView[]{binding.lyBottomBar.tab1Txt, binding.lyBottomBar.tab2Txt, binding.lyBottomBar.tab3Txt, binding.lyBottomBar.tab4Txt, binding.lyBottomBar.tab5Txt};
        tabsIconArr = new TextView[]{binding.lyBottomBar.tab1Icon, binding.lyBottomBar.tab2Icon, binding.lyBottomBar.tab3Icon, binding.lyBottomBar.tab4Icon, binding.lyBottomBar.tab5Icon};

        // Reopens the tab stored in GlobalData.Position, so the last chosen tab is shown again
        // when this activity is created anew in the same process.
        onNavigationDrawerItemSelected(GlobalData.Position);

        // Each tab listener ignores a tap on the tab already open, so the fragment is not rebuilt
        // and the label animation is not replayed.
        this.binding.lyBottomBar.mDiscoverBtn.setOnClickListener(view -> {
            if (GlobalData.Position != 0) {
                deactivate(GlobalData.Position);
                activate(0);
                onNavigationDrawerItemSelected(0);
            }

        });

        this.binding.lyBottomBar.mInterestBtn.setOnClickListener(view -> {
            if (GlobalData.Position != 1) {
                deactivate(GlobalData.Position);
                activate(1);
                onNavigationDrawerItemSelected(1);
            }
        });

        this.binding.lyBottomBar.mChatBtn.setOnClickListener(view -> {
            if (GlobalData.Position != 2) {
                deactivate(GlobalData.Position);
                activate(2);

                // Opening chat clears the stored new-chat flag and hides the bottom dot at once,
                // so setNotificationIcon will not show it again on resume.
                user.setHasNewChatNotifications(false);
                UtilityApp.setUserData(getActiviy(), user);
                binding.lyBottomBar.bottomDotIcon.setVisibility(View.GONE);

                onNavigationDrawerItemSelected(2);
            }
        });
        this.binding.lyBottomBar.mConsultingBtn.setOnClickListener(view -> {
            if (GlobalData.Position != 3) {
                deactivate(GlobalData.Position);
                activate(3);
                onNavigationDrawerItemSelected(3);

            }
        });
        this.binding.lyBottomBar.mSettingsBtn.setOnClickListener(view -> {
            if (GlobalData.Position != 4) {
                deactivate(GlobalData.Position);
                activate(4);
                onNavigationDrawerItemSelected(4);
            }
        });


        filtersBtn.setVisibility(View.VISIBLE);
        notificationBtn.setVisibility(View.VISIBLE);

        filtersBtn.setOnClickListener(view -> startActivity(new Intent(getActiviy(), FiltersActivity.class)));

        // A disabled account, flagged by the Firestore listener in RootApplication, gets the
        // notice screen started over this one.
        if (GlobalData.IS_DISABLE_ACCOUNT) {
            Intent i = new Intent(getActiviy(), InfoDialogActivity.class);
            i.putExtra("key_message", getString(R.string.your_account_disable));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }

        checkAppVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stored user flags may have changed while the screen was hidden, so the dots are
        // recomputed before the user is reported online (status 1).
        setNotificationIcon();
        RootApplication.setUserStatus(getActiviy(), fireStoreDB, 1);

    }

    /**
     * Reloads the user from storage, then sets both dots: the top-bar dot only on tab 0 with
     * unread notifications, the bottom chat dot only with unread chats while the chat tab is not
     * open. A null user hides both.
     */
    private void setNotificationIcon() {
        // set notifications icon
        user = UtilityApp.getUserData(getActiviy());
        if (dotIcon != null) {
            if (user != null && user.hasNewNotifications() && GlobalData.Position == 0)
                dotIcon.setVisibility(View.VISIBLE);
            else
                dotIcon.setVisibility(View.GONE);
        }

        if (user != null && user.hasNewChatNotifications() && GlobalData.Position != 2) {
            binding.lyBottomBar.bottomDotIcon.setVisibility(View.VISIBLE);
        } else
            binding.lyBottomBar.bottomDotIcon.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        // Reports the user offline (status 0) when the screen leaves view; onResume sets it back
        // to 1.
        RootApplication.setUserStatus(getActiviy(), fireStoreDB, 0);

        // clear checkVersionCall
        if (checkVersionCall != null) {
            checkVersionCall.cancel();
            checkVersionCall = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        // Only counter events refresh the dots; any other type, such as the chat events
        // RootApplication posts, is ignored here.
        if (event.type.equals("counter"))
            setNotificationIcon();
    }

    /**
     * Styles the tab at position as selected: filled background, active colours, and its label
     * grown from nothing to full size and opacity over ANIMATION_DURATION - 100 = 300 ms. Position
     * must be 0 to 4 or the array lookup throws.
     */
    public void activate(int position) {
        View mainBtn = tabsBtnArr[position];
        TextView btnTextView = tabsTxtArr[position];
        TextView btnIconView = tabsIconArr[position];

        mainBtn.setBackground(ContextCompat.getDrawable(getActiviy(), R.drawable.circle_corner_primary_fill2));
        btnTextView.setTextColor(ContextCompat.getColor(getActiviy(), R.color.bottomNavActive));
        btnIconView.setTextColor(ContextCompat.getColor(getActiviy(), R.color.bottomNavActive));
        btnTextView.setVisibility(View.VISIBLE);

        // reset values so animation can start from the beginning
        btnTextView.setAlpha(0f);
        btnTextView.setScaleX(0f);
        btnTextView.setScaleY(0f);

        btnTextView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION - 100).start();
    }

    /**
     * Reverses activate for the tab at position: no background, inactive colours, and a hidden
     * label that no longer takes space in the bar.
     */
    public void deactivate(int position) {
        View mainBtn = tabsBtnArr[position];
        TextView btnTextView = tabsTxtArr[position];
        TextView btnIconView = tabsIconArr[position];

        mainBtn.setBackground(null);
        btnTextView.setTextColor(ContextCompat.getColor(getActiviy(), R.color.bottomNavInactive));
        btnIconView.setTextColor(ContextCompat.getColor(getActiviy(), R.color.bottomNavInactive));

        btnTextView.setVisibility(View.GONE);
    }

    /**
     * Runs only while GlobalData.SHOW_CHECK_VERSION is set and no request is pending. A successful
     * reply clears the flag, so later creations of this screen skip the check; a failed reply
     * leaves it set for the next try. When the reply's status is false, an update dialog is built
     * that back and outside taps cannot cancel; its first button opens the store page and its
     * second finishes this activity.
     */
    private void checkAppVersion() {
        // if first time in app version then we can continue
        if (GlobalData.SHOW_CHECK_VERSION && checkVersionCall == null)
            checkVersionCall = new DataFeacher(getActiviy(), (result, message, success) -> {
                if (success) {
                    GlobalData.SHOW_CHECK_VERSION = false;

                    AppVersionModel appVersionModel = ((ResultAPIModel<AppVersionModel>) result).data;

                    // show dialog update
                    if (confirmDialog == null && !appVersionModel.getStatus()) {
                        ConfirmDialog.Click ok = new ConfirmDialog.Click() {
                            @Override
                            public void click() {
                                ActivityHandler.OpenGooglePlay(getActiviy());
                            }
                        };

                        ConfirmDialog.Click cancel = new ConfirmDialog.Click() {
                            @Override
                            public void click() {
                                finish();
                            }
                        };

                        confirmDialog = new ConfirmDialog(getActiviy(), appVersionModel.msg, R.string.update_app, R.string.cancel2, ok, cancel);
                        confirmDialog.setCancelable(false);
                        confirmDialog.setOnDismissListener(dialog -> confirmDialog = null);
                    }
                }
            }, false).checkAppVersion();
    }

    /**
     * Switches content to the tab at position. initMemberFragments picks fragment, index and
     * title; GlobalData.Position is updated only afterwards, so restoreActionBar runs again at the
     * end, because the call inside initMemberFragments still sees the old index. The replace is
     * posted 300 ms later and reads newFragment when it runs, so two quick switches both commit
     * the newer fragment. E.g. tapping chat from discover stores 2 and hides the filter and
     * notification buttons at once, and the chat fragment appears after the delay.
     */
    public void onNavigationDrawerItemSelected(int position) {
        initMemberFragments(position);
        GlobalData.Position = nav_position;

        // update the main content by replacing fragments
        if (newFragment != null)
            try {
                new Handler().postDelayed(() -> {
                    newFragment.setRetainInstance(true);
                    // Insert the fragment by replacing any existing fragment
                    fragmentManager = getSupportFragmentManager();
                    ft = fragmentManager.beginTransaction().replace(R.id.container, newFragment);
                    // Commits synchronously and even after state has been saved, so a delay that
                    // ends after onSaveInstanceState still applies the replace.
                    ft.commitNowAllowingStateLoss();

                }, 300L);

            } catch (Exception e) {
                e.printStackTrace();
                // If scheduling throws, the activity is recreated, which reopens the tab stored in
                // GlobalData.Position.
                recreate();
            }

        restoreActionBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The current tab's fragment sees every result first; then a successful REQUEST_BOOK_NAV
        // result switches to the settings tab (4).
        if (newFragment != null)
            newFragment.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_BOOK_NAV)
            if (resultCode == RESULT_OK)
                onNavigationDrawerItemSelected(4);
    }

    /**
     * Maps position to fragment, index and title. Any value outside 0 to 4 hits default, which
     * recurses with 0, so e.g. 7 opens discover. The interests tab receives a KEY_TYPE argument of
     * MY_INTERESTS and clears GlobalData.REFRESH_FAVORITE.
     */
    private void initMemberFragments(int position) {

        switch (position) {
            default:
                this.initMemberFragments(0);
                break;
            case 0:
                newFragment = new MainScreenFragment();
                nav_position = 0;
                mTitle = getString(R.string.discover);
                break;
            case 1:
                GlobalData.REFRESH_FAVORITE = false;
                newFragment = new FavoritePartenersFragment();
                Bundle bundle = new Bundle();
                bundle.putString(Constants.KEY_TYPE, Constants.MY_INTERESTS);
                newFragment.setArguments(bundle);
                nav_position = 1;
                mTitle = getString(R.string.interests);
                break;
            case 2:
                newFragment = new ChatPartenersFragment();
                nav_position = 2;
                mTitle = getString(R.string.chat);
                break;
            case 3:
                newFragment = new MainConsultingFragment();
                nav_position = 3;
                mTitle = getString(R.string.consulting);
                break;
            case 4:
                newFragment = new SettingsFragment();
                nav_position = 4;
                mTitle = getString(R.string.settings);
                break;
        }
        restoreActionBar();
    }

    /**
     * Shows mTitle and, on tab 0 only, the filter and notification buttons with the dot
     * recomputed; on other tabs all three are hidden. The choice follows whatever
     * GlobalData.Position holds at call time.
     */
    public void restoreActionBar() {
        mainTitle.setText(mTitle);

        if (GlobalData.Position == 0) {
            setNotificationIcon();
            notificationBtn.setVisibility(View.VISIBLE);
            filtersBtn.setVisibility(View.VISIBLE);
        } else {
            dotIcon.setVisibility(View.GONE);
            notificationBtn.setVisibility(View.GONE);
            filtersBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Back from tabs 1 to 4 returns to tab 0 instead of leaving; only from tab 0 does the normal
     * back handling run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handle back press logic
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // from any other tab, go back to the first tab
            if (GlobalData.Position != 0) {
                deactivate(GlobalData.Position);
                activate(0);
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
     * Colours the tab at position with colorPrimary and every other tab with colorAccent3, leaving
     * backgrounds and label visibility untouched.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabsTxtArr.length; i++) {
            if (i == position) {
                tabsTxtArr[i].setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorPrimary));
                tabsIconArr[i].setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorPrimary));
            } else {
                tabsTxtArr[i].setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorAccent3));
                tabsIconArr[i].setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorAccent3));
            }
        }
    }

    /**
     * Manager and transaction are reassigned on each delayed swap in
     * onNavigationDrawerItemSelected.
     */
    FrameLayout container;
    FragmentTransaction ft;
    FragmentManager fragmentManager;
    LanguageDialog languageDialog;

    public void signOut() {
        // confirm click
        ConfirmDialog.Click confirm = new ConfirmDialog.Click() {
            @Override
            public void click() {
            }
        };
        // cancel click does nothing
        new ConfirmDialog(getActiviy(), getString(R.string.want_to_signout), R.string.ok, R.string.cancel, confirm, null);

    }
}
