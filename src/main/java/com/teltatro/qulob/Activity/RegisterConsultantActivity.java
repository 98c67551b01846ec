/*
 * Collects a consultant's sign-up form and submits it with DataFeacher.registerConsultant. The
 * send button runs the Saripaar Validator over the annotated fields. Success leads to
 * onValidationSucceeded, which normalises digits, checks fields again, builds a
 * RegisterConsultantModel and posts it. Failure puts error text on the views. The speciality list
 * is read from the local DB, or fetched through CachedApi first, and then fills the category
 * dropdown. The picked category, the certificate radio choice and the country-code dialog's result
 * are held in fields until the request is built.
 */
package com.teltatro.qulob.Activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Dialogs.CountryCodeDialog;
import com.teltatro.qulob.Dialogs.InfoDialog;
import com.teltatro.qulob.Model.ConsultingCategoryModel;
import com.teltatro.qulob.Model.RegisterConsultantModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.ActivityRegisterConsultantBinding;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.ArrayList;
import java.util.List;

public class RegisterConsultantActivity extends ActivityBase implements Validator.ValidationListener, View.OnClickListener {

    private ActivityRegisterConsultantBinding binding;
    // The Validator reads its rules from these annotated fields, which onCreate points at the
    // binding's views.
    @NotEmpty(messageResId = R.string.invalid_input)
    private SEditText usernameTxt;
    @Email(messageResId = R.string.invalid_email)
    private SEditText emailTxt;
    @NotEmpty(messageResId = R.string.invalid_input)
    private SEditText mobileTxt;
    @Password(messageResId = R.string.invalid_password)
    private SEditText passwordTxt;
    @NotEmpty(messageResId = R.string.invalid_input)
    private SEditText notesTxt;
    /**
     * Starts at 966 and is shown as "+966" until the country-code dialog returns another value.
     */
    private int selectedCountryCode = 966;
    private CountryCodeDialog countryCodeDialog;
    Validator validator;
    /**
     * Replaced by getConsultantSpeciality. categoryData is filled in the same order, so a dropdown
     * position indexes both lists.
     */
    List<ConsultingCategoryModel> categoryModels = new ArrayList<>();
    ArrayAdapter<CharSequence> categoryAdapter;
    ArrayList<String> categoryData = new ArrayList<>();
    /**
     * Stays null until the user picks from the dropdown, and a null value blocks submission.
     */
    ConsultingCategoryModel categoryVal = null;
    InfoDialog infoDialog;
    /**
     * Set to 1 by hasRB and to 0 by notHasRB, and 0 when neither is clicked. It is sent to the
     * server unchanged.
     */
    int hasCertificat = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterConsultantBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        usernameTxt = binding.usernameTxt;
        emailTxt = binding.emailTxt;
        mobileTxt = binding.mobileTxt;
        passwordTxt = binding.passwordTxt;
        notesTxt = binding.notesTxt;
        // Saripaar reads the annotated fields when validate() runs, so they must already point at
        // the binding's views. Those assignments come just above.
        validator = new Validator(RegisterConsultantActivity.this);
        validator.setValidationListener(RegisterConsultantActivity.this);
        String CC = "+" + selectedCountryCode;
        binding.countryCodeTxt.setText(CC);
        binding.backBtn.setOnClickListener(this);
        binding.countryCodeTxt.setOnClickListener(this);
        binding.sendBtn.setOnClickListener(this);

        getConsultantSpeciality();

        binding.hasRB.setOnClickListener(v -> {
            hasCertificat = 1;
        });

        binding.notHasRB.setOnClickListener(v -> {
            hasCertificat = 0;
        });

