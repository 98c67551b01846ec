/*
 * Builds and shows itself in the constructor. Each button reports its source to the callback with
 * a null payload and success set to true, and then dismisses. Because the callback runs before
 * dismiss, it can start a camera or a chooser while the dialog is still on screen.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.databinding.DialogPickImageBinding;

/**
 * Asks where an image comes from. The callback gets Constants.CAPTURE (camera) or Constants.PICK
 * (gallery) as its message, then the dialog closes.
 */
public class PickImageDialog extends Dialog {

    public PickImageDialog(Activity activity, DataFetcherCallBack callBack) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPickImageBinding binding = DialogPickImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.captureImgBtn.setOnClickListener(view -> {
            // A null callback is allowed; the button then only closes the dialog.
            if (callBack != null) callBack.Result(null, Constants.CAPTURE, true);
            dismiss();
        });
        binding.pickImgBtn.setOnClickListener(view -> {
            if (callBack != null) callBack.Result(null, Constants.PICK, true);
            dismiss();
        });

        // Nothing is shown for a finishing activity, and a failure to show is handled by
        // dismissing.
        try {
            if (!activity.isFinishing()) show();
        } catch (Exception e) {
            dismiss();
        }
    }
}
