/*
 * Lets the user choose a reason and reports the given user with it. Reasons are read from the
 * local cache through DBFunction; when they are absent, CachedApi refreshes the lists and
 * getReasons runs again. The adapter's callback stores the tapped reason in selectedReasonModel,
 * and the confirm button needs that reason before reportUser can run. The dialog closes only after
 * a successful report.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltatro.qulob.Adapter.ReasonsAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Model.ReasonModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.DialogReportClientBinding;

import java.util.List;

/**
 * Reports a user with a reason chosen from the cached list; the reason title is the message.
 */
public class ReportClientDialog extends Dialog {

    private final Activity activity;
    private DialogReportClientBinding binding;
    private List<ReasonModel> reasonModels;
    private ReasonModel selectedReasonModel;
    /**
     * Allows only one cache refresh per dialog, so a refresh that still yields no reasons cannot
     * repeat without end.
     */
    private boolean isReasonsFetched;

    public ReportClientDialog(@NonNull Activity activity, int userId) {
        super(activity);
        this.activity = activity;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DialogReportClientBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rv.setLayoutManager(new LinearLayoutManager(activity));

        binding.confirmBtn.setOnClickListener(v -> {
            // No request is made until a reason has been tapped.
            if (selectedReasonModel != null) {
                reportUser(userId, selectedReasonModel);
            } else {
                GlobalData.Toast(activity, R.string.not_select_reason);
            }
        });
        getReasons();

        try {
            if (!activity.isFinishing()) show();
        } catch (Exception e) {
            dismiss();
        }
    }

    /**
     * Reasons come from the cached lists; when absent the lists are fetched once.
     */
    private void getReasons() {
        reasonModels = DBFunction.getReasons(activity);
        if (reasonModels == null) {
            if (!isReasonsFetched) {
                isReasonsFetched = true;
                // Only a "success" status tries again; any other status leaves the list empty.
                CachedApi.getLists(activity, (result, status, success) -> {
                    if (status.equals("success"))
                        getReasons();
                });
            }
        } else {
            // Each tap replaces the selection; the item given to the callback is cast to
            // ReasonModel.
            binding.rv.setAdapter(new ReasonsAdapter(activity, reasonModels,
                    (item, status, success) -> selectedReasonModel = (ReasonModel) item));
        }
    }

    private void reportUser(int userId, ReasonModel reason) {
        GlobalData.progressDialog(activity, activity.getString(R.string.please_wait_sending));
        // The progress dialog is hidden on every answer. After a failure the dialog stays open, so
        // the user can try again.
        new DataFeacher(activity, (result, status, success) -> {
            GlobalData.hideProgressDialog();
            if (success) {
                GlobalData.Toast(activity, R.string.success_report_user);
                dismiss();
            } else {
                GlobalData.Toast(activity, R.string.fail_report_user);
            }
        }, false).reportUser(userId, reason.title, reason.id);
    }
}