        // The adapter was built from categoryData in categoryModels order, so the clicked position
        // selects the matching model.
        binding.categorySpinner.setOnItemClickListener((parent, view1, position, id) -> {
            categoryVal = categoryModels.get(position);
        });
    }

    @Override
    public void onValidationSucceeded() {
        try {

            String userName =
                    NumberHandler.arabicToDecimal(binding.usernameTxt.getText().toString());
            String email =
                    NumberHandler.arabicToDecimal(binding.emailTxt.getText().toString());
            String mobile =
                    NumberHandler.arabicToDecimal(binding.mobileTxt.getText().toString());
            String password =
                    NumberHandler.arabicToDecimal(binding.passwordTxt.getText().toString());
            String notes =
                    NumberHandler.arabicToDecimal(binding.notesTxt.getText().toString());

            // Of the checks below, only a missing category stops the submit with a return. The
            // empty-field checks only set error text on their input layouts and let the request go
            // ahead.
            if (userName.isEmpty()) {
                binding.inputUsername.setError(getString(R.string.invalid_input));
            }

            if (email.isEmpty()) {
                binding.inputEmail.setError(getString(R.string.invalid_email));
            }

            if (mobile.isEmpty()) {
                binding.mobileInputLY.setError(getString(R.string.invalid_input));
            }

            if (password.isEmpty()) {
                binding.inputPassword.setError(getString(R.string.invalid_password));
            }

            if (categoryVal == null) {
                binding.consultingCategoryLY.setError(getString(R.string.please_select_category));
                return;
            }

            if (notes.isEmpty()) {
                binding.inputNotes.setError(getString(R.string.invalid_input));
            }

            // Only the first character is dropped, for example "0501234567" becomes "501234567".
            // The country code travels separately in countryCode.
            if (mobile.startsWith("0"))
                mobile = mobile.replaceFirst("0", "");

            RegisterConsultantModel registerModel = new RegisterConsultantModel();
            registerModel.userName = userName;
            registerModel.email = email;
            registerModel.mobile = mobile;
            registerModel.countryCode = selectedCountryCode;
            registerModel.password = password;
            registerModel.specialityId = categoryVal.id;
            registerModel.hasCertificat = hasCertificat;
            registerModel.notes = notes;

            GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
            // With status "error", the server's detail lines are joined, or the generic
            // fail_register text is used. A success builds an info dialog whose dismissal finishes
            // the activity. Any other result shows a toast.
            DataFeacher dataFeacher = new DataFeacher(getActiviy(), (result, status, success) -> {
                GlobalData.hideProgressDialog();
                if (status.equals("error")) {
                    ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                    String details = getString(R.string.fail_register);
                    if (resultAPIModel != null && resultAPIModel.error != null && resultAPIModel.error.details != null) {
                        details = "";
                        // Each detail is followed by a newline, for example ["a", "b"] becomes
                        // "a\nb\n".
                        for (String s : resultAPIModel.error.details) {
                            details += s + "\n";
                        }
                    }
                    GlobalData.errorDialog(getActiviy(), details);

                } else if (success) {
                    // The null check keeps a repeated success callback from building a second
                    // dialog. The dismiss listener both clears the field and closes the activity.
                    if (infoDialog == null) {
                        DialogInterface.OnDismissListener onDismiss = dialog -> {
                            infoDialog = null;
                            finish();
                        };
                        infoDialog = new InfoDialog(getActiviy(), getString(R.string.succes_register_consultant_can_login_from_web), false, null);
                        infoDialog.setOnDismissListener(onDismiss);
                    }
                } else {
                    Toast(getString(R.string.fail_register));
                }
            }, false);
            dataFeacher.registerConsultant(registerModel);
        } catch (Exception e) {
            // Only an exception whose message is exactly "phone" produces the invalid_phone error
            // on the mobile field. Any other exception is only printed.
            e.printStackTrace();
            if (e.getMessage().equals("phone"))
                binding.mobileTxt.setError(getString(R.string.invalid_phone));
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // getCollatedErrorMessage merges all failed rules for one view into one message, which is
        // set as the error text of EditText views.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else if (view instanceof AutoCompleteTextView) {
                ((AutoCompleteTextView) view).setError(message);
            }
        }
    }

    /**
     * Specialities come from the local DB. When they are absent, CachedApi.getLists is called and
     * this method runs again on success.
     */
    private void getConsultantSpeciality() {
        // A null result means the specialities are not stored yet, which triggers the
        // fetch-and-retry path. Any non-null list, even an empty one, goes straight to the
        // dropdown.
        categoryModels = DBFunction.getConsultantSpeciality(getActiviy());
        if (categoryModels == null)
            CachedApi.getLists(getActiviy(), (result, status, success) -> {
                if (status.equals("success"))
                    getConsultantSpeciality();
            });
        else {
            // Cleared before refilling, so a repeated call does not append duplicate titles.
            categoryData.clear();
            for (int i = 0; i < categoryModels.size(); i++) {
                categoryData.add(categoryModels.get(i).title);
            }
            // row_spinner_item is the row layout, and android.R.id.text1 names the TextView inside
            // it that receives each title.
            categoryAdapter = new ArrayAdapter(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, categoryData);
            binding.categorySpinner.setAdapter(categoryAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.countryCodeTxt: {
                // The null check keeps a second tap from building another dialog while one exists.
                // The callback's item is cast to Integer and updates both the stored code and the
                // "+code" label.
                if (countryCodeDialog == null) {
                    countryCodeDialog = new CountryCodeDialog(getActiviy(), selectedCountryCode, (item, status, success) -> {
                        selectedCountryCode = (Integer) item;
                        String CC = "+" + selectedCountryCode;
                        binding.countryCodeTxt.setText(CC);
                    });
                    countryCodeDialog.setOnDismissListener(dialog -> countryCodeDialog = null);
                }
                break;
            }
            case R.id.sendBtn:
                // Saripaar calls back onValidationSucceeded or onValidationFailed through the
                // listener set in onCreate.
                validator.validate();
                break;
        }
    }
}
