/*
 * Shows the member's privacy and notification settings, lets the user edit them locally, and sends
 * them to the server on save. The stored member is loaded first, and initData copies its flags
 * into the switches and its contact-scope and email values into fields. The selection dialogs and
 * the email radio buttons change only those fields. updateSettings builds a MySettingsModel from
 * the switches and fields and sends it through DataFeacher. On success, the member returned by the
 * server replaces the stored one.
 */
package com.teltatro.qulob.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.ConfirmDialog;
import com.teltatro.qulob.Dialogs.SelectContactDialog;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.MySettingsModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.ActivityMySettingsBinding;

import java.util.List;

public class MySettingsActivity extends ActivityBase implements View.OnClickListener {

    private ActivityMySettingsBinding binding;
    ConfirmDialog confirmDialog;
    MemberModel user;
    /**
     * Email choice as last set; selectEmail treats "all" and "wishlist" specially and any other
     * value as "don't send".
     */
    String selectedEmailSetting;
    SelectContactDialog selectContactDialog;
    /**
     * Contact-scope type, matched in setContactStatus against "all", "custom" and "strict".
     */
    String nationalityType;
    String countryType;
    /**
     * Start as the member's own list objects; openSelectDialog reassigns them, and updateSettings
     * sends whichever list is current.
     */
    List<String> customCountryIdsList;
    List<String> customNationalityIdsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle(getString(R.string.my_settings));

        // Must be loaded before initData and the listeners below, since they all read user.
        user = UtilityApp.getUserData(getActiviy());
        initData();

