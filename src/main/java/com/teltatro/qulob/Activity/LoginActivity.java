/*
 * Signs a member in with country code, mobile number and password, and remembers numbers that
 * logged in successfully as autocomplete suggestions. Saved history is read from SharedPManger as
 * JSON in onCreate, extended in memory by addSearchInput after each successful login, and written
 * back in onStop. An FCM token is taken from UtilityApp or fetched from Firebase and sent with the
 * login request. On success the user data is stored. A caller that started this screen for a
 * result gets RESULT_OK; otherwise the main activity opens in a fresh task.
 */
package com.teltatro.qulob.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.CountryCodeDialog;
import com.teltatro.qulob.Model.LoginMemberModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.Utils.SharedPManger;
import com.teltatro.qulob.databinding.ActivityLoginBinding;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class LoginActivity extends ActivityBase implements View.OnClickListener {

    private ActivityLoginBinding binding;
    private CountryCodeDialog countryCodeDialog;
    /**
     * Saved login entries; entries loaded at startup line up index by index with history.
     */
    private ArrayList<LoginMemberModel> historyModel;
    /**
     * Trimmed numbers from historyModel, used as the dropdown source; it is filled only at
     * startup.
     */
    private ArrayList<String> history = new ArrayList<>();
    SharedPManger sharedPManger;
    /**
     * Index in historyModel of the entry being replaced: -1 until the first repeat login finds it,
     * then reused.
     */
    int historyPosition = -1;
    /**
     * Null until a cached token is found or the Firebase fetch succeeds; a login sent before then
     * carries a null token.
     */
    String FCMToken;
    private int selectedCountryCode = 966;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupUI(binding.parent);
        sharedPManger = new SharedPManger(getApplicationContext());
        String countryCode = "+" + selectedCountryCode;
        binding.countryCodeTxt.setText(countryCode);
        String jsonIsland = sharedPManger.getDataString("key_login_preferance");
        Gson gsonn = new Gson();
        // Gson returns null for a null or empty stored string, which leaves historyModel null and
        // skips the autocomplete setup.
        historyModel = gsonn.fromJson(jsonIsland, new TypeToken<ArrayList<LoginMemberModel>>() {
        }.getType());

        if (historyModel != null) {
            setAutoCompleteSource();
        }
        getDeviceToken();

        initListener();
    }

    private void initListener() {
        binding.backBtn.setOnClickListener(this);
        binding.forgetPasswordBtn.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
        binding.countryCodeTxt.setOnClickListener(this);

    }


    public void onValidationSucceeded() {
        boolean stopLoad = false;
        try {
            final String mobile = NumberHandler.arabicToDecimal(binding.mobileTxt.getText().toString().trim());
            // The password is converted but not trimmed, unlike the mobile number, so surrounding
            // spaces stay part of it.
            final String password = NumberHandler.arabicToDecimal(binding.passwordTxt.getText().toString());


            if (mobile.isEmpty()) {
                binding.mobileInputLY.setError(getString(R.string.invalid_input));
                stopLoad = true;
            }

            if (password.isEmpty()) {
                binding.inputPassword.setError(getString(R.string.invalid_input));
                stopLoad = true;
            }

            if (stopLoad)
                return;

            // The history entry keeps the number as typed, leading zero included. The request
            // below uses the form with one leading zero removed, e.g. "0501234567" is sent as
            // "501234567".
            final LoginMemberModel loginMemberModel = new LoginMemberModel();
            loginMemberModel.email = mobile;

            MemberModel memberModel = new MemberModel();
            memberModel.countryCode = selectedCountryCode;
            memberModel.mobile = mobile.startsWith("0") ? mobile.replaceFirst("0", "") : mobile;
            memberModel.password = password;
            memberModel.fcmToken = FCMToken;

            GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));

            DataFeacher dataFeacher = new DataFeacher(getActiviy(), (result, str, response) -> {
                GlobalData.hideProgressDialog();

                if (str.equals("error")) {
                    ResultAPIModel errorModel = (ResultAPIModel) result;
                    String errorMessage = getString(R.string.fail_signin);
                    if (errorModel != null && errorModel.error != null && errorModel.error.details != null) {
                        errorMessage = "";
                        for (String error : errorModel.error.details)
                            errorMessage += error + "\n";
                    }
                    GlobalData.errorDialog(getActiviy(), errorMessage);
                } else {
                    ResultAPIModel messageModel = (ResultAPIModel) result;
                    if (response) {
                        //remember login input in the history list (stored on stop)
                        addSearchInput(loginMemberModel);
                        MemberModel data = (MemberModel) messageModel.data;
                        //save user data
                        UtilityApp.setUserData(getActiviy(), data);

                        // getCallingActivity is non-null only when this screen was started for a
                        // result; that caller gets RESULT_OK, otherwise the main activity replaces
                        // the whole task. Both paths then finish this screen.
                        if (getCallingActivity() != null) {
                            setResult(RESULT_OK);

                        } else {
                            Intent intent = new Intent(getActiviy(), Constants.MAIN_ACTIVITY_CLASS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        }
                        finish();


                    } else {
                        Toast(getString(R.string.fail_signin));
                    }
                }
            }, false);

            dataFeacher.loginHandle(memberModel);

        } catch (Exception e) {
            // Only the messages "phone_valid", "email_valid" and "phone" produce feedback; other
            // exceptions end the method with no message.
            if (e.getMessage().equals("phone_valid")) {
                Toast(R.string.invalid_phone);
            } else if (e.getMessage().equals("email_valid")) {
                Toast(R.string.invalid_email);
            } else if (e.getMessage().equals("phone")) {
                binding.mobileTxt.setError(getString(R.string.invalid_phone_like));
            }
        }
    }

    private void setAutoCompleteSource() {

        for (LoginMemberModel model : historyModel) {
            // Entries are added in the same order as historyModel, which lets addSearchInput use
            // an index from this list as an index into that one.
            history.add(model.email.trim());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1,
                history.toArray(new String[0]));
        binding.mobileTxt.setAdapter(adapter);


    }

    private void addSearchInput(LoginMemberModel memberModel) {
        if (historyModel == null) {
            System.out.println("Log history null");
            historyModel = new ArrayList<LoginMemberModel>();
        }
        // A new number is appended; a known one overwrites the entry at its position instead of
        // adding a second.
        if (!history.contains(memberModel.email)) {
            historyModel.add(memberModel);
        } else {
            if (historyPosition == -1) {
                historyPosition = history.indexOf(memberModel.email);
            }
            historyModel.set(historyPosition, memberModel);
        }
    }

    /**
     * Writes the whole list, replacing whatever was stored under the key.
     */
    private void savePrefs() {
        Gson gsonn = new Gson();
        String jsonIsland = gsonn.toJson(historyModel);
        sharedPManger.SetData("key_login_preferance", jsonIsland);
    }

    @Override
    protected void onStop() {
        // Saved in onStop, so entries added by a successful login, which also finishes this
        // screen, are written to storage.
        savePrefs();
        super.onStop();
    }


    private void getDeviceToken() {
        FCMToken = UtilityApp.getFCMToken(getActiviy());
        // The Firebase fetch is asynchronous; its result is cached through UtilityApp, so later
        // launches read it directly.
        if (FCMToken == null) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(s -> {
                FCMToken = s;
                UtilityApp.setFCMToken(getActiviy(), FCMToken);
            });
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;

            case R.id.countryCodeTxt:
                // A dialog is built only while none is held; dismissing it clears the field, so
                // the next tap builds a fresh one with the current code.
                if (countryCodeDialog == null) {
                    countryCodeDialog = new CountryCodeDialog(getActiviy(), selectedCountryCode, (object1, object2, object3) -> {
                        selectedCountryCode = (int) object1;
                        String countryCode = "+" + selectedCountryCode;
                        binding.countryCodeTxt.setText(countryCode);
                    });
                    countryCodeDialog.setOnDismissListener(dialogInterface -> countryCodeDialog = null);
                }
                break;

            case R.id.forgetPasswordBtn:
                startActivity(new Intent(getActiviy(), ForgetPasswordActivity.class));
                break;

            case R.id.loginBtn:
                onValidationSucceeded();
                break;

            case R.id.registerBtn:
                startActivity(new Intent(getActiviy(), RegisterActivity.class));
                break;
        }
    }

}
