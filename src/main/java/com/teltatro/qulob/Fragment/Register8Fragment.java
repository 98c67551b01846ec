/*
 * Last registration page: takes an "about me" text and sends the completed temporary registration
 * data to the server. Finish runs checkData through showPromise, which validates the text, stores
 * it and prepares a promise dialog whose confirm action calls sendRegister. sendRegister shows a
 * progress dialog and posts the model through DataFeacher. The reply either reports errors, stores
 * the new member and opens the main screen or the code confirmation screen, or shows a failure
 * message.
 */
package com.teltatro.qulob.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltatro.qulob.Activity.ConfirmCodeActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.ConfirmPromiseDialog;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.PageModel;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.CustomViewPager;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.FragmentRegister8Binding;

public class Register8Fragment extends FragmentBase {
    FragmentRegister8Binding binding;
    CustomViewPager viewPager;
    RegisterUserModel registerUserModel;
    PageModel promise;
    ConfirmPromiseDialog confirmDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegister8Binding.inflate(inflater, container, false);
        viewPager = container.findViewById(R.id.viewPager);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The promise page is read from the local store once per view; its story is the dialog
        // text.
        promise = DBFunction.getPromise(requireActivity());

        binding.backBtn.setOnClickListener(view1 -> onBackClicked(viewPager));
        binding.finishBtn.setOnClickListener(view1 -> showPromise());
    }

    @Override
    public void onResume() {
        super.onResume();
        registerUserModel = UtilityApp.getTempRegisterData(requireActivity());
        // As on the earlier pages, the stored gender replaces the one in the reread temporary
        // data.
        registerUserModel.gender = UtilityApp.getFromShPref(requireContext(), "key_register_gender");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared because it is rebuilt with the next view.
        binding = null;
    }

    private void checkData() {
        try {
            // Same trim, conversion and 15-character minimum as the partner page, with its own
            // message keys.
            String spec = NumberHandler.arabicToDecimal(binding.specTxt.getText().toString().trim());
            if (spec.isEmpty())
                throw new Exception("spec");

            if (spec.length() < 15)
                throw new Exception("spec_length");

//             --------------- Register Pass -------------------------

            registerUserModel.about_me = spec;

            // The dialog is built only when none exists, so repeated finish taps reuse it.
            if (confirmDialog == null) {
                ConfirmPromiseDialog.Click onClick = new ConfirmPromiseDialog.Click() {
                    @Override
                    public void click() {
                        sendRegister();
                    }
                };

                confirmDialog = new ConfirmPromiseDialog(requireActivity(),
                        (promise != null ? promise.story : ""), R.string.ok, R.string.cancel, onClick, null);

                // Clearing the field on dismiss lets the next finish tap build a new dialog.
                confirmDialog.setOnDismissListener(dialogInterface -> confirmDialog = null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage().equals("spec"))
                Toast(R.string.not_enter_your_spec);

            else if (e.getMessage().equals("spec_length"))
                Toast(R.string.should_enter_at_least_15_chracter);
        }
    }

    private void sendRegister() {
        // The progress dialog stays up until the callback hides it, whatever the outcome.
        GlobalData.progressDialog(requireActivity(), getString(R.string.please_wait_sending));
        new DataFeacher(requireActivity(), (data, status, success) -> {
            GlobalData.hideProgressDialog();
            // On "error", the server's detail lines replace the generic failure text when present;
            // for example, details "a" and "b" give "a\nb\n", each line ending with a newline.
            if (status.equals("error")) {
                ResultAPIModel resultAPIModel = (ResultAPIModel) data;
                String errorTxt = getString(R.string.fail_register);
                if (resultAPIModel != null && resultAPIModel.error != null) {
                    if (resultAPIModel.error.details != null) {
                        errorTxt = "";
                        for (String details : resultAPIModel.error.details) {
                            errorTxt += details + "\n";
                        }
                    }
                }
                GlobalData.errorDialog(requireActivity(), errorTxt);

            } else {
                ResultAPIModel resultAPIModel = (ResultAPIModel) data;
                // Any other status is read as a result model, and its success flag decides whether
                // member data is present.
                if (success) {
                    MemberModel userData = (MemberModel) resultAPIModel.data;
                    UtilityApp.setUserData(requireActivity(), userData);

                    // A confirmed member goes straight to the main screen, and the clear-task
                    // flags remove the registration screens from the back stack.
                    if (userData.isConfirmed()) {
                        Intent intent = new Intent(requireContext(), Constants.MAIN_ACTIVITY_CLASS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        requireActivity().finish();

                    } else {
                        // An unconfirmed member is sent to code confirmation with the returned
                        // country code and mobile.
                        Intent intent = new Intent(requireContext(), ConfirmCodeActivity.class);
                        intent.putExtra("key_country_code", userData.countryCode);
                        intent.putExtra("key_mobile", userData.mobile);
                        startActivity(intent);
                    }

                } else {
                    Toast(getString(R.string.fail_register));
                }
            }

        }, false).registerHandle(registerUserModel);
    }

    /**
     * Called by the finish button; validation and dialog setup all happen in checkData.
     */
    public void showPromise() {
        checkData();
    }
}
