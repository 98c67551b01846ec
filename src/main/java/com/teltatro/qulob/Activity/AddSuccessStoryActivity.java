/*
 * Lets the user write a success story, choose a section for it from a spinner, and send both to
 * the server. Sections are read through DBFunction; when that returns null, CachedApi.getLists is
 * called and getSections runs again after a "success" status, at most twice more. The spinner
 * position is turned into a section id kept in sectionsVal, where -1 means none. onClickSend reads
 * that id and the body text, checks the id, and passes both to DataFeacher.sendSuccessStory, whose
 * callback reports the result.
 */
package com.teltatro.qulob.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Dialogs.InfoDialog;
import com.teltatro.qulob.Model.Lists.TicketSectionsModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.ActivityAddSuccessStoryBinding;

import java.util.ArrayList;
import java.util.List;

public class AddSuccessStoryActivity extends ActivityBase {
    private ActivityAddSuccessStoryBinding binding;
    /**
     * Section models in spinner order without the placeholder, so model index i sits at spinner
     * position i + 1.
     */
    List<TicketSectionsModel> sectionsModels = new ArrayList<>();
    /**
     * Counts reloads after a null section list; getSections stops retrying once it reaches 2.
     */
    int retryCount;
    ArrayList<String> sectionsData = new ArrayList<>();
    ArrayAdapter<String> sectionsAdapter;
    /**
     * Id of the chosen section, or -1 while the placeholder is selected; onClickSend refuses to
     * send with -1.
     */
    int sectionsVal = -1;

    InfoDialog infoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddSuccessStoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.new_success_story));

        setupUI(binding.parent);

        getSections();

        binding.sectionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // first entry is the "select section" placeholder
                if (position > 0) {
                    // Subtracting one skips the placeholder: spinner position 3 maps to
                    // sectionsModels index 2.
                    sectionsVal = sectionsModels.get(position - 1).id;
                } else {
                    sectionsVal = -1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.sendBtn.setOnClickListener(v -> {
            onClickSend();
        });

    }

    /**
     * Builds the spinner from stored sections, or fetches the lists and calls itself again when
     * none are stored yet.
     */
    private void getSections() {
        sectionsModels = DBFunction.getTicketSections(getActiviy());
        if (sectionsModels == null) {
            CachedApi.getLists(getActiviy(), (data, status, success) -> {
                // Only a "success" status retries; retryCount goes 0 to 1 to 2, so the list fetch
                // is followed by at most two reloads.
                if (status.equals("success") && retryCount < 2) {
                    retryCount++;
                    getSections();
                }
            });
        } else {
            // Clearing first keeps a repeated call from appending the placeholder and titles
            // twice.
            sectionsData.clear();
            // The placeholder must stay at index 0, because onItemSelected subtracts one from
            // every position.
            sectionsData.add(getString(R.string.select_section));
            for (int i = 0; i < sectionsModels.size(); i++) {
                sectionsData.add(sectionsModels.get(i).title);
            }

            sectionsAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, sectionsData);
            sectionsAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.sectionsSpinner.setAdapter(sectionsAdapter);
        }
    }

    void onClickSend() {
        try {
            // The body text is passed through NumberHandler.arabicToDecimal before sending, and it
            // is not checked for emptiness here.
            String body = NumberHandler.arabicToDecimal(
                    binding.bodyTxt.getText().toString());

            // With no section chosen, the user is asked to pick one and no request is made.
            if (sectionsVal == -1) {
                Toast(getString(R.string.not_select_section));
                return;
            }

            GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
            DataFeacher feacher =
                    new DataFeacher(getActiviy(), (data, status, success) -> {
                        GlobalData.hideProgressDialog();
                        // On "error", any detail lines in the ResultAPIModel replace the generic
                        // failure text, one per line; with no details the generic text is kept.
                        if (status.equals("error")) {
                            ResultAPIModel m = (ResultAPIModel) data;
                            String msg = getString(R.string.fail_sent_success_story);
                            if (m != null && m.error != null && m.error.details != null) {
                                msg = "";
                                for (String item : m.error.details) {
                                    msg += item + "\n";
                                }
                            }
                            GlobalData.errorDialog(getActiviy(), msg);
                        } else {
                            if (success) {
                                // The dialog is built only while the field is null; dismissing it
                                // clears the field and leaves the screen through onBackPressed.
                                if (infoDialog == null) {
                                    String msg = getString(R.string.your_story_send_will_publish_account_closed);
                                    infoDialog = new InfoDialog(getActiviy(), msg, false, null);
                                    infoDialog.setOnDismissListener(dialog -> {
                                        infoDialog = null;
                                        onBackPressed();
                                    });
                                }
                            } else {
                                Toast(getString(R.string.fail_sent_success_story));
                            }
                        }
                    }, false);

            feacher.sendSuccessStory(body, sectionsVal);

        } catch (Exception e) {
            // Any exception while reading input or starting the request ends in the same failure
            // toast.
            e.printStackTrace();
            Toast(getString(R.string.fail_sent_success_story));
        }
    }
}
