/*
 * Completes a password reset for the mobile number and country code passed in the intent extras.
 * The user enters the received code and a new password twice. sendBtn checks the fields and posts
 * them through confirmResetPassword, and success opens the login screen in a new, cleared task.
 * reSendCodeBtn asks the server for another code through resetPassword. After a successful send, a
 * countdown disables the button and shows the seconds left until onFinish re-enables it. onDestroy
 * cancels the timer so no tick touches the views after the screen closes.
 */
package com.teltatro.qulob.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.ActivityResetPasswordBinding;

public class ResetPasswordActivity extends ActivityBase implements View.OnClickListener {

    private ActivityResetPasswordBinding binding;
    int countryCode;
    String mobile;
    CountDownTimer downTimer;
    boolean isStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setupUI(binding.parent);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            countryCode = extras.getInt("key_country_code");
            mobile = extras.getString("key_mobile");
        }

        // Counts down 60000 ms, ticking every 1000 ms.
        downTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long p1) {
                // While isStart is false, each tick disables the button so it cannot be pressed
                // mid-countdown.
                if (isStart == false)
                    binding.reSendCodeBtn.setEnabled(false);
                // p1 is the milliseconds remaining, and integer division truncates them. For
                // example 42750 ms becomes 42 and shows the reset_code text followed by " (42)".
                int s = (int) (p1 / 1000);
                String text = getString(R.string.reset_code) + " (" + s + ")";
                binding.reSendCodeBtn.setText(text);
            }

            @Override
            public void onFinish() {
                binding.reSendCodeBtn.setText(getString(R.string.reset_code));
                binding.reSendCodeBtn.setEnabled(true);
                isStart = false;
            }
        };
        binding.reSendCodeBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.sendBtn.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        if (downTimer != null)
            downTimer.cancel();
        super.onDestroy();
    }

    /**
     * Not driven by a Validator. sendBtn calls this directly. Every check runs before the single
     * return, so all bad fields show their errors together.
     */
    public void onValidationSucceeded() {
        try {
            String code = NumberHandler.arabicToDecimal(binding.codeTxt.getText().toString());
            String newPassword = NumberHandler.arabicToDecimal(binding.newPasswordeTxt.getText().toString());
            String confirmPassword = NumberHandler.arabicToDecimal(binding.confirmPasswordTxt.getText().toString());

            boolean hasError = false;
            if (code.isEmpty()) {
                binding.inputCode.setError(getString(R.string.invalid_input));
                hasError = true;
            }

            if (newPassword.isEmpty()) {
                binding.inputNewPassword.setError(getString(R.string.invalid_input));
                hasError = true;
            }

            if (confirmPassword.isEmpty()) {
                binding.inputConfirmPassword.setError(getString(R.string.invalid_input));
                hasError = true;
            }

            // Mismatched entries such as "abc1" and "abc2" mark the confirm field. Two empty
            // entries are equal, so they get only the empty-field errors above.
            if (newPassword.equals(confirmPassword) == false) {
                binding.inputConfirmPassword.setError(getString(R.string.invalid_repassword));
                hasError = true;
            }
            if (hasError)
                return;

            GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
            DataFeacher dataFeacher = new DataFeacher(getActiviy(), (result, status, success) -> {
                GlobalData.hideProgressDialog();
                if (status.equals("error")) {
                    ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                    String details = getString(R.string.fail_reset_password);
                    if (resultAPIModel != null && resultAPIModel.error != null && resultAPIModel.error.details != null) {
                        details = "";
                        for (String s : resultAPIModel.error.details) {
                            details += s + "\n";
                        }
                    }
                    GlobalData.errorDialog(getActiviy(), details);

                } else if (success) {
                    Intent intent = new Intent(getActiviy(), LoginActivity.class);
                    // CLEAR_TASK together with NEW_TASK empties the current task, so back from the
                    // login screen does not return to the reset flow.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast(getString(R.string.fail_reset_password));
                }
            }, false);
            // The server receives the arguments in this order: mobile, country code, new password,
            // then the typed code.
            dataFeacher.confirmResetPassword(mobile, countryCode, newPassword, code);
        } catch (Exception e) {
            // Any exception during the checks or the request setup is only printed, and no error
            // is shown on screen.
            e.printStackTrace();
        }
    }

    private void resendCode() {
        GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
        DataFeacher dataFeacher = new DataFeacher(getActiviy(), (result, status, success) -> {
            GlobalData.hideProgressDialog();
            if (status.equals("error")) {
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                String details = getString(R.string.fail_send_confirm_code);
                if (resultAPIModel != null && resultAPIModel.error != null && resultAPIModel.error.details != null) {
                    details = "";
                    for (String s : resultAPIModel.error.details) {
                        details += s + "\n";
                    }
                }
                GlobalData.errorDialog(getActiviy(), details);

            } else if (success) {
                // The countdown starts only after the server confirms a code was sent. After a
                // failed send the button stays enabled for another try.
                downTimer.start();
                Toast(R.string.success_send_confirm_code);

            } else {
                Toast(R.string.fail_send_confirm_code);
            }
        }, false);
        dataFeacher.resetPassword(mobile, countryCode);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.reSendCodeBtn:
                resendCode();
                break;
            case R.id.sendBtn:
                onValidationSucceeded();
                break;

        }
    }
}
