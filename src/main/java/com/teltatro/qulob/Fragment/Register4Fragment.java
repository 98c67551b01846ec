/*
 * Collects the fourth registration step (skin color, body build, weight and height) and writes it
 * into the temporary registration record before moving the pager forward. On every resume it
 * reloads that record through UtilityApp and restores the gender from shared preferences. It then
 * fills both spinners from lists held by DBFunction; when a list is absent, it asks CachedApi for
 * the lists and repeats the fill after a successful reply. Spinner clicks store the chosen model's
 * id in fields that start at -1, and checkData reads those fields together with the two text
 * boxes.
 */
package com.teltatro.qulob.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.Lists.BodyColorModel;
import com.teltatro.qulob.Model.Lists.PhysiqueModel;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.CustomViewPager;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.FragmentRegister4Binding;

import java.util.ArrayList;
import java.util.List;

public class Register4Fragment extends FragmentBase {

    FragmentRegister4Binding binding;
    RegisterUserModel registerUserModel;

    CustomViewPager viewPager;

    /** Skin Color */
    private List<BodyColorModel> skinColorModels = new ArrayList<>();
    private ArrayList<String> skinColorData = new ArrayList<>(); // titles shown in the spinner
    private ArrayAdapter<CharSequence> skinColorAdapter; // adapter for the titles
    /**
     * The value is -1 until an item is picked, and checkData rejects the step while it stays -1.
     * Once set, it holds the model's id, not the spinner position.
     */
    private int skinColorVal = -1;

