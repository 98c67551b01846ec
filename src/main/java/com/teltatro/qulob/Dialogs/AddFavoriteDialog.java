/*
 * Confirmation dialog that asks whether to add a client to favorites or remove one, choosing the
 * message by isAdd. Confirming reports success through the callback with an empty result and
 * status and then dismisses. The dialog shows itself from the constructor.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.R;

public class AddFavoriteDialog extends Dialog {
    Activity activity;
    DataFetcherCallBack dataFetcherCallBack;

    private TextView messageTxt;
    private TextView confirmBtn;

    public AddFavoriteDialog(Activity activity, boolean isAdd, DataFetcherCallBack dataFetcherCallBack) {
        super(activity);
        this.activity = activity;
        this.dataFetcherCallBack = dataFetcherCallBack;
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_favorite);

        messageTxt = findViewById(R.id.messageTxt);
        confirmBtn = findViewById(R.id.confirmBtn);

        if (isAdd) {
            messageTxt.setText(activity.getString(R.string.want_add_client_favorite));
        } else {
            messageTxt.setText(activity.getString(R.string.want_remove_client_favorite));
        }

        confirmBtn.setOnClickListener(view -> {
            if (dataFetcherCallBack != null) {
                dataFetcherCallBack.Result("", "", true);
            }
            getDialog().dismiss();
        });

        // Shows only while the activity is not finishing; if show throws, the dialog is dismissed
        // instead of crashing the caller.
        if (activity != null) {
            try {
                if (!activity.isFinishing()) {
                    show();
                }
            } catch (Exception e) {
                dismiss();
            }
        }
    }

    private AddFavoriteDialog getDialog() {
        return this;
    }
}
