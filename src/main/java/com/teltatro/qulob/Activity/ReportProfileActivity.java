/*
 * Lets the user report another user by choosing a reason from a list and optionally adding text.
 * The reasons come from the local DB, or from CachedApi.getLists followed by a retry.
 * ReasonsAdapter passes the tapped row back through its callback into selectedReasonModel. The
 * confirm button sends reportUser only once a reason is selected, and otherwise shows a toast.
 */
package com.teltatro.qulob.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltatro.qulob.Adapter.ReasonsAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Model.ReasonModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.ActivityReportProfileBinding;

import java.util.List;

public class ReportProfileActivity extends ActivityBase {

    private ActivityReportProfileBinding binding;
    List<ReasonModel> reasonModels;
    int userId;
    ReasonModel selectedReasonModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportProfileBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setTitle(getString(R.string.report_client));
        binding.rv.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActiviy());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(mLayoutManager);
        Bundle extras = getIntent().getExtras();
        // If no extras arrive, userId stays 0, and getInt also returns 0 when "key_user_id" is
        // missing.
        if (extras != null) {
            userId = extras.getInt("key_user_id");
        }

        binding.confirmBtn.setOnClickListener(v -> {
            if (selectedReasonModel != null) {
                reportUser(selectedReasonModel);
            } else {
                Toast(R.string.not_select_reason);
            }
        });
        getReasons();
    }

    private void initAdapter() {
        // Each tap overwrites selectedReasonModel, so the last reason tapped is the one reported.
        ReasonsAdapter reasonsAdapter = new ReasonsAdapter(getActiviy(), reasonModels, (item, status, success) -> {
            selectedReasonModel = (ReasonModel) item;
        });
        binding.rv.setAdapter(reasonsAdapter);
    }

    private void getReasons() {
        reasonModels = DBFunction.getReasons(getActiviy());
        // A null list means the reasons are not stored yet. After getLists reports "success",
        // getReasons runs again and reads the DB once more.
        if (reasonModels == null)
            CachedApi.getLists(getActiviy(), (result, status, success) -> {
                if (status.equals("success"))
                    getReasons();
            });
        else
            initAdapter();
    }

    private void reportUser(ReasonModel reason) {
        String body = binding.bodyTxt.getText().toString().trim();
        body = NumberHandler.arabicToDecimal(body);
        GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
        DataFeacher dataFeacher = new DataFeacher(getActiviy(), (result, status, success) -> {
            GlobalData.hideProgressDialog();
            // Only success closes the screen. After a failure the user stays with the typed text
            // and the chosen reason and can retry.
            if (success) {
                Toast(R.string.success_report_user);
                finish();
            } else {
                Toast(R.string.fail_report_user);
            }
        }, false);
        // Input that is empty after trimming falls back to the reason's title, so the server
        // always gets a non-empty body. For example "   " trims to "" and sends reason.title.
        body = body.isEmpty() ? reason.title : body;
        dataFeacher.reportUser(userId, body, reason.id);
    }
}
