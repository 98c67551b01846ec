/*
 * Collects a mobile number and country code, asks the server through DataFeacher.resetPassword to
 * start a password reset, and on success opens ResetPasswordActivity with the same code and
 * number. The send button runs onValidationSucceeded. Its callback closes the progress dialog and
 * then shows the server's error details, a failure toast, or the next screen. The country code
 * starts at 966 and is replaced whenever the CountryCodeDialog reports a choice, so the code sent
 * is the one picked last.
 */
package com.teltatro.qulob.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Dialogs.CountryCodeDialog;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.ActivityForgetPasswordBinding;

public class ForgetPasswordActivity extends ActivityBase implements View.OnClickListener {

    private ActivityForgetPasswordBinding binding;
    private CountryCodeDialog countryCodeDialog;

    /**
     * Dialing code, shown as "+966" until the user picks another; it is both sent to the server
     * and passed on to the reset screen.
     */
    private int selectedCountryCode = 966;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupUI(binding.parent);

        String countryCode = "+" + selectedCountryCode;
        binding.countryCodeTxt.setText(countryCode);
        binding.backBtn.setOnClickListener(this);
        binding.sendBtn.setOnClickListener(this);
        binding.countryCodeTxt.setOnClickListener(this);

    }


    public void onValidationSucceeded() {
        // Set when a check fails; the request is only made while it stays false.
        boolean stopLoad = false;
        try {
            final String mobile = NumberHandler.arabicToDecimal(binding.mobileTxt.getText().toString());

            if (mobile.isEmpty()) {
                binding.inputMobile.setError(getString(R.string.invalid_input));
                stopLoad = true;
            }

            if (stopLoad)
                return;

            // Drops one leading zero, e.g. "0501234567" becomes "501234567"; since the string
            // starts with "0", replaceFirst removes exactly that character. This shortened form is
            // both sent and forwarded to the reset screen.
            final String formattedMobile = mobile.startsWith("0") ? mobile.replaceFirst("0", "") : mobile;
            GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));

            DataFeacher dataFeacher = new DataFeacher(getActiviy(),(result, str,response) -> {
                GlobalData.hideProgressDialog();

                // On "error" the server's detail lines are joined, each followed by a newline
                // (["a","b"] gives "a\nb\n"); if the model, its error or its details are null, the
                // generic sign-in failure text is shown instead.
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
                    // Not an error: response true moves on to the reset screen, anything else only
                    // shows a toast and stays here.
                    if (response) {

                        Intent i = new Intent(getActiviy(), ResetPasswordActivity.class);
                        i.putExtra("key_country_code", selectedCountryCode);
                        i.putExtra("key_mobile", formattedMobile);
                        startActivity(i);

                    } else {
                        Toast(getString(R.string.fail_signin));
                    }
                }
            },false);

            dataFeacher.resetPassword(formattedMobile,selectedCountryCode);

        } catch (Exception e) {
            // Only the messages "phone_valid" and "phone" produce feedback; any other exception
            // ends the method with no message.
            if (e.getMessage().equals("phone_valid")) {
                Toast(R.string.invalid_phone);
            } else if (e.getMessage().equals("phone")) {
                binding.mobileTxt.setError(getString(R.string.invalid_phone_like));
            }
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
                // the next tap builds a fresh one preselected with the current code.
                if (countryCodeDialog == null) {
                    countryCodeDialog = new CountryCodeDialog(getActiviy(), selectedCountryCode, (object1, object2, object3) -> {
                        selectedCountryCode = (int) object1;
                        String countryCode = "+" + selectedCountryCode;
                        binding.countryCodeTxt.setText(countryCode);
                    });
                    countryCodeDialog.setOnDismissListener(dialogInterface -> countryCodeDialog = null);
                }
                break;

            case R.id.sendBtn:
                onValidationSucceeded();
                break;
        }
    }

}
