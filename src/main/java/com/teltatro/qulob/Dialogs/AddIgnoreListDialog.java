/*
 * Confirmation dialog for adding a client to the ignore list or removing one, with the wording
 * chosen by isAdd. It shows itself on construction, and the confirm button calls back with success
 * true before dismissing.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.R;

public class AddIgnoreListDialog extends Dialog {
    Activity activity;

    public AddIgnoreListDialog(Activity activity, boolean isAdd, DataFetcherCallBack back) {
        super(activity);
        this.activity = activity;
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_ignore_list);

        TextView messageTxt = findViewById(R.id.messageTxt);
        TextView confirmBtn = findViewById(R.id.confirmBtn);

        if (isAdd) {
            messageTxt.setText(activity.getString(R.string.want_add_client_ignore));
        } else {
            messageTxt.setText(activity.getString(R.string.want_remove_client_ignore));
        }

        // The callback carries no data, only success true; with a null callback the button just
        // dismisses.
        confirmBtn.setOnClickListener(v -> {
            if (back != null) {
                back.Result("", "", true);
            }
            getDialog().dismiss();
        });

        // A finishing activity leaves the dialog built but not shown, and an exception from show
        // leads to dismiss.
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

    private AddIgnoreListDialog getDialog() {
        return this;
    }
}
