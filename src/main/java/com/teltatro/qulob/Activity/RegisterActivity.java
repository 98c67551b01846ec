/*
 * Runs a nine-step registration flow in a ViewPager whose swiping is turned off, so pages change
 * only through setCurrentItem calls. onCreate creates an empty RegisterUserModel and stores it
 * through UtilityApp.setTempRegisterData before it builds the pages. getDeviceToken then writes
 * the FCM token into that stored model, either at once from a saved token or later, when Firebase
 * returns one. Back presses on any page after the first move one page back. On the first page they
 * go to onBackPressed, which asks for confirmation before the activity finishes.
 */
package com.teltatro.qulob.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.ConfirmDialog;
import com.teltatro.qulob.Fragment.Register0Fragment;
import com.teltatro.qulob.Fragment.Register1Fragment;
import com.teltatro.qulob.Fragment.Register2Fragment;
import com.teltatro.qulob.Fragment.Register3Fragment;
import com.teltatro.qulob.Fragment.Register4Fragment;
import com.teltatro.qulob.Fragment.Register5Fragment;
import com.teltatro.qulob.Fragment.Register6Fragment;
import com.teltatro.qulob.Fragment.Register7Fragment;
import com.teltatro.qulob.Fragment.Register8Fragment;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.CustomViewPager;
import com.teltatro.qulob.databinding.ActivityRegisterBinding;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends ActivityBase {

    private ActivityRegisterBinding binding;
    RegisterUserModel registerUserModel;
    ConfirmDialog confirmDialog;
    String FCMToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setupUI(binding.parent);
        binding.backBtn.setOnClickListener(v -> {
            int currentItem = binding.viewPager.getCurrentItem();

            // Page 0 has no earlier step, so a back press there goes to the exit confirmation
            // instead of moving the pager.
            if (currentItem != 0) {
                binding.viewPager.setCurrentItem(currentItem - 1);
            } else {
                onBackPressed();
            }

        });
        // The model must be stored before getDeviceToken runs, because the Firebase callback reads
        // it back with getTempRegisterData and sets fcm_token on that stored copy.
        registerUserModel = new RegisterUserModel();
        UtilityApp.setTempRegisterData(getActiviy(), registerUserModel);
        getDeviceToken();
        binding.viewPager.setPagingEnabled(false);
        setupViewPager(binding.viewPager);
    }

    /**
     * Pages are added in order 0 to 8, so each adapter position equals its step number. Every
     * title is an empty string.
     */
    private void setupViewPager(CustomViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        Register0Fragment register0Fragment = new Register0Fragment();
        Register1Fragment register1Fragment = new Register1Fragment();
        Register2Fragment register2Fragment = new Register2Fragment();
        Register3Fragment register3Fragment = new Register3Fragment();
        Register4Fragment register4Fragment = new Register4Fragment();
        Register5Fragment register5Fragment = new Register5Fragment();
        Register6Fragment register6Fragment = new Register6Fragment();
        Register7Fragment register7Fragment = new Register7Fragment();
        Register8Fragment register8Fragment = new Register8Fragment();
        adapter.addFragment(register0Fragment, "");
        adapter.addFragment(register1Fragment, "");
        adapter.addFragment(register2Fragment, "");
        adapter.addFragment(register3Fragment, "");
        adapter.addFragment(register4Fragment, "");
        adapter.addFragment(register5Fragment, "");
        adapter.addFragment(register6Fragment, "");
        adapter.addFragment(register7Fragment, "");
        adapter.addFragment(register8Fragment, "");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity finishes only when the dialog's
        // confirm click runs finish(). While a dialog exists, the null check stops another press
        // from building a second one. The dismiss listener clears the field so the next press
        // builds a fresh dialog.
        if (confirmDialog == null) {
            ConfirmDialog.Click click = new ConfirmDialog.Click() {
                @Override
                public void click() {
                    RegisterActivity.this.finish();
                }
            };
            confirmDialog = new ConfirmDialog(getActiviy(), getString(R.string.want_exit_register), R.string.ok, R.string.cancel2,
                    click, null);
            confirmDialog.setOnDismissListener(dialog -> confirmDialog = null);
        }
    }

    private void getDeviceToken() {
        FCMToken = UtilityApp.getFCMToken(getActiviy());
        // With no saved token, the Firebase request runs asynchronously. Its callback re-reads the
        // stored model rather than using the field, so any changes stored in the meantime are
        // kept. If the request fails, no listener runs and fcm_token stays as the stored model had
        // it.
        if (FCMToken == null)
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(token -> {
                        this.FCMToken = token;
                        UtilityApp.setFCMToken(getActiviy(), FCMToken);
                        registerUserModel = UtilityApp.getTempRegisterData(getActiviy());
                        registerUserModel.fcm_token = FCMToken;
                        UtilityApp.setTempRegisterData(getActiviy(), registerUserModel);
                    });
        else {
            // A saved token is written into the model synchronously, before the pages are created.
            registerUserModel.fcm_token = FCMToken;
            UtilityApp.setTempRegisterData(getActiviy(), registerUserModel);
        }
    }

    /**
     * Keeps two parallel lists. addFragment always grows both together, so one position indexes
     * both. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while
     * neighbouring pages stop at STARTED.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already held in the list instead of creating one. A position
            // outside 0 to 8 throws IndexOutOfBoundsException.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

}
