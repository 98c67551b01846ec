/*
 * Shows a single message, either as plain text or parsed from HTML, with an OK button. Two
 * constructors accept an Activity or any Context and share initDialog. Pressing OK dismisses the
 * dialog and then reports back through the optional callback.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Window;
import android.widget.TextView;

import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.R;

public class InfoDialog extends Dialog {

    Activity activity;
    DataFetcherCallBack dataFetcherCallBack;


    // ====================================================================
    //                Constructor
    // ====================================================================
    public InfoDialog(Activity a, String message, boolean isUseHtml, DataFetcherCallBack callBack) {
        super(a);
        activity = a;
        dataFetcherCallBack = callBack;
        initDialog(message, isUseHtml);
    }


    // ====================================================================
    //                Constructor
    // ====================================================================
    public InfoDialog(Context context, String message, boolean isUseHtml, DataFetcherCallBack callBack) {
        super(context);
        // A non-Activity context leaves activity null. initDialog never reads it, so both
        // constructors behave the same.
        activity = context instanceof Activity ? (Activity) context : null;
        dataFetcherCallBack = callBack;
        initDialog(message, isUseHtml);
    }

    private void initDialog(String message, boolean isUseHtml) {
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_info);

        TextView messageTxt = findViewById(R.id.messageTxt);
        TextView okBtn = findViewById(R.id.okBtn);

        // HTML mode passes the message to Html.fromHtml. Plain mode sets the text only when it is
        // non-null and non-empty; otherwise the layout's own text stays.
        if (isUseHtml) {

            messageTxt.setText(Html.fromHtml(message));

        } else {
            if (message != null && !message.equals("")) {

                messageTxt.setText(message);

            }
        }

        // Dismissal happens before the callback runs. The callback receives this dialog as its
        // result and "InfoDialog" as the second argument.
        okBtn.setOnClickListener(view -> {
            dismiss();
            if (dataFetcherCallBack != null)
                dataFetcherCallBack.Result(getDialog(), "InfoDialog", true);
        });

        // Unlike the other dialogs, this one does not check whether an activity is finishing. Any
        // exception from show is caught and turned into a dismiss.
        try {
            this.show();
        } catch (Exception ex) {
            this.dismiss();
        }
    }


    // ====================================================================
    //                Return Dialog
    // ====================================================================
    private InfoDialog getDialog() {
        return this;
    }
}
