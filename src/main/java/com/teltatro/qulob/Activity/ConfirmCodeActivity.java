/*
 * Screen where the user enters a four-field confirmation code sent to their mobile number. It
 * reads the country code and number from the launching intent and shows them. Focus moves forward
 * through four single-digit fields as digits are typed, and back on delete. Focus listeners mark
 * the active field. Sending converts each digit, joins them and submits them through
 * DataFeacher.confirmRegister; on success the returned member is stored and the main screen
 * replaces the task. Resend asks DataFeacher to send the code again, and skip goes straight to the
 * main screen.
 */
package com.teltatro.qulob.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.ActivityConfirmCodeBinding;

public class ConfirmCodeActivity extends ActivityBase {
    private ActivityConfirmCodeBinding binding;
    /**
     * Read from the launching intent's extras; stays 0 when no extras were passed.
     */
    int countryCode;
    /**
     * Trimmed of a leading zero in onCreate; if the intent carried none it stays null and is
     * passed as null to both API calls.
     */
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupUI(binding.parent);
        // Listeners are attached before any field gets focus, so the requestFocus on num1Txt
        // further down already runs its focus listener and highlights it.
        initFocusListents();
        initTextListents();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            countryCode = extras.getInt("key_country_code");
            mobile = extras.getString("key_mobile");//phoneNumber
        }
        if (mobile != null) {
            // Only one leading zero is dropped before prefixing "+" and the country code, e.g.
            // countryCode 44 and mobile "07123" are shown as "+447123".
            mobile = mobile.startsWith("0")?mobile.substring(1):mobile;
            binding.mobileTxt.setText("+" + countryCode + mobile);
        }

        diableCopyPaste(binding.num1Txt);
        diableCopyPaste(binding.num2Txt);
        diableCopyPaste(binding.num3Txt);
        diableCopyPaste(binding.num4Txt);

        binding.num1Txt.requestFocus();

        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.sendBtn.setOnClickListener(v -> {
            sendConfirmCode();
        });
        binding.resendBtn.setOnClickListener(v -> {
            reSendConfirmCode();
        });
        // Skip reaches the main screen without confirming; clearing the task means back cannot
        // return to this screen.
        binding.skipBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getActiviy(), Constants.MAIN_ACTIVITY_CLASS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    /**
     * All four fields get the same listener. On gaining focus a field shows its highlight view,
     * drops its own background and selects its content, so a typed digit replaces the old one. On
     * losing focus it hides the highlight and restores the gray rounded background.
     */
    private void initFocusListents() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.num1Txt.setOnFocusChangeListener((v, hasFocus) -> {
            // This runs on both gaining and losing focus, so the keyboard is requested on every
            // focus change.
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            if (hasFocus) {
                binding.num1Bg.setVisibility(View.VISIBLE);
                binding.num1Txt.setBackground(null);
                binding.num1Txt.selectAll();
            } else {
                binding.num1Bg.setVisibility(View.GONE);
                binding.num1Txt.setBackground(ContextCompat.getDrawable(getActiviy(), R.drawable.round_corner_gray_trans2));
            }
        });
        binding.num2Txt.setOnFocusChangeListener((v, hasFocus) -> {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            if (hasFocus) {
                binding.num2Bg.setVisibility(View.VISIBLE);
                binding.num2Txt.setBackground(null);
                binding.num2Txt.selectAll();
            } else {
                binding.num2Bg.setVisibility(View.GONE);
                binding.num2Txt.setBackground(ContextCompat.getDrawable(getActiviy(), R.drawable.round_corner_gray_trans2));
            }
        });
        binding.num3Txt.setOnFocusChangeListener((v, hasFocus) -> {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            if (hasFocus) {
                binding.num3Bg.setVisibility(View.VISIBLE);
                binding.num3Txt.setBackground(null);
                binding.num3Txt.selectAll();
            } else {
                binding.num3Bg.setVisibility(View.GONE);
                binding.num3Txt.setBackground(ContextCompat.getDrawable(getActiviy(), R.drawable.round_corner_gray_trans2));
            }
        });
        binding.num4Txt.setOnFocusChangeListener((v, hasFocus) -> {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            if (hasFocus) {
                binding.num4Bg.setVisibility(View.VISIBLE);
                binding.num4Txt.setBackground(null);
                binding.num4Txt.selectAll();
            } else {
                binding.num4Bg.setVisibility(View.GONE);
                binding.num4Txt.setBackground(ContextCompat.getDrawable(getActiviy(), R.drawable.round_corner_gray_trans2));
            }
        });
    }

    /**
     * A field holding exactly one character enables and focuses the next field. For fields 2 and
     * 3, any other length, such as being cleared, sends focus back one field. Field 4 only closes
     * the keyboard once it is non-empty.
     */
    private void initTextListents() {
        binding.num1Txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Field 1 has no previous field, so clearing it leaves focus where it is.
                if (s.length() == 1) {
                    binding.num2Txt.setEnabled(true);
                    binding.num2Txt.requestFocus();
                    binding.num2Txt.setCursorVisible(true);
                }
            }
        });
        binding.num2Txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    binding.num3Txt.setEnabled(true);
                    binding.num3Txt.requestFocus();
                    binding.num3Txt.setCursorVisible(true);
                } else {
                    binding.num1Txt.setEnabled(true);
                    binding.num1Txt.requestFocus();
                    binding.num1Txt.setCursorVisible(true);
                }
            }
        });
        binding.num3Txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    binding.num4Txt.setEnabled(true);
                    binding.num4Txt.requestFocus();
                    binding.num4Txt.setCursorVisible(true);
                } else {
                    binding.num2Txt.setEnabled(true);
                    binding.num2Txt.requestFocus();
                    binding.num2Txt.setCursorVisible(true);
                }
            }
        });
        binding.num4Txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The last field has no next field, so a digit here just closes the keyboard,
                // ready for send.
                if (!s.toString().isEmpty()) {
                    hideSoftKeyboard(getActiviy());
                }
            }
        });

        // Deleting in a field that is already empty changes no text, so no watcher fires; this key
        // listener still steps focus back. Returning false lets the key event continue normally.
        binding.num2Txt.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && binding.num2Txt.getText().toString().isEmpty()) {
                binding.num1Txt.setEnabled(true);
                binding.num1Txt.requestFocus();
            }
            return false;
        });

        binding.num3Txt.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && binding.num3Txt.getText().toString().isEmpty()) {
                binding.num2Txt.setEnabled(true);
                binding.num2Txt.requestFocus();
            }
            return false;
        });
        binding.num4Txt.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && binding.num4Txt.getText().toString().isEmpty()) {
                binding.num3Txt.setEnabled(true);
                binding.num3Txt.requestFocus();
            }
            return false;
        });
    }

    private void diableCopyPaste(EditText editText) {
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }

            // Returning false here cancels the selection action mode, so no cut, copy or paste
            // toolbar appears on the digit fields.
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });
    }

    /**
     * Checks that all four fields hold something, joins them into the code and submits it with the
     * stored mobile and country code. A missing digit is signalled by an exception with message
     * "code", which the catch turns into a toast.
     */
    private void sendConfirmCode() {
        try {
            // Each field passes through NumberHandler.arabicToDecimal before the empty check, so
            // the check and the code both use the converted text.
            String number1 = NumberHandler.arabicToDecimal(binding.num1Txt.getText().toString());
            String number2 = NumberHandler.arabicToDecimal(binding.num2Txt.getText().toString());
            String number3 = NumberHandler.arabicToDecimal(binding.num3Txt.getText().toString());
            String number4 = NumberHandler.arabicToDecimal(binding.num4Txt.getText().toString());

            if (number1.isEmpty() || number2.isEmpty() || number3.isEmpty() || number4.isEmpty())
                throw new Exception("code");

            // Example: fields holding 1, 2, 3 and 4 give the code "1234".
            String code = number1 + number2 + number3 + number4;

            GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
            new DataFeacher(getActiviy(), (response, status, success) -> {
                GlobalData.hideProgressDialog();
                // An "error" status carries a ResultAPIModel. Its error details, when present,
                // replace the generic failure text in the dialog.
                if (status.equals("error")) {
                    ResultAPIModel model = (ResultAPIModel) response;
                    String msg = getString(R.string.fail_confirm_account);
                    if (model != null && model.error != null && model.error.details != null) {
                        msg = "";
                        // Each detail is followed by a newline, so details "a" and "b" give
                        // "a\nb\n".
                        for (String detail : model.error.details) {
                            msg += detail + "\n";
                        }
                    }
                    GlobalData.errorDialog(getActiviy(), msg);
                } else {
                    // Every status other than "error" lands here, and the success flag decides the
                    // outcome.
                    ResultAPIModel apiModel = (ResultAPIModel) response;
                    if (success) {
                        Toast(R.string.success_confirm_account);
                        // On success the response data is taken as the member and saved as the
                        // current user. The main screen then replaces the whole task.
                        MemberModel member = (MemberModel) apiModel.data;
                        UtilityApp.setUserData(getActiviy(), member);
                        Intent intent = new Intent(getActiviy(), Constants.MAIN_ACTIVITY_CLASS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast(R.string.fail_confirm_account);
                    }
                }
            }, false).confirmRegister(mobile, countryCode, code);
        } catch (Exception e) {
            e.printStackTrace();
            // Only the empty-field case shows a message; other exceptions are just printed.
            if (e.getMessage().equals("code")) {
                Toast(R.string.not_enter_full_code);
            }
        }
    }

    /**
     * Requests a new code for the same number. The callback handles "error" and "fail" statuses
     * separately, and for any other status the success flag picks the toast.
     */
    private void reSendConfirmCode() {
        GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
        new DataFeacher(getActiviy(),
                (response, status, success) -> {
                    GlobalData.hideProgressDialog();
                    if (status.equals("error")) {
                        Toast(R.string.error_in_data);
                    } else if (status.equals("fail")) {
                        Toast(R.string.fail_to_get_data);
                    } else {
                        if (success) {
                            Toast(R.string.success_send_confirm_code);
                        } else {
                            Toast(R.string.fail_resend_confirm_code);
                        }
                    }
                }, false
        ).sendConfirmCode(mobile, countryCode);
    }
}
