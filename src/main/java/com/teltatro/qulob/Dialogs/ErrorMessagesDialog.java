/*
 * Keeps one static error dialog that callers reuse through a chain. with() returns the stored
 * dialog or makes a new one, setMessages() fills its text, and build() shows it and arranges for
 * the stored field to be cleared on dismiss. setMessages and build are static and act on the
 * stored instance, so they only work after with() has set it.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltatro.qulob.R;

public class ErrorMessagesDialog {

    /**
     * Shared by all callers. It is set by with() and cleared by the dismiss listener that build()
     * installs.
     */
    static ErrorDialog errorDialog;

    /**
     * An existing dialog is reused only for the activity it was made with; a new one is made when
     * another activity is passed or after build()'s dismiss listener clears the field.
     */
    public static ErrorDialog with(Activity activity) {

        if (errorDialog == null || ErrorDialog.activity != activity) {
            errorDialog = new ErrorDialog(activity);
        }

        return errorDialog;

    }

    public static class ErrorDialog extends Dialog {
        /**
         * This field is static, so each new ErrorDialog overwrites it. with() compares against the
         * activity of the latest dialog made, and build() checks that activity for finishing.
         */
        static Activity activity;

        private LinearLayout okBtn;
        private TextView messageTxt;
        // ====================================================================
        //                Constructor
        // ====================================================================
        protected ErrorDialog(Activity a) {
            super(a);
            activity = a;
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.dialog_info);

            messageTxt = findViewById(R.id.messageTxt);
            okBtn = findViewById(R.id.okBtn);

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            // The dialog is already visible when the constructor returns. setMessages then fills
            // text into a dialog that is on screen.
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
        //                Set Messages
        // ====================================================================
        public static ErrorDialog setMessages(String... values) {

            // The values are joined with a trailing newline each, so ("a", "b") gives "a\nb\n" and
            // no arguments give an empty message.
            String message = "";
            for (String m : values) {
                message += m + "\n";
            }
            errorDialog.messageTxt.setText(message);

            return errorDialog;
        }


        public static void build() {
            if (errorDialog != null) {
                if (!activity.isFinishing()) {
                    errorDialog.show();
                    // The reset listener exists only once build() has run. A dialog closed by its
                    // OK button without build keeps the field set, and with() reuses it for the
                    // same activity.
                    errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            errorDialog = null;
                        }
                    });
                }
            }
        }


        private ErrorDialog getDialog() {
            return this;
        }
    }
}
