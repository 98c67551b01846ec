/*
 * Collects a new email and the current password, checks both with the Saripaar validator, and
 * sends them through DataFeacher.changeEmail. The constructor builds the view and shows the
 * dialog, so creating it is enough to display it. Tapping confirm runs validation, and the
 * validator calls back into onValidationSucceeded or onValidationFailed on this dialog. On a
 * successful reply the returned member is stored with UtilityApp.setUserData, the dialog closes
 * and the optional caller callback fires. On an error reply a message dialog lists the server's
 * details.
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
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.Utils.NumberHandler;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

public class EditEmailDialog extends Dialog implements Validator.ValidationListener {

    Activity activity;
    /**
     * Optional; it is called with ("", "", true) only after the server accepts the new email and
     * the user data has been stored.
     */
    DataFetcherCallBack dataFetcherCallBack;

    /**
     * The validator checks only fields that carry these annotations, so confirmBtn is never
     * validated.
     */
    @Email(messageResId = R.string.invalid_email)
    private SEditText emailTxt;
    @Password(messageResId = R.string.invalid_password)
    private SEditText passwordTxt;
    private TextView confirmBtn;

    Validator validator;


    // ====================================================================
    //                Constructor
    // ====================================================================
    public EditEmailDialog(Activity a, DataFetcherCallBack callBack) {
        super(a);
        activity = a;
        dataFetcherCallBack = callBack;
        // The transparent background lets the layout draw its own shape. requestWindowFeature must
        // run before setContentView, or Android throws.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_edit_email);

        validator = new Validator(this);
        validator.setValidationListener(this);

        emailTxt = findViewById(R.id.emailTxt);
        passwordTxt = findViewById(R.id.passwordTxt);
        confirmBtn = findViewById(R.id.confirmBtn);

        confirmBtn.setOnClickListener(view -> validator.validate());

        // A show failure is caught and turned into a dismiss, so the constructor never throws from
        // here. When the activity is finishing, the dialog is built but not shown.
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
            // Both values pass through NumberHandler.arabicToDecimal before they are sent. The
            // progress dialog opened below is hidden first in the reply callback, on both the
            // error and the success paths.
            String newEmail = NumberHandler.arabicToDecimal(emailTxt.getText().toString());
            String currPassword = NumberHandler.arabicToDecimal(passwordTxt.getText().toString());

            //=========== Show progress dialog =============
            GlobalData.progressDialog(activity, activity.getString(R.string.please_wait_sending));
            //===============================================
            new DataFeacher(activity, (result, results, success) -> {
                //=========== Hide progress dialog =============
                GlobalData.hideProgressDialog();
                //==============================================
                if (results.equals("error")) {

                    // The result may be null or lack details. The generic failure text is kept
                    // unless details exist; then each detail is followed by a newline, so ["a",
                    // "b"] becomes "a\nb\n".
                    ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                    String message = activity.getString(R.string.fail_change_email);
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
                    // A non-error reply can still carry success as false. That case only shows a
                    // failure toast and leaves the dialog open for another try.
                    if (success) {

                        // The success payload is cast to MemberModel and stored before the
                        // caller's callback runs, so the callback already sees the updated user.
                        MemberModel user = (MemberModel) resultAPIModel.data;
                        UtilityApp.setUserData(activity, user);
                        dismiss();
                        if (dataFetcherCallBack != null)
                            dataFetcherCallBack.Result("", "", true);
                        GlobalData.Toast(activity, R.string.success_change_email);

                    } else {

                        GlobalData.Toast(activity, R.string.fail_change_email);

                    }
                }
            }, false).changeEmail(newEmail, currPassword);


        } catch (Exception ex) {
            // Any exception while reading the fields or starting the request is only printed. The
            // dialog stays open and no message is shown.
            ex.printStackTrace();
        }
    }


    // ====================================================================
    //                on Validation Failed
    // ====================================================================
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field shows its collated message as the view's error. Views of any other
        // type get no mark.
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
    private EditEmailDialog getDialog() {
        return this;
    }
}
