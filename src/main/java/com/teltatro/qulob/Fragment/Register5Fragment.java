/*
 * Collects the fifth registration step (religion, prayer, smoking, and either beard or dress type
 * depending on gender) into the temporary registration record. The smoking yes/no options are
 * built once in onViewCreated. onResume reloads the record and gender, then fills religion and
 * prayer from DBFunction lists, fetching them through CachedApi when absent. The single
 * beardSpinner shows dress types when gender is "female" and yes/no beard options otherwise.
 * Clicks store ids in fields that start at -1, and checkData requires each relevant one, copies
 * them into the record, saves it and moves the pager one page on.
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
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.Lists.DressTypeModel;
import com.teltatro.qulob.Model.Lists.PrayerModel;
import com.teltatro.qulob.Model.Lists.SmokingModel;
import com.teltatro.qulob.Model.Lists.WorshipModel;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.CustomViewPager;
import com.teltatro.qulob.databinding.FragmentRegister5Binding;

import java.util.ArrayList;
import java.util.List;

public class Register5Fragment extends FragmentBase {

    FragmentRegister5Binding binding;
    RegisterUserModel registerUserModel;

    CustomViewPager viewPager;

    /** Religion */
    List<WorshipModel> religionModels = new ArrayList<>();
    ArrayList<String> religionData = new ArrayList<>(); // titles shown in the spinner
    ArrayAdapter<CharSequence> religionAdapter; // adapter for the titles
    /**
     * The value -1 means unset. checkData refuses to continue while religionVal, prayVal,
     * smokingVal or the gender-specific value is still -1.
     */
    int religionVal = -1;

    /** pray */
    List<PrayerModel> prayModels = new ArrayList<>();
    ArrayList<String> prayData = new ArrayList<>(); // titles shown in the spinner
    ArrayAdapter<CharSequence> prayAdapter; // adapter for the titles
    int prayVal = -1;

    /** smoking */
    List<SmokingModel> smokingModels = new ArrayList<>();
    ArrayList<String> smokingData = new ArrayList<>(); // titles shown in the spinner
    ArrayAdapter<CharSequence> smokingAdapter; // adapter for the titles
    int smokingVal = -1;

    /** beard */
    List<SmokingModel> beardModels = new ArrayList<>();
    ArrayList<String> beardData = new ArrayList<>(); // titles shown in the spinner
    ArrayAdapter<CharSequence> beardAdapter; // adapter for the titles
    /**
     * Holds 1 or 0, taken from the yes/no models built in getBeard.
     */
    int beardVal = -1;

    /** dress type */
    List<DressTypeModel> dressTypeModels = new ArrayList<>();
    ArrayList<String> dressTypeData = new ArrayList<>(); // titles shown in the spinner
    ArrayAdapter<CharSequence> dressTypeAdapter; // adapter for the titles
    /**
     * For a user who is not "female", this stays -1, because beardSpinner never lists dress types
     * for them.
     */
    int dressTypeVal = -1;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // inflate the layout for this fragment
        binding = FragmentRegister5Binding.inflate(inflater, container, false);
        // find view pager from it's fragment parent
        viewPager = container.findViewById(R.id.viewPager);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initListeners();

        // Smoking uses fixed yes/no strings rather than a stored list, so it is built once per
        // view here instead of on every resume.
        getSmoking();
    }

    @Override
    public void onResume() {
        super.onResume();

        registerUserModel = UtilityApp.getTempRegisterData(requireActivity());
        registerUserModel.gender = UtilityApp.getFromShPref(requireActivity(), "key_register_gender");

        getReligion();
        getPray();
        // Only the exact string "female" selects dress types; any other gender value gets the
        // beard options. This choice also sets the hint on the shared input.
        if (registerUserModel.gender.equals("female")) {
            binding.beardInput.setHint(getString(R.string.dress_type));
            getDressType();
        }
        else {
            binding.beardInput.setHint(getString(R.string.beard));
            getBeard();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }



    private void initListeners() {

        // Religion Spinner
        binding.religionSpinner.setOnItemClickListener((parent, view, position, id) ->
                religionVal = religionModels.get(position).id);

        // pray Spinner
        binding.praySpinner.setOnItemClickListener((parent, view, position, id) ->
                prayVal = prayModels.get(position).id);

        // smoking Spinner
        binding.smokingSpinner.setOnItemClickListener((parent, view, position, id) ->
                smokingVal = smokingModels.get(position).id);

        // beard Spinner (shows dress types for female users)
        binding.beardSpinner.setOnItemClickListener((parent, view, position, id) -> {
            // Gender is tested at click time so that the position indexes the same list that was
            // loaded into beardSpinner.
            if (registerUserModel.gender.equals("female"))
                dressTypeVal = dressTypeModels.get(position).id;
            else
                beardVal = beardModels.get(position).id;
        });

        // Buttons
        binding.nextBtn.setOnClickListener(v -> checkData());
        binding.backBtn.setOnClickListener(v -> onBackClicked(viewPager));
    }

    private void getReligion() {
        religionModels = DBFunction.getWorship(requireContext());

        // A null result means nothing is stored locally. The method reruns after CachedApi reports
        // "success", but only while the view's binding still exists.
        if (religionModels == null) { // get from API
            CachedApi.getLists(requireActivity(), (response, status, extra) -> {
                if (status.equals("success") && binding != null)
                    getReligion();
            });
        } else { // get from cache
            // This runs on every resume, so the titles are cleared before refilling to prevent
            // duplicates.
            religionData.clear();
            for (int i = 0; i < religionModels.size(); i++) {
                religionData.add(religionModels.get(i).title);
            }
            religionAdapter = new ArrayAdapter(requireContext(), R.layout.row_spinner_item, android.R.id.text1, religionData);
            religionAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.religionSpinner.setAdapter(religionAdapter);
        }
    }

    private void getPray() {
        prayModels = DBFunction.getPrayer(requireContext());

        if (prayModels == null) { // get from API
            CachedApi.getLists(requireActivity(), (response, status, extra) -> {
                if (status.equals("success") && binding != null)
                    getPray();
            });
        } else { // get from cache
            prayData.clear();
            for (int i = 0; i < prayModels.size(); i++) {
                prayData.add(prayModels.get(i).title);
            }
            prayAdapter = new ArrayAdapter(requireContext(), R.layout.row_spinner_item, android.R.id.text1, prayData);
            prayAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.praySpinner.setAdapter(prayAdapter);
        }
    }

    private void getSmoking() {
        // first clean old data
        smokingModels.clear();
        // Yes is stored as id 1 and no as id 0, so spinner position 0 yields the value 1.
        smokingModels.add(new SmokingModel(1, getString(R.string.yes)));
        smokingModels.add(new SmokingModel(0, getString(R.string.no)));

        smokingData.clear();
        for (int i = 0; i < smokingModels.size(); i++) {
            smokingData.add(smokingModels.get(i).title);
        }
        smokingAdapter = new ArrayAdapter(requireContext(), R.layout.row_spinner_item, android.R.id.text1, smokingData);
        smokingAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
        binding.smokingSpinner.setAdapter(smokingAdapter);
    }

    private void getBeard() {
        // first clean old data
        beardModels.clear();
        // The beard options reuse SmokingModel as a plain id/title pair with the same 1/0 ids as
        // smoking.
        beardModels.add(new SmokingModel(1, getString(R.string.yes)));
        beardModels.add(new SmokingModel(0, getString(R.string.no)));

        beardData.clear();
        for (int i = 0; i < beardModels.size(); i++) {
            beardData.add(beardModels.get(i).title);
        }
        beardAdapter = new ArrayAdapter(requireContext(), R.layout.row_spinner_item, android.R.id.text1, beardData);
        beardAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
        binding.beardSpinner.setAdapter(beardAdapter);
    }

    private void getDressType() {
        // This follows the same pattern as getReligion: a null list triggers a CachedApi fetch and
        // a retry on success.
        dressTypeModels = DBFunction.getDressType(requireActivity());

        if (dressTypeModels == null) { // get from API
            CachedApi.getLists(requireActivity(), (response, status, extra) -> {
                if (status.equals("success") && binding != null)
                    getDressType();
            });
        } else { // get from cache
            dressTypeData.clear();
            for (int i = 0; i < dressTypeModels.size(); i++) {
                dressTypeData.add(dressTypeModels.get(i).title);
            }
            dressTypeAdapter = new ArrayAdapter(requireContext(), R.layout.row_spinner_item, android.R.id.text1, dressTypeData);
            dressTypeAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            // Dress types go into beardSpinner, replacing any beard adapter set earlier.
            binding.beardSpinner.setAdapter(dressTypeAdapter);
        }
    }















    /** check validation */
    public void checkData() {

        try {

            if (religionVal == -1) throw new Exception("religion");
            if (prayVal == -1) throw new Exception("pray");
            if (smokingVal == -1) throw new Exception("smoking");

            // Only one of the two gender-specific selections is required, matching the list shown
            // in beardSpinner.
            if (registerUserModel.gender.equals("female")) {
                if (dressTypeVal == -1) throw new Exception("dress_type");
            } else {
                if (beardVal == -1) throw new Exception("beard");
            }

            registerUserModel.worship_id = religionVal;
            registerUserModel.prayer_id = prayVal;
            registerUserModel.smoker = smokingVal;
            // Both values are always written. The one that does not apply to the user's gender
            // keeps its initial -1.
            registerUserModel.have_beard = beardVal;
            registerUserModel.dress_type_id = dressTypeVal;

            // save the temporary register data
            UtilityApp.setTempRegisterData(requireActivity(), registerUserModel);

            // The pager advances one page with animation only after the record has been saved.
            int newPos = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(newPos, true);

        } catch (Exception e) {
            e.printStackTrace();

            // Only these five keys are handled. Any other exception just prints its stack trace,
            // and no message is shown.
            if (e.getMessage().equals("religion"))
                Toast(R.string.not_select_religion);
            else if (e.getMessage().equals("pray"))
                Toast(R.string.not_select_pray);
            else if (e.getMessage().equals("smoking"))
                Toast(R.string.not_select_smoking);
            else if (e.getMessage().equals("beard"))
                Toast(R.string.not_select_beard);
            else if (e.getMessage().equals("dress_type"))
                Toast(R.string.not_select_dress_type);
        }
    }
}
