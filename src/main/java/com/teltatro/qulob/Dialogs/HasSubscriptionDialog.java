/*
 * Shows a fixed message from its layout as soon as it is constructed, with one button that
 * dismisses it.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.teltatro.qulob.R;

public class HasSubscriptionDialog extends Dialog {

    Activity activity;
    private TextView okBtn;


    // ====================================================================
    //                Constructor
    // ====================================================================
    public HasSubscriptionDialog(Activity a) {
        super(a);
        activity = a;
        // The transparent background lets the layout's own shape show, and the title feature is
        // requested before setContentView.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_has_subscription);


        okBtn = findViewById(R.id.okBtn);

        okBtn.setOnClickListener(view -> dismiss());

        // The dialog is shown only for a live activity. If showing throws, it is dismissed
        // instead, so construction does not fail.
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
    //                Return Dialog
    // ====================================================================
    private HasSubscriptionDialog getDialog() {
        return this;
    }
}
