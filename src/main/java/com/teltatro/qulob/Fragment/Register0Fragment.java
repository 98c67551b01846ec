/*
 * First registration step: it chooses a gender and then moves the enclosing pager to the next
 * page. The chosen gender is kept in selectedGender and written both to the "key_register_gender"
 * preference and to the temporary registration model, and onResume restores the button state from
 * that preference. onClick serves the two gender buttons and the next button, and is also called
 * directly to select a gender without a tap.
 */
package com.teltatro.qulob.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.CustomViewPager;
import com.teltatro.qulob.databinding.FragmentRegister0Binding;

public class Register0Fragment extends FragmentBase implements View.OnClickListener {

    FragmentRegister0Binding binding;
    CustomViewPager viewPager;
    RegisterUserModel registerUserModel;

    static final int DElAY_TIME = 300;

    String selectedGender;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentRegister0Binding.inflate(inflater, container, false);
        // The pager is looked up inside the container passed in, so the next button works only
        // when this fragment is placed inside the view that holds that pager.
        viewPager = container.findViewById(R.id.viewPager);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerUserModel = UtilityApp.getTempRegisterData(requireActivity());

        // Selects male before any tap and saves it right away, so the stored registration model
        // has a gender from the start.
        onClick(binding.maleBtn);
        registerUserModel.gender = selectedGender;
        UtilityApp.setToShPref(requireActivity(), "key_register_gender", selectedGender);
        UtilityApp.setTempRegisterData(requireActivity(), registerUserModel);


        binding.nextBtn.setOnClickListener(this);
        binding.femaleBtn.setOnClickListener(this);
        binding.maleBtn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any stored value other than "female" restores the male selection.
        selectedGender = UtilityApp.getFromShPref(requireActivity(), "key_register_gender");

        if (selectedGender.equals("female")) {
            onClick(binding.femaleBtn);
        } else {
            onClick(binding.maleBtn);
        }
    }

    /**
     * The chosen card gets the primary outline and accent text color, and the other card gets the
     * gray outline and header text color.
     */
    private void toggleGender(boolean isMale) {
        if (isMale) {
            binding.maleBtn.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_primary_trans));
            binding.maleTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent2));
            binding.femaleBtn.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_gray_trans));
            binding.femaleTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.header3));
        } else {
            binding.femaleBtn.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_primary_trans));
            binding.femaleTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent2));
            binding.maleBtn.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_gray_trans));
            binding.maleTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.header3));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.maleBtn) {
            toggleGender(true);
            selectedGender = "male";
        } else if (view.getId() == R.id.femaleBtn) {
            toggleGender(false);
            selectedGender = "female";
        } else if (view.getId() == R.id.nextBtn) {
            // Saves the current choice before moving on, then advances exactly one page with
            // animation, for example from page 0 to page 1.
            int position = viewPager.getCurrentItem();

            registerUserModel.gender = selectedGender;
            UtilityApp.setToShPref(requireActivity(), "key_register_gender", selectedGender);
            UtilityApp.setTempRegisterData(requireActivity(), registerUserModel);
            viewPager.setCurrentItem(position + 1, true);
        }
    }
}
