/*
 * Runs the first page of a paged sign-up form: it reads name, email, mobile and password, rejects
 * empty fields, then asks the server through DataFeacher.checkEmailMobile whether the email and
 * mobile can be used. The draft RegisterUserModel is shared with the other pages through
 * UtilityApp.getTempRegisterData and setTempRegisterData. This page writes its fields into that
 * draft only after the server accepts them, then moves the pager one page forward. The dialling
 * code starts at 966 and can be replaced through CountryCodeDialog, whose result updates both the
 * shown label and the value sent to the server.
 */
package com.teltatro.qulob.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.CountryCodeDialog;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.CustomViewPager;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.FragmentRegister1Binding;

public class Register1Fragment extends FragmentBase implements View.OnClickListener{
    FragmentRegister1Binding binding;
    private CustomViewPager viewPager;
    private CountryCodeDialog countryCodeDialog;
    /**
     * Dialling code without the plus sign; it is shown with a leading "+", sent to
     * checkEmailMobile and stored in the draft as countryCode.
     */
    private int selectedCountryCode = 966;
    RegisterUserModel registerUserModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegister1Binding.inflate(inflater,container,false);
        // View.findViewById also matches the view it is called on, so this finds the pager whether
        // the container is the pager itself or holds it; the back button and the success path both
        // step it by one page.
        viewPager = container.findViewById(R.id.viewPager);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String countryCodeHint ="+"+selectedCountryCode;
        binding.countryCodeTxt.setText(countryCodeHint);
        initListeners();
    }
    private  void initListeners(){
        binding.backBtn.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
        binding.countryCodeTxt.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerUserModel=UtilityApp.getTempRegisterData(requireActivity());
    }

    public void onValidationSucceeded() {

        try {
            // Each field passes through NumberHandler.arabicToDecimal before it is checked or
            // sent, so the stored values are what that call returns, not the raw text.
            String fullName = NumberHandler.arabicToDecimal(binding.usernameTxt.getText().toString());
            String email = NumberHandler.arabicToDecimal(binding.emailTxt.getText().toString());
            String phone = NumberHandler.arabicToDecimal(binding.mobileTxt.getText().toString());
            String password = NumberHandler.arabicToDecimal(binding.passwordTxt.getText().toString());
            // Every empty field gets its own error before the early return, so the user sees all
            // four problems after one tap rather than one per tap.
            boolean error = false;
            if (fullName.isEmpty()) {
                error = true;
                binding.inputUsername.setError(getString(R.string.invalid_input));
            }
            if (email.isEmpty()) {
                error = true;
                binding.inputEmail.setError(getString(R.string.invalid_input));
            }
            if (phone.isEmpty()) {
                error = true;
                binding.mobileInputLY.setError(getString(R.string.invalid_input));
            }

            if (password.isEmpty()) {
                error = true;
                binding.inputPassword.setError(getString(R.string.invalid_input));
            }
            if (error) return;

            // Removes a single leading zero: "0501234567" becomes "501234567", while "00501"
            // becomes "0501" because replaceFirst takes only the first zero.
            if (phone.startsWith("0")) {
                phone = phone.replaceFirst("0", "");
            }

            checkData(fullName, email, phone, password);
        }catch (Exception ex) {
            // An exception whose message is one of these three strings shows the matching message;
            // any other message is dropped without feedback.
            if (ex.getMessage().equals("phone_valid")){
                Toast(R.string.invalid_phone);
            }else if(ex.getMessage().equals("email_valid")){
                Toast(R.string.invalid_email);
            }else if(ex.getMessage().equals("phone")){
                binding.mobileTxt.setError(getString(R.string.invalid_phone_like));
            }
        }
    }

    private  void checkData(final String fullName,final String email,final String phone,final String password){
        // The progress dialog opened here is closed first thing in the callback, whatever the
        // outcome.
        GlobalData.progressDialog(requireActivity(),getString(R.string.please_wait_sending));
        DataFeacher dataFeacher = new DataFeacher(requireActivity(), (result, type, success) -> {
            GlobalData.hideProgressDialog();
            if (type.equals("no connection")) Toast(R.string.no_internet_connection);
            else if (type.equals("error")) {
                ResultAPIModel resultApiModel = (ResultAPIModel) result;
                String details = getString(R.string.fail_check_email_mobile);
                if (resultApiModel != null && resultApiModel.error != null && resultApiModel.error.details != null) {
                    // Server details replace the default text, each followed by a newline, so
                    // details "a" and "b" give "a\nb\n".
                    details = "";
                    for (String detail : resultApiModel.error.details) {
                        details = details + detail + "\n";
                    }
                }
                GlobalData.errorDialog(requireActivity(),details);
            } else {
                if (success){
                    // The draft is fetched again at response time rather than reusing the copy
                    // read in onResume. The checked values are written into it and saved before
                    // the pager moves, so the next page reads them.
                    registerUserModel=UtilityApp.getTempRegisterData(requireActivity());
                    registerUserModel.full_name=fullName;
                    registerUserModel.email=email;
                    registerUserModel.countryCode=selectedCountryCode;
                    registerUserModel.mobile=phone;
                    registerUserModel.password=password;
                    UtilityApp.setTempRegisterData(requireActivity(),registerUserModel);
                    viewPager.setCurrentItem(viewPager.getCurrentItem()+1,true);
                }else
                    Toast(R.string.fail_check_email_mobile);
            }
        }, false);
        dataFeacher.checkEmailMobile(email,selectedCountryCode,phone);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.nextBtn:
                onValidationSucceeded();
                break;
            case R.id.backBtn:
                viewPager.setCurrentItem(viewPager.getCurrentItem()-1,true);
                break;
            case R.id.countryCodeTxt:
                if (countryCodeDialog == null) {
                    // The callback casts the chosen value to int, so the dialog must hand back an
                    // Integer; the new code is shown at once and used by the next checkData call.
                    countryCodeDialog = new CountryCodeDialog(requireActivity(), selectedCountryCode, (resultObj, key, resultCode) -> {
                        selectedCountryCode = (int) resultObj;
                        final String countryCodeHint = "+" + selectedCountryCode;
                        binding.countryCodeTxt.setText(countryCodeHint);
                    });
                    // Clearing the field on dismiss lets the next tap build a fresh dialog seeded
                    // with the current code; while one exists, taps on the label create nothing.
                    countryCodeDialog.setOnDismissListener(d -> countryCodeDialog = null);
                }
                break;
        }
    }
}
