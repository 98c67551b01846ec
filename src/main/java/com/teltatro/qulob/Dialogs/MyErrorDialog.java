/*
 * Displays itself from the constructor, so a caller only creates it, passing a string resource for
 * the title and plain text for the message. It keeps the default cancelable setting, so back also
 * closes it.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.teltatro.qulob.databinding.DialogMyErrorBinding;

/**
 * Error dialog with a title, a message and an OK button that closes it.
 */
public class MyErrorDialog extends Dialog {

    public MyErrorDialog(Activity activity, int titleRes, String message) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogMyErrorBinding binding = DialogMyErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleTV.setText(titleRes);
        binding.messageTV.setText(message);
        binding.okBtn.setOnClickListener(view -> dismiss());

        // Nothing is shown for a finishing activity, and a failure to show is handled by
        // dismissing.
        try {
            if (!activity.isFinishing()) show();
        } catch (Exception e) {
            dismiss();
        }
    }
}
