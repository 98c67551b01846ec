/*
 * Dialog that asks the user for a reason before deleting the account. Confirm passes the typed
 * text through NumberHandler.arabicToDecimal and rejects an empty result by showing an error on
 * the input layout. Otherwise it dismisses and sends the text to the callback as the result, while
 * cancel just dismisses.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.Utils.NumberHandler;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmDeleteAccountDialog extends Dialog {
    Activity activity;
    TextInputLayout messageInput;
    SEditText messageTxt;
    TextView confirmBtn;
    TextView cancelBtn;
    DataFetcherCallBack dataFetcherCallBack;

    /**
     * The Context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public ConfirmDeleteAccountDialog(Context context, DataFetcherCallBack textResult) {
        super(context);
        this.activity = (Activity) context;
        // Applies the DialogAnimation style to the window's enter and exit animations.
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_delete_account);

        messageInput = findViewById(R.id.messageInput);
        messageTxt = findViewById(R.id.messageTxt);
        confirmBtn = findViewById(R.id.confirmBtn);
        cancelBtn = findViewById(R.id.cancelBtn);
        dataFetcherCallBack = textResult;

        confirmBtn.setOnClickListener(view -> {
            String message =   NumberHandler.arabicToDecimal(messageTxt.getText().toString());
            if (message.isEmpty()) {
                messageInput.setError(activity.getString(R.string.please_enter_reason));
                return;
            }
            // Dismisses before invoking the callback, so the callback runs with the dialog already
            // closed.
            dismiss();
            if (dataFetcherCallBack != null) {
                dataFetcherCallBack.Result(message, "", true);
            }
        });
        cancelBtn.setOnClickListener(view -> {
            dismiss();
        });

        try {
            // Shows only when the activity exists and is not finishing; if show fails, the
            // exception is caught and the dialog dismissed.
            if (activity != null && !activity.isFinishing()) {
                show();
            }
        } catch (Exception e) {
            dismiss();
        }
    }

    public static abstract class Click {
        public abstract void click();
    }
}
