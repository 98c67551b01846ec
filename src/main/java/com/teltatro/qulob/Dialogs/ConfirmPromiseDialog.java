/*
 * Non-cancelable confirmation dialog whose message is parsed as HTML, so callers can pass markup
 * such as bold text. Each button runs its optional Click callback and then dismisses, and zero
 * resource IDs keep the layout's default labels.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Window;
import android.widget.TextView;

import com.teltatro.qulob.R;

public class ConfirmPromiseDialog extends Dialog {
    Activity activity;
    TextView messageTxt;
    TextView cancelBtn;
    TextView okBtn;

    public ConfirmPromiseDialog(Context context, String message, int okTextRes, int cancelTextRes, Click okClick, Click cancelClickClick) {
        super(context);
        this.activity = (Activity) context;
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_promise);
        // Disabling cancel leaves the two buttons as the only way to close it.
        setCancelable(false);

        messageTxt = findViewById(R.id.messageTxt);
        cancelBtn = findViewById(R.id.cancelBtn);
        okBtn = findViewById(R.id.okBtn);

        // Html.fromHtml turns the tags into styled spans rather than showing them as literal text.
        messageTxt.setText(Html.fromHtml(message));

        if (okTextRes != 0) {
            okBtn.setText(okTextRes);
        }
        if (cancelTextRes != 0) {
            cancelBtn.setText(cancelTextRes);
        }

        okBtn.setOnClickListener(view -> {
            if (okClick != null) {
                okClick.click();
            }
            dismiss();
        });

        cancelBtn.setOnClickListener(view -> {
            if (cancelClickClick != null) {
                cancelClickClick.click();
            }
            dismiss();
        });

        // Shows only while the activity is not finishing; an exception from show leads to dismiss.
        try {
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