    /** Body Build */
    private List<PhysiqueModel> bodyBuildModels = new ArrayList<>();
    private ArrayList<String> bodyBuildData = new ArrayList<>(); // titles shown in the spinner
    private ArrayAdapter<CharSequence> bodyBuildAdapter; // adapter for the titles
    private int bodyBuildVal = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // inflate the layout for this fragment
        binding = FragmentRegister4Binding.inflate(inflater, container, false);
        // find view pager from it's fragment parent
        viewPager = container.findViewById(R.id.viewPager);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initListeners();
    }

    /**
     * Each listener turns a position into an id by indexing the same list the adapter was built
     * from. For example, position 2 stores skinColorModels.get(2).id.
     */
    private void initListeners() {

        // Skin Color Spinner
        binding.skinColorSpinner.setOnItemClickListener((parent, view, position, id) ->
                skinColorVal = skinColorModels.get(position).id);


        // Body Build Spinner
        binding.bodyBuildSpinner.setOnItemClickListener((parent, view, position, id) ->
                bodyBuildVal = bodyBuildModels.get(position).id);

        // Buttons
        binding.nextBtn.setOnClickListener(v -> checkData());
        binding.backBtn.setOnClickListener(v -> onBackClicked(viewPager));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here rather than once at creation picks up whatever the other steps saved
        // since this page was last shown.
        registerUserModel = UtilityApp.getTempRegisterData(requireActivity());
        registerUserModel.gender = UtilityApp.getFromShPref(requireActivity(), "key_register_gender");

        getSkinColor();
        getBodyBuild();
    }

    private void getSkinColor() {
        skinColorModels = DBFunction.getBodyColor(requireActivity());

        // A null list means nothing is stored locally. The callback reruns this method only on
        // "success" and only while binding is non-null, which onDestroyView clears.
        if (skinColorModels == null) { // get from API
            CachedApi.getLists(requireActivity(), (response, status, extra) -> {
                if (status.equals("success") && binding != null)
                    getSkinColor();
            });
        } else { // get from cache
            // This runs on every resume, so the titles are cleared first to avoid appending a
            // second copy of the list.
            skinColorData.clear();
            for (int i = 0; i < skinColorModels.size(); i++) {
                skinColorData.add(skinColorModels.get(i).title);
            }
            skinColorAdapter = new ArrayAdapter(requireContext(), R.layout.row_spinner_item, android.R.id.text1, skinColorData);
            skinColorAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.skinColorSpinner.setAdapter(skinColorAdapter);
        }
    }

    private void getBodyBuild() {
        bodyBuildModels = DBFunction.getBodyBuild(requireActivity());

        if (bodyBuildModels == null) { // get from API
            CachedApi.getLists(requireActivity(), (response, status, extra) -> {
                if (status.equals("success") && binding != null)
                    getBodyBuild();
            });
        } else { // get from cache
            bodyBuildData.clear();
            for (int i = 0; i < bodyBuildModels.size(); i++) {
                bodyBuildData.add(bodyBuildModels.get(i).title);
            }
            bodyBuildAdapter = new ArrayAdapter(requireContext(), R.layout.row_spinner_item, android.R.id.text1, bodyBuildData);
            bodyBuildAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.bodyBuildSpinner.setAdapter(bodyBuildAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view; the pending CachedApi callbacks test for null
        // before touching it.
        binding = null;
    }


    /** check validation */
    public void checkData() {

        try {
            // Both texts pass through NumberHandler.arabicToDecimal before the empty checks and
            // Float.parseFloat read them.
            String weightTxt = NumberHandler.arabicToDecimal(binding.weightTxt.getText().toString());
            String heightTxt = NumberHandler.arabicToDecimal(binding.heightTxt.getText().toString());

            // The checks run in order and the first failure throws, so one tap reports only one
            // problem. The exception message is a key matched in the catch block.
            if (skinColorVal == -1) throw new Exception("skin_color");
            if (bodyBuildVal == -1) throw new Exception("body_build");
            if (weightTxt.isEmpty()) throw new Exception("weight");
            if (heightTxt.isEmpty()) throw new Exception("height");

            // check min and max value of weight and height
            float weight = Float.parseFloat(weightTxt);
            float height = Float.parseFloat(heightTxt);
            // The bounds are inclusive, so a weight equal to MIN_WEIGHT or MAX_WEIGHT passes.
            if (weight < Constants.MIN_WEIGHT || weight > Constants.MAX_WEIGHT) throw new Exception("min_max_weight");
            if (height < Constants.MIN_HEIGHT || height > Constants.MAX_HEIGHT) throw new Exception("min_max_height");


            // The record is written only after every check has passed, so a rejected tap leaves it
            // unchanged.
            registerUserModel.body_weight = weight;
            registerUserModel.body_length = height;
            registerUserModel.body_color = skinColorVal;
            registerUserModel.physique_id = bodyBuildVal;

            // save the temporary register data
            UtilityApp.setTempRegisterData(requireActivity(), registerUserModel);

            // The pager advances exactly one page with animation, for example from item 3 to item
            // 4.
            int newPos = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(newPos, true);

        } catch (Exception e) {
            e.printStackTrace();

            // Each key maps to either a toast or an error on its field. Any other exception, such
            // as a NumberFormatException from text like "1.2.3", matches no branch and only prints
            // its stack trace.
            if (e.getMessage().equals("skin_color"))
                Toast(R.string.not_select_body_color);
            else if (e.getMessage().equals("body_build"))
                Toast(R.string.not_select_body_build);
            else if (e.getMessage().equals("weight"))
                binding.weightTxt.setError(getString(R.string.not_enter_weight));
            else if (e.getMessage().equals("height"))
                binding.heightTxt.setError(getString(R.string.not_enter_height));
            else if (e.getMessage().equals("min_max_weight"))
                binding.weightTxt.setError(getString(R.string.enter_weight_between) + " " + Constants.MIN_WEIGHT + " " + getString(R.string.and) + " " + Constants.MAX_WEIGHT);
            else if (e.getMessage().equals("min_max_height"))
                binding.heightTxt.setError(getString(R.string.enter_height_between) + " " + Constants.MIN_HEIGHT + " " + getString(R.string.and) + " " + Constants.MAX_HEIGHT);
        }
    }

}
