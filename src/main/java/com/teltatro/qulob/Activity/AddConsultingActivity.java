/*
 * Screen where a member asks for a new consultation. onCreate inflates the view binding, fills the
 * older field references, hides the keyboard on outside touches, and chooses between the
 * free-count panel and the paid notice from the stored member data. Categories are read from the
 * local cache, with one fetch of the shared lists when they are missing, and feed the drop-down by
 * position. sendConsulting validates the form and posts it through DataFeacher behind a progress
 * dialog; on success it shows a dialog whose dismissal returns RESULT_OK and closes the screen.
 */
package com.teltatro.qulob.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.SuccessAddConsultationDialog;
import com.teltatro.qulob.Model.ConsultingCategoryModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.AutoCompleteDropDown;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.ActivityAddConsultingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for asking a new consultation: category, title and story. The member's remaining free
 * consultations are shown; without any left the paid notice is shown instead. RESULT_OK tells
 * the caller that a consultation was created.
 */
public class AddConsultingActivity extends ActivityBase {
    private ActivityAddConsultingBinding binding;
    LinearLayout parent, freeConsultingLY, priceConsultingLY;
    SEditText titleTxt, descTxt;
    AutoCompleteDropDown categorySpinner;
    TextView countTxt, priceLabelTxt, priceTxt, sendBtn;
    List<ConsultingCategoryModel> categoryModels;
    ArrayList<String> categoryData = new ArrayList<>();
    /**
     * Chosen category; it stays null until an item is picked, and sendConsulting reports that as a
     * form error.
     */
    ConsultingCategoryModel categoryVal;
    /**
     * Guards getCategories so that a still-empty cache triggers at most one network fetch per
     * screen instance.
     */
    boolean isCategoriesFetched;
    SuccessAddConsultationDialog successDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddConsultingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The ButterKnife binding fills the fields above; consultingCategoryLY is only in binding.
        new AddConsultingActivity_ViewBinding(this);
        setTitle(getString(R.string.new_consulting));

        // parent is filled by the binding line above, so setupUI must come after it.
        setupUI(parent);

        MemberModel user = UtilityApp.getUserData(getActiviy());
        // A missing member counts as zero free consultations: null data gives freeCount 0 and
        // shows the paid notice.
        int freeCount = user != null ? user.freeConsultationCount : 0;
        if (freeCount > 0) {
            freeConsultingLY.setVisibility(View.VISIBLE);
            priceConsultingLY.setVisibility(View.GONE);
            // String.valueOf is needed because setText(int) would treat the count as a string
            // resource id.
            countTxt.setText(String.valueOf(freeCount));
        } else {
            freeConsultingLY.setVisibility(View.GONE);
            priceConsultingLY.setVisibility(View.VISIBLE);
        }

        getCategories();

        categorySpinner.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes categoryModels, from which categoryData was built in order.
            categoryVal = categoryModels.get(position);
            binding.consultingCategoryLY.setError(null);
        });

        sendBtn.setOnClickListener(v -> sendConsulting());
    }

    /**
     * Categories come from the cached lists; when absent the lists are fetched once.
     */
    private void getCategories() {
        // Null means the lists are not cached yet.
        categoryModels = DBFunction.getConsultingCategory(getActiviy());
        if (categoryModels == null) {
            if (!isCategoriesFetched) {
                isCategoriesFetched = true;
                CachedApi.getLists(getActiviy(), (result, status, success) -> {
                    // On success the method runs again; isCategoriesFetched is already true, so if
                    // the cache is still null it stops there instead of fetching in a loop.
                    if (status.equals("success"))
                        getCategories();
                });
            }
        } else {
            // Cleared first so that a repeat call does not add the titles twice.
            categoryData.clear();
            for (ConsultingCategoryModel model : categoryModels) {
                categoryData.add(model.title);
            }
            ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, categoryData);
            categorySpinner.setAdapter(categoryAdapter);
        }
    }

    private void sendConsulting() {
        // Every field is checked before returning, so all errors show together.
        boolean is_invalid = false;

        String title = NumberHandler.arabicToDecimal(titleTxt.getText().toString().trim());
        String desc = NumberHandler.arabicToDecimal(descTxt.getText().toString().trim());

        if (categoryVal == null) {
            binding.consultingCategoryLY.setError(getString(R.string.please_select_category));
            is_invalid = true;
        }
        // The text was trimmed above, so input made only of spaces counts as empty.
        if (title.isEmpty()) {
            titleTxt.setError(getString(R.string.invalid_input));
            is_invalid = true;
        }
        if (desc.isEmpty()) {
            descTxt.setError(getString(R.string.invalid_input));
            is_invalid = true;
        }
        if (is_invalid) {
            return;
        }

        GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
        new DataFeacher(getActiviy(), (result, status, success) -> {
            // The progress dialog is hidden first, whatever the outcome.
            GlobalData.hideProgressDialog();
            if (status.equals("error")) {
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                String msg = getString(R.string.fail_send_consulting);
                // When the server sends error details, each one goes on its own line in place of
                // the generic message; details [a, b] give "a\nb\n".
                if (resultAPIModel != null && resultAPIModel.error != null && resultAPIModel.error.details != null) {
                    msg = "";
                    for (String item : resultAPIModel.error.details) {
                        msg += item + "\n";
                    }
                }
                GlobalData.errorDialog(getActiviy(), msg);
            } else if (success) {
                // Closing the success dialog returns to the consultations list.
                if (successDialog == null) {
                    // The null check keeps a second success answer from opening another dialog
                    // while one is showing.
                    successDialog = new SuccessAddConsultationDialog(getActiviy());
                    successDialog.setOnDismissListener(dialog -> {
                        // Cleared so that the field never holds a closed dialog.
                        successDialog = null;
                        setResult(RESULT_OK);
                        finish();
                    });
                }
            } else {
                // An answer without an error status and without success gets only a short toast.
                Toast(R.string.fail_send_consulting);
            }
        }, false).sendConsulting(categoryVal.id, title, desc, null, null);
    }
}