        // Keeps the status label in step with the switch, whether the change comes from initData
        // or from the user.
        binding.appearSW.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.statusTxt.setText(getString(b ? R.string.presence : R.string.invisible));
        });
        // Only subscribed users may change their visibility; others are offered the special package
        binding.appearSW.setOnTouchListener((view, motionEvent) -> {
            // Returning true consumes the touch, so the switch never toggles for non-subscribers.
            // A non-null confirmDialog stops a second dialog from being built until the dismiss
            // listener clears the field.
            if (!user.hasSubscribe()) {
                if (confirmDialog == null) {
                    ConfirmDialog.Click click = new ConfirmDialog.Click() {
                        @Override
                        public void click() {
                            Intent intent = new Intent(getActiviy(), SpecialPackageActivity.class);
                            startActivity(intent);
                        }
                    };
                    confirmDialog = new ConfirmDialog(getActiviy(), getString(R.string.cant_change_status_to_hidden_this_for_special_users), R.string.special_package, R.string.cancel2, click, null);
                    confirmDialog.setOnDismissListener(dialogInterface -> {
                        confirmDialog = null;
                    });
                }
                return true;
            }
            // Subscribers fall through and the switch handles the touch normally.
            return false;
        });


        // Both scope rows and every text/radio pair of the email options are dispatched through
        // onClick.
        binding.allowNationalityLY.setOnClickListener(this);
        binding.allowCountryLY.setOnClickListener(this);
        //email
        binding.allUsersTxt.setOnClickListener(this);
        binding.allUsersRB.setOnClickListener(this);
        binding.wishlistUsersTxt.setOnClickListener(this);
        binding.wishlistUsersRB.setOnClickListener(this);
        binding.dontSendTxt.setOnClickListener(this);
        binding.dontSendRB.setOnClickListener(this);

        binding.saveBtn.setOnClickListener(this);
    }


    private void initData() {
        binding.interestNotifySW.setChecked(user.addMeNotification());
        binding.ignoreNotifySW.setChecked(user.ignoreMeNotification());
        binding.visitProfileNotifySW.setChecked(user.visitProfileNotification());
        binding.contactMeNotifySW.setChecked(user.contactMeNotification());
        binding.allowPhotoNotifySW.setChecked(user.allowPhotoNotification());
        binding.successStoryNotifySW.setChecked(user.successStoriesNotification());

        if (user.isVisible()) {
            binding.appearSW.setChecked(true);
            binding.statusTxt.setText(getString(R.string.presence));
        } else {
            binding.appearSW.setChecked(false);
            binding.statusTxt.setText(getString(R.string.invisible));
        }


        // Working values edited by the dialogs and read by updateSettings, so nothing reaches the
        // server until save.
        countryType = user.countryContactMe;
        nationalityType = user.nationalityContactMe;
        customCountryIdsList = user.customCountryIdList;
        customNationalityIdsList = user.customNationalityIdList;

        // The boolean picks the label: true writes the country text, false the nationality text.
        setContactStatus(user.countryContactMe, true);
        setContactStatus(user.nationalityContactMe, false);

        selectedEmailSetting = user.emailNotifications;
        selectEmail();
    }

    private void updateSettings() {
        // Each switch is sent as 1 when checked and 0 otherwise, e.g. a checked appear switch
        // gives appearStatus 1.
        MySettingsModel mySettingsModel = new MySettingsModel();
        mySettingsModel.appearStatus = binding.appearSW.isChecked() ? 1 : 0;
        mySettingsModel.addMeNotificationStatus = binding.interestNotifySW.isChecked() ? 1 : 0;
        mySettingsModel.ignoreMeNotificationStatus = binding.ignoreNotifySW.isChecked() ? 1 : 0;
        mySettingsModel.visitProfileNotificationStatus = binding.visitProfileNotifySW.isChecked() ? 1 : 0;
        mySettingsModel.contactMeNotificationStatus = binding.contactMeNotifySW.isChecked() ? 1 : 0;
        mySettingsModel.allowPhotonotificationStatus = binding.allowPhotoNotifySW.isChecked() ? 1 : 0;
        mySettingsModel.successStoriesNotificationStatus = binding.successStoryNotifySW.isChecked() ? 1 : 0;

        mySettingsModel.nationalityToSend = nationalityType;
        mySettingsModel.countryToSend = countryType;

        mySettingsModel.nationalitiesList = customNationalityIdsList;
        mySettingsModel.countriesList = customCountryIdsList;

        mySettingsModel.emailNotifications = selectedEmailSetting;

        // The progress dialog is shown before the request, and the callback hides it first on
        // every outcome.
        GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
        new DataFeacher(getActiviy(), (result, status, success) -> {
            GlobalData.hideProgressDialog();
            // Server error details are joined one per line, e.g. details ["a","b"] give "a\nb\n";
            // a null result, error or details list keeps the generic failure text.
            if (status.equals("error")) {
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                String error = getString(R.string.fail_change_my_settings);
                if (resultAPIModel != null && resultAPIModel.error != null && resultAPIModel.error.details != null) {
                    error = "";
                    for (String err : resultAPIModel.error.details) {
                        error += err + "\n";
                    }
                }
                GlobalData.errorDialog(getActiviy(), error);
            } else {
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                if (success) {
                    // The member returned by the server replaces both the field and the stored
                    // copy, so later screens see the saved settings.
                    user = (MemberModel) resultAPIModel.data;
                    UtilityApp.setUserData(getActiviy(), user);
                    Toast(R.string.success_change_my_settings);
                } else {
                    Toast(R.string.fail_change_my_settings);
                }
            }
        }, false).changeMySettings(mySettingsModel);
    }

    /**
     * Turns a contact-scope type into label text; a value matching no case leaves the label empty.
     */
    private void setContactStatus(String contactingMeIncludes, boolean country) {
        String status = "";
        switch (contactingMeIncludes) {
            case "all":
                status = getString(country ? R.string.all_countries : R.string.all_nationalities);
                break;
            case "custom":
                status = getString(country ? R.string.selected_countries : R.string.selected_nationalities);
                break;
            case "strict":
                // For "strict", female members get the boy-variant strings and others get the
                // girl-variant strings.
                boolean isFemale = user.isFemale();
                status = getString(country ? (isFemale ? R.string.my_boy_country : R.string.my_girl_country) : (isFemale ? R.string.my_boy_nationality : R.string.my_girl_nationality));
                break;
        }
        if (country) {
            binding.allowCountryTxt.setText(status);
        } else {
            binding.allowNationalityTxt.setText(status);
        }

    }

    private void openSelectDialog(boolean isCountry, String inputType, List<String> countries) {
        // Only one dialog is built while one exists; the dismiss listener clears the field so the
        // next tap can build another.
        if (selectContactDialog == null) {
            selectContactDialog = new SelectContactDialog(getActiviy(), isCountry, inputType, countries, (countries1, type, nation) -> {
                // The dialog result is routed by isCountry into the country or nationality fields,
                // then the matching label is refreshed.
                if (isCountry) {
                    countryType = type;
                    customCountryIdsList = (List<String>) countries1;
                } else {
                    nationalityType = type;
                    customNationalityIdsList = (List<String>) countries1;
                }
                setContactStatus(type, isCountry);
            });
            selectContactDialog.setOnDismissListener(dialogInterface -> {
                selectContactDialog = null;
            });
        }
    }

    private void selectEmail() {
        // Exactly one radio button ends up checked; any unrecognised value checks the "don't send"
        // button.
        if (selectedEmailSetting.equals("all")) {
            binding.allUsersRB.setChecked(true);
            binding.wishlistUsersRB.setChecked(false);
            binding.dontSendRB.setChecked(false);
        } else if (selectedEmailSetting.equals("wishlist")) {
            binding.allUsersRB.setChecked(false);
            binding.wishlistUsersRB.setChecked(true);
            binding.dontSendRB.setChecked(false);
        } else {
            binding.allUsersRB.setChecked(false);
            binding.wishlistUsersRB.setChecked(false);
            binding.dontSendRB.setChecked(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Each email option's text and radio button share a case, so tapping either one selects
        // that option.
        switch (view.getId()) {
            case R.id.saveBtn:
                updateSettings();
                break;
            case R.id.allowNationalityLY:
                // The current type and list are passed so the dialog opens on the present
                // selection.
                openSelectDialog(false, nationalityType, customNationalityIdsList);
                break;
            case R.id.allowCountryLY:
                openSelectDialog(true, countryType, customCountryIdsList);
                break;
            case R.id.allUsersTxt:
            case R.id.allUsersRB:
                selectedEmailSetting = "all";
                selectEmail();
                break;
            case R.id.wishlistUsersTxt:
            case R.id.wishlistUsersRB:
                selectedEmailSetting = "wishlist";
                selectEmail();
                break;
            case R.id.dontSendTxt:
            case R.id.dontSendRB:
                // Stored as "none", which selectEmail handles through its final else branch.
                selectedEmailSetting = "none";
                selectEmail();
                break;
        }
    }
}
