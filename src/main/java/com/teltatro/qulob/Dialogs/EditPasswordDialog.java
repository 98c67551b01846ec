/*
 * Collects the current password, a new password and its confirmation, validates them with
 * Saripaar, and sends them through DataFeacher.changePassword. The constructor builds and shows
 * the dialog; confirm triggers validation, which calls back into this dialog. A successful reply
 * stores the returned member and closes the dialog with a toast. An error reply shows the server's
 * details in an error dialog. Unlike the email dialog, it takes no caller callback, so callers
 * learn of the change only through the stored user data.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.Utils.NumberHandler;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

public class EditPasswordDialog extends Dialog implements Validator.ValidationListener {

    Activity activity;

    @NotEmpty(messageResId = R.string.invalid_password)
    private SEditText currPasswordTxt;
    @Password(messageResId = R.string.invalid_password)
    private SEditText passwordTxt;
    @ConfirmPassword(messageResId = R.string.invalid_repassword)
    private SEditText confirmPasswordTxt;
    private TextView confirmBtn;

    Validator validator;


    // ====================================================================
    //                Constructor
    // ====================================================================
    public EditPasswordDialog(Activity a) {
        super(a);
        activity = a;
        // The window background and title feature are set before setContentView, because Android
        // rejects requestWindowFeature after content is added.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_edit_password);

        validator = new Validator(this);
        validator.setValidationListener(this);

        currPasswordTxt = findViewById(R.id.currPasswordTxt);
        passwordTxt = findViewById(R.id.passwordTxt);
        confirmPasswordTxt = findViewById(R.id.confirmPasswordTxt);
        confirmBtn = findViewById(R.id.confirmBtn);

        confirmBtn.setOnClickListener(view -> validator.validate());

        // The dialog shows itself only when the activity exists and is not finishing. If show
        // throws, it is dismissed instead.
        if (a != null) {
            try {
                if (!activity.isFinishing()) {
                    this.show();
                }
            } catch (Exception ex) {
                this.dismiss();
            }
        }
    }

    // ====================================================================
    //                on Validation Succeeded
    // ====================================================================
    @Override
    public void onValidationSucceeded() {

        try {
            // Both values go through NumberHandler.arabicToDecimal. The request below takes the
            // current password first and the new one second, which is the reverse of the order
            // they are read here.
            String newPassword = NumberHandler.arabicToDecimal(passwordTxt.getText().toString());
            String currPassword = NumberHandler.arabicToDecimal(currPasswordTxt.getText().toString());

            //=========== Show progress dialog =============
            GlobalData.progressDialog(activity, activity.getString(R.string.please_wait_sending));
            //===============================================
            new DataFeacher(activity, (result, results, success) -> {
                //=========== Hide progress dialog =============
                GlobalData.hideProgressDialog();
                //==============================================
                if (results.equals("error")) {

                    // Without error details the fixed failure text is used. With details, each
                    // line ends in a newline; for example, one detail "x" gives "x\n".
                    ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                    String message = activity.getString(R.string.fail_change_password);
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
                    // When success is false, only a toast is shown and the dialog stays open with
                    // the entered values.
                    if (success) {

                        // The reply's data is cast to MemberModel and saved as the current user
                        // before the dialog is dismissed.
                        MemberModel user = (MemberModel) resultAPIModel.data;
                        UtilityApp.setUserData(activity, user);
                        dismiss();
                        GlobalData.Toast(activity, R.string.success_change_password);

                    } else {

                        GlobalData.Toast(activity, R.string.fail_change_password);

                    }
                }
            }, false).changePassword(currPassword, newPassword);


        } catch (Exception ex) {
            // Failures before the request starts are printed only, with no feedback to the user.
            ex.printStackTrace();
        }
    }


    // ====================================================================
    //                on Validation Failed
    // ====================================================================
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Every failed rule marks its own field with the collated message. A field that breaks two
        // rules shows them together.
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
    private EditPasswordDialog getDialog() {
        return this;
    }
}
