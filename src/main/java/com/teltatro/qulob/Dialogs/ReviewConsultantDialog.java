/*
 * Collects a star rating and optional text, then posts them for the consultant id given at
 * construction. A rating of zero is refused before any request is made. The text is trimmed,
 * passed through NumberHandler.arabicToDecimal and may be empty. The caller's callback receives
 * the server result only after a success.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.DialogReviewConsultantBinding;

/**
 * Rates a consultant with stars and an optional comment. After a successful send the callback runs
 * and the dialog closes; on failure it stays open.
 */
public class ReviewConsultantDialog extends Dialog {

    private final Activity activity;
    private DialogReviewConsultantBinding binding;

    public ReviewConsultantDialog(@NonNull Activity activity, int consultantId, DataFetcherCallBack callBack) {
        super(activity);
        this.activity = activity;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DialogReviewConsultantBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.sendBtn.setOnClickListener(v -> {
            float rating = binding.consultantRating.getRating();
            // Zero means no star was chosen; any other value, such as 3.5, is sent as the float.
            if (rating == 0) {
                GlobalData.Toast(activity, R.string.please_select_rating);
                return;
            }
            String review = NumberHandler.arabicToDecimal(binding.descTxt.getText().toString().trim());
            reviewConsultant(consultantId, rating, review, callBack);
        });

        try {
            if (!activity.isFinishing()) show();
        } catch (Exception e) {
            dismiss();
        }
    }

    /**
     * Shows the blocking progress dialog, which is hidden again on every answer before the result
     * is checked.
     */
    private void reviewConsultant(int consultantId, float rating, String review, DataFetcherCallBack callBack) {
        GlobalData.progressDialog(activity, activity.getString(R.string.please_wait_sending));
        new DataFeacher(activity, (result, status, success) -> {
            GlobalData.hideProgressDialog();
            if (success) {
                GlobalData.Toast(activity, R.string.success_review_consultant);
                if (callBack != null)
                    callBack.Result(result, status, true);
                dismiss();
            } else {
                GlobalData.Toast(activity, R.string.fail_review_consultant);
            }
        }, false).reviewConsultant(consultantId, rating, review);
    }
}
