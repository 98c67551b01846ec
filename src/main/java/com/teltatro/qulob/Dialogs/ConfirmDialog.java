/*
 * Non-cancelable two-button confirmation dialog in which each button runs its optional Click
 * callback and then dismisses. Zero resource IDs keep the layout's default button labels, and the
 * dialog shows itself when built.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.teltatro.qulob.R;

public class ConfirmDialog extends Dialog {
    Activity activity;
    TextView messageTxt;
    TextView cancelBtn;
    TextView okBtn;

    public ConfirmDialog(Context context, String message, int okTextRes, int cancelTextRes, Click okClick, Click cancelClickClick) {
        super(context);
        this.activity = (Activity) context;
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        // With cancel disabled, a back press or an outside tap cannot close it, so one of the two
        // buttons is the only way out.
        setCancelable(false);

        messageTxt = findViewById(R.id.messageTxt);
        cancelBtn = findViewById(R.id.cancelBtn);
        okBtn = findViewById(R.id.okBtn);

        messageTxt.setText(message);

        // 0 is never a valid Android resource ID, so it serves as the value meaning keep the
        // default text.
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

        try {
            if (activity != null && !activity.isFinishing()) {
                show();
            }
        } catch (Exception e) {
            dismiss();
        }
    }

    /**
     * Callback type for both buttons; either may be null, in which case the button only dismisses.
     */
    public static abstract class Click {
        public abstract void click();
    }
}
