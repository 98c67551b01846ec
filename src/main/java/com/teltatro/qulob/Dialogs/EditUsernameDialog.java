/*
 * One dialog edits either the mobile number or the username, as chosen by isMobile at
 * construction. The constructor reads the stored user to seed the country code, switches the
 * title, hint, input type and country-code label to match the mode, and wires the country picker
 * and the confirm button before showing itself. After annotation validation passes, mobile mode
 * adds a phone check and strips one leading zero. It then calls changeMobile with the chosen
 * country code, or changeUserName. Success stores the returned member, dismisses the dialog and
 * notifies the optional callback.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.Utils.PhoneHandler;
import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

public class EditUsernameDialog extends Dialog implements Validator.ValidationListener {

    /**
     * This start value is replaced in the constructor by the stored user's countryCode. After
     * that, only the picker changes it.
     */
    private int selectedCountryCode = 966;
    private boolean isMobile;
    /**
     * Non-null while a picker is open, so repeated taps on the code label do not stack a second
     * picker. The picker's dismiss listener clears it.
     */
    private CountryCodeDialog countryCodeDialog;

    Activity activity;
    DataFetcherCallBack dataFetcherCallBack;
    MemberModel user;
    private TextView titleLabel;
    /**
     * Visible only in mobile mode; it shows the selected code with a leading "+".
     */
    STextView countryCodeTxt;
    @Password(messageResId = R.string.invalid_password)
    private SEditText passwordTxt;
    private TextInputLayout newInputLY;
    @NotEmpty(messageResId = R.string.invalid_input)
    private SEditText newUsernameTxt;
    private TextView subscribeHintLY;
    private TextView confirmBtn;

    private Validator validator;


    // ====================================================================
    //                Constructor
    // ====================================================================

    public EditUsernameDialog(Activity a, boolean isMobile, DataFetcherCallBack callBack) {
        super(a);
        activity = a;
        this.isMobile = isMobile;
        dataFetcherCallBack = callBack;
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_edit_username);

        titleLabel = findViewById(R.id.titleLabel);
        countryCodeTxt = findViewById(R.id.countryCodeTxt);
        passwordTxt = findViewById(R.id.passwordTxt);
        newInputLY = findViewById(R.id.newInputLY);
        newUsernameTxt = findViewById(R.id.newUsernameTxt);
        subscribeHintLY = findViewById(R.id.subscribeHintLY);
        confirmBtn = findViewById(R.id.confirmBtn);

        validator = new Validator(this);
        validator.setValidationListener(this);

        // Stored user data must exist here, since its countryCode is read at once.
        user = UtilityApp.getUserData(activity);
        selectedCountryCode = user.countryCode;

        // For example, a code of 44 is shown as "+44".
        String selectedCountryCodeTxt = "+" + selectedCountryCode;
        countryCodeTxt.setText(selectedCountryCodeTxt);
        // The hint is visible in both modes; only its text differs.
        subscribeHintLY.setVisibility(View.VISIBLE);

        if (isMobile) {

            titleLabel.setText(activity.getString(R.string.edit_mobile));
            countryCodeTxt.setVisibility(View.VISIBLE);
            // Phone input brings up a numeric keypad. Username mode instead uses text input with
            // the person-name variation.
            newUsernameTxt.setInputType(InputType.TYPE_CLASS_PHONE);
            newInputLY.setHint(activity.getString(R.string.new_mobile));
            subscribeHintLY.setText(activity.getString(R.string.enter_fields_to_edit_mobile));

        } else {

            titleLabel.setText(activity.getString(R.string.edit_username));
            countryCodeTxt.setVisibility(View.GONE);
            newUsernameTxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            newInputLY.setHint(activity.getString(R.string.new_username));
            subscribeHintLY.setText(activity.getString(R.string.enter_fields_to_edit_username));

        }

        countryCodeTxt.setOnClickListener(view -> {
            if (countryCodeDialog == null) {
                // The picker receives the current code. Its result is cast to int, stored, and
                // shown on the label, and this stored code is what changeMobile sends.
                countryCodeDialog = new CountryCodeDialog(activity, selectedCountryCode, (result, results, success) -> {
                    selectedCountryCode = (int) result;
                    String selectedCountryCodeTxt1 = "+" + selectedCountryCode;
                    countryCodeTxt.setText(selectedCountryCodeTxt1);
                });

                // Clearing the field on dismiss lets the next tap open a fresh picker.
                countryCodeDialog.setOnDismissListener(dialog -> {
                    countryCodeDialog = null;
                });
            }

        });

        confirmBtn.setOnClickListener(view -> validator.validate());

        // Unlike the sibling dialogs there is no null check on a; both the user lookup above and
        // isFinishing need a real activity.
        try {
            if (!activity.isFinishing()) {
                this.show();
            }
        } catch (Exception ex) {
            this.dismiss();
        }

    }


    // ====================================================================
    //                on Validation Succeeded
    // ====================================================================
    @Override
    public void onValidationSucceeded() {

        try {
            String newUsername = NumberHandler.arabicToDecimal(newUsernameTxt.getText().toString());
            String currPassword = NumberHandler.arabicToDecimal(passwordTxt.getText().toString());

            // Mobile mode adds checks beyond the annotations. A number PhoneHandler rejects throws
            // "phone_valid", which the catch below turns into a toast.
            if (isMobile) {
                if (!PhoneHandler.isValidPhoneNumber(newUsername))
                    throw new Exception("phone_valid");
                // replaceFirst takes a regex; "0" matches the first zero, which is the leading one
                // here. Only one zero goes, so "0512" becomes "512" and "00512" becomes "0512".
                if (newUsername.startsWith("0"))
                    newUsername = newUsername.replaceFirst("0", "");
            }

            //=========== Show progress dialog =============
            GlobalData.progressDialog(activity, activity.getString(R.string.please_wait_sending));
            //===============================================
            DataFeacher dataFeacher = new DataFeacher(activity, (result, results, success) -> {
                //=========== Hide progress dialog =============
                GlobalData.hideProgressDialog();
                //==============================================
                if (results.equals("error")) {

                    ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                    // The fallback failure text follows the mode. Server details, when present,
                    // replace it with one detail per line, each ending in "\n".
                    String message = activity.getString(isMobile ? R.string.fail_change_mobile : R.string.fail_change_username);
                    if (resultAPIModel != null) {
                        if (resultAPIModel.error != null) {
                            if (resultAPIModel.error.details != null) {
                                message = "";
                                for (String m : resultAPIModel.error.details) {
                                    message += m + "\n";
                                }
                            }
                        }
                    }

                    //=========== Show Error message dialog =========
                    GlobalData.errorDialog(activity, message);
                    //===============================================

                } else {

                    ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                    // success false after a non-error reply only toasts the mode's failure text
                    // and keeps the dialog open.
                    if (success) {

                        // The updated member is stored before dismiss and before the caller's
                        // callback, so the callback reads fresh data.
                        MemberModel user = (MemberModel) resultAPIModel.data;
                        UtilityApp.setUserData(activity, user);
                        dismiss();
                        if (dataFetcherCallBack != null)
                            dataFetcherCallBack.Result("", "", true);
                        GlobalData.Toast(activity, isMobile ? R.string.success_change_mobile : R.string.success_change_username);

                    } else {

                        GlobalData.Toast(activity, (isMobile ? R.string.fail_change_mobile : R.string.fail_change_username));

                    }
                }
            }, false);

            // Mobile mode sends the number, the currently selected country code and the password.
            // Username mode sends only the name and the password.
            if (isMobile)
                dataFeacher.changeMobile(newUsername, selectedCountryCode, currPassword);
            else
                dataFeacher.changeUserName(newUsername, currPassword);


        } catch (Exception ex) {

            // The exception message picks the toast: "phone_valid" from the check above shows the
            // invalid-phone text, and any other message is only printed.
            ex.printStackTrace();
            if (ex.getMessage().equals("phone_valid"))
                GlobalData.Toast(activity, R.string.invalid_phone);
            else if (ex.getMessage().equals("email_valid"))
                GlobalData.Toast(activity, R.string.invalid_email);
        }
    }


    // ====================================================================
    //                on Validation Failed
    // ====================================================================
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field gets its collated message as an inline error. The country-code label
        // has no rule, so it is never marked.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(activity);   // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else if (view instanceof AutoCompleteTextView) {
                ((AutoCompleteTextView) view).setError(message);
            }
        }
    }


    // ====================================================================
    //                Return Dialog
    // ====================================================================
    private EditUsernameDialog getDialog() {
        return this;
    }
}
