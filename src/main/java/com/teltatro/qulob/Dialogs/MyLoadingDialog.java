/*
 * Displays itself on construction and has no button. setCancelable(false) ignores back and taps
 * outside, so only a dismiss call on the instance closes it.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.teltatro.qulob.databinding.DialogMyLoadingBinding;

/**
 * Progress dialog with a title and a message. It cannot be cancelled; the caller dismisses it.
 */
public class MyLoadingDialog extends Dialog {

    public MyLoadingDialog(Activity activity, int titleRes, String message) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogMyLoadingBinding binding = DialogMyLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);

        binding.titleTV.setText(titleRes);
        binding.messageTV.setText(message);

        // Nothing is shown for a finishing activity, and a failure to show is handled by
        // dismissing.
        try {
            if (!activity.isFinishing()) show();
        } catch (Exception e) {
            dismiss();
        }
    }
}
