/*
 * Asks for a free-text description of the wanted life partner as one page of the registration
 * pager. On resume it rereads the temporary registration data and applies the stored gender, then
 * words the label for the opposite sex. Without a gender it sends the pager back to the first
 * page. Next validates the text, saves it into the temporary data and advances; back steps one
 * page back.
 */
package com.teltatro.qulob.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.CustomViewPager;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.FragmentRegister7Binding;

public class Register7Fragment extends FragmentBase implements View.OnClickListener {
    FragmentRegister7Binding binding;
    CustomViewPager viewPager;
    RegisterUserModel registerUserModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegister7Binding.inflate(inflater, container, false);
        viewPager = container.findViewById(R.id.viewPager);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.backBtn.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is reread each resume, and its gender is replaced by the value kept under
        // key_register_gender.
        registerUserModel = UtilityApp.getTempRegisterData(requireActivity());
        if (registerUserModel != null)
            registerUserModel.gender = UtilityApp.getFromShPref(requireContext(), "key_register_gender");

        if (registerUserModel != null && registerUserModel.gender != null) {
            // The label asks about the opposite sex: "female" shows the male-partner text, and any
            // other value shows the female-partner text.
            if (registerUserModel.gender.equals("female"))
                binding.partnerSpecLabel.setText(getString(R.string.male_life_partner));
            else
                binding.partnerSpecLabel.setText(getString(R.string.female_life_partner));

        } else {
            viewPager.setCurrentItem(0);
        }
    }

    public void checkData() {
        try {
            // The text is trimmed first, so input made only of spaces is treated as empty, then
            // passed through NumberHandler.arabicToDecimal before it is checked and stored.
            String partnerSpec = NumberHandler.arabicToDecimal(binding.specTxt.getText().toString().trim());
            if (partnerSpec.isEmpty())
                throw new Exception("spec");

            // The length is counted after trimming and conversion, so 14 characters are rejected
            // and 15 pass.
            if (partnerSpec.length() < 15)
                throw new Exception("spec_length");

//             --------------- Register Pass -------------------------

            registerUserModel.partner_specifications = partnerSpec;

            // The temporary data is written back before the page moves, so later pages read the
            // new text.
            UtilityApp.setTempRegisterData(requireActivity(), registerUserModel);

            int pos = viewPager.getCurrentItem();
            viewPager.setCurrentItem(pos + 1, true);

        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage().equals("spec"))
                Toast(R.string.not_enter_partener_spec);

            else if (e.getMessage().equals("spec_length"))
                Toast(R.string.should_enter_at_least_15_chracter);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            int pos = viewPager.getCurrentItem();
            viewPager.setCurrentItem(pos - 1, true);

        } else if (v.getId() == R.id.nextBtn) {
            checkData();
        }
    }
}
