/*
 * Dialog that confirms a consultation on the server when its button is pressed. The press shows a
 * progress dialog and sends the request through DataFeacher. The callback then hides the progress,
 * shows a toast with the outcome and dismisses only on success.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;

public class ConfirmConsultationDialog extends Dialog {
    private Activity activity;
    private TextView confirmBtn;

    public ConfirmConsultationDialog(Activity activity, int consultationId) {
        super(activity);
        this.activity = activity;
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_consultation);

        confirmBtn = findViewById(R.id.confirmBtn);

        confirmBtn.setOnClickListener(view -> {
            confirmConsultation(consultationId);
        });
        try {
            if (!activity.isFinishing()) {
                show();
            }
        } catch (Exception e) {
            dismiss();
        }


    }

    /**
     * The progress dialog is global, so it is hidden first thing in the callback on every outcome;
     * otherwise it would stay on screen.
     */
    private void confirmConsultation(int consultationId) {
        GlobalData.progressDialog(activity, activity.getString(R.string.please_wait_sending));
        DataFeacher df = new DataFeacher(activity, (result, status, success) -> {
            GlobalData.hideProgressDialog();
            // A "no connection" status is checked before success so it gets its own toast; a
            // failed request leaves the dialog open so the user can press confirm again.
            if (status.equals("no connection")) {
                GlobalData.Toast(activity, R.string.no_internet_connection);
            } else {
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                if (success) {
                    GlobalData.Toast(activity, R.string.success_confirm_consultation);
                    getDialog().dismiss();
                } else {
                    GlobalData.Toast(activity, R.string.fail_confirm_consultation);
                }
            }
        }, false);
        df.confirmConsultation(consultationId);
    }

    private ConfirmConsultationDialog getDialog() {
        return this;
    }
}
