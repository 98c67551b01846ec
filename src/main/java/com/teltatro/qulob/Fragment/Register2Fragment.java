/*
 * Runs the second page of the paged sign-up form, where the user picks nationality, origin,
 * country of stay and city. Nationality, country and origin lists come from DBFunction's local
 * store. When a list is missing, CachedApi.getLists is asked to load the lists, and the loader
 * calls itself again on "success" if the fragment is still visible. Nationality, country and city
 * are chosen through SearchSpinnerDialog from KeyValueModel lists and origin through a dropdown
 * adapter; choosing a country fetches its cities from the server. checkData copies the chosen ids
 * into the shared draft from UtilityApp and moves the pager forward.
 */
package com.teltatro.qulob.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.SearchSpinnerDialog;
import com.teltatro.qulob.Model.CityModel;
import com.teltatro.qulob.Model.KeyValueModel;
import com.teltatro.qulob.Model.Lists.NationalityModel;
import com.teltatro.qulob.Model.Lists.OriginModel;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.CustomViewPager;
import com.teltatro.qulob.databinding.FragmentRegister2Binding;

import java.util.ArrayList;
import java.util.List;

public class Register2Fragment extends FragmentBase{
    FragmentRegister2Binding binding;
    RegisterUserModel registerUserModel;
    CustomViewPager viewPager;

    List<NationalityModel> nationalityModels = new ArrayList<>();
    ArrayAdapter<CharSequence> nationalityAdapter;
    List<KeyValueModel> nationalitySearchList=new ArrayList<>();
    /**
     * Each selected id starts at -1, which checkData treats as nothing chosen; the same holds for
     * originVal, countryVal and cityVal.
     */
    int nationalityVal = -1;

    List<OriginModel> originModels = new ArrayList<>();
    ArrayList<String> originData=new ArrayList<>();
    ArrayAdapter<CharSequence> originAdapter;
    int originVal = -1;

    List<NationalityModel> countryModels = new ArrayList<>();
    ArrayAdapter<CharSequence> countryAdapter;
    List<KeyValueModel> countrySearchList=new ArrayList<>();
    int countryVal = -1;

    List<CityModel> cityModels = new ArrayList<>();
    ArrayAdapter<CharSequence> cityAdapter;
    List<KeyValueModel> citySearchList=new ArrayList<>();
    int cityVal = -1;

    SearchSpinnerDialog searchSpinnerDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegister2Binding.inflate(inflater,container,false);
        viewPager =container.findViewById(R.id.viewPager);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
        getNationalities();
        getCountries();
    }

    private  void initListeners(){
        binding.nationalitySpinner.setOnClickListener(v -> {
            showSearchSpinnerDialog(null,nationalitySearchList,"db_nationalities");
        });
        // Origin items are mapped by position, so originModels must keep the order used to build
        // originData in getOrigin.
        binding.originSpinner.setOnItemClickListener((parent, view, position, id) -> originVal = originModels.get(position).id);
        binding.stayCountrySpinner.setOnClickListener(v -> {
            // The list handed over is the one held at tap time; if countries have not loaded yet
            // it is the empty list the field was created with.
            showSearchSpinnerDialog(null,countrySearchList,"db_countries");
        });
        binding.citySpinner.setOnClickListener(v -> {
            showSearchSpinnerDialog(null,citySearchList,"db_cities");
        });
        binding.nextBtn.setOnClickListener(v -> {
            checkData();
        });

        binding.backBtn.setOnClickListener(v -> {
            viewPager.setCurrentItem(viewPager.getCurrentItem()-1,true);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The gender comes from shared preferences under "key_register_gender" and overwrites
        // whatever the draft held. Without a draft or a gender the pager returns to page 0 and
        // origins are not loaded.
        registerUserModel=UtilityApp.getTempRegisterData(requireActivity());
        if (registerUserModel != null)
            registerUserModel.gender= UtilityApp.getFromShPref(requireActivity(),"key_register_gender");
        if (registerUserModel != null && registerUserModel.gender != null)
            getOrigin();
        else
            viewPager.setCurrentItem(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that can arrive after this point check isVisible() before touching views.
        binding=null;
    }
    /**
     * Turns the cached models of one type into search entries whose key is the id as text and
     * whose value is the display name; an unknown type gives an empty list. The dialog result is
     * turned back into an id with Integer.parseInt(data.key).
     */
    private List<KeyValueModel> initSearchDialogList(final String type) {
        List<KeyValueModel> searchList = new ArrayList<>();
        switch (type) {
            case "db_nationalities":
                for (NationalityModel nationalityModel : nationalityModels) {
                    searchList.add(new KeyValueModel(String.valueOf(nationalityModel.id), nationalityModel.name));
                }
                break;
            case "db_countries":
                for (NationalityModel countryModel: countryModels) {
                    searchList.add(new KeyValueModel(String.valueOf(countryModel.id), countryModel.name));
                }
                break;
            case "db_cities":
                for (CityModel cityModel: cityModels) {
                    searchList.add(new KeyValueModel(String.valueOf(cityModel.id), cityModel.name));
                }
                break;

        }
        return searchList;
    }

    private void showSearchSpinnerDialog(final String title, List<KeyValueModel> searchList, final String dataType) {
        // Only one dialog is built while one exists, so a tap during that time does nothing. The
        // dismiss listener clears the field so the next tap builds a new dialog with the list
        // passed then.
        if (searchSpinnerDialog == null) {
            searchSpinnerDialog = new SearchSpinnerDialog(requireActivity(), searchList, (resultObj, key, resultCode) -> {
                KeyValueModel data = (KeyValueModel) resultObj;
                // dataType is captured per dialog, so the result goes to the field whose control
                // opened it.
                switch (dataType) {
                    case "db_nationalities":
                        nationalityVal = Integer.parseInt(data.key);
                        binding.nationalitySpinner.setText(data.value);
                        break;
                    case "db_countries":
                        countryVal = Integer.parseInt(data.key);
                        binding.stayCountrySpinner.setText(data.value);
                        // a city chosen for the previous country no longer applies
                        cityVal = -1;
                        binding.citySpinner.setText("");
                        // Picking a country starts a city fetch for that id; the city input stays
                        // hidden until that fetch returns a non-empty list.
                        getCity(Integer.parseInt(data.key));
                        break;
                    case "db_cities":
                        cityVal = Integer.parseInt(data.key);
                        binding.citySpinner.setText(data.value);
                        break;

                }
            });
            searchSpinnerDialog.setOnDismissListener(d -> {
                searchSpinnerDialog = null;
            });
        }
    }

    private void getNationalities() {
        // A null from DBFunction means the local lists are not there yet; an empty list counts as
        // loaded and is used as is.
        nationalityModels = DBFunction.getNationalities(requireContext());
        if (nationalityModels == null) {
            // Retries only on type "success" and only while visible, so a failed load or a hidden
            // page leaves the search list as it was until the view is created again.
            CachedApi.getLists(requireActivity(), (result, type, success) -> {
                if (type.equals("success"))
                    if (isVisible())
                        getNationalities();
            });
        }else {
            nationalitySearchList=initSearchDialogList("db_nationalities");
        }
    }
    private void getOrigin() {
        originModels = DBFunction.getOrigin(requireContext());
        if (originModels == null) {
            CachedApi.getLists(requireActivity(), (result, type, success) -> {
                if (type.equals("success"))
                    if (isVisible())
                        getOrigin();
            });
        }else {
            // originData is cleared first because onResume calls this on every resume. The adapter
            // is rebuilt so the dropdown shows the fresh titles, and the title at position i
            // belongs to originModels.get(i).
            originData.clear();
            for (int i = 0; i < originModels.size(); i++) {
                originData.add(originModels.get(i).title);
            }
            originAdapter=new ArrayAdapter<CharSequence>(requireActivity(),R.layout.row_spinner_item,android.R.id.text1, (List) originData);
            originAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.originSpinner.setAdapter(originAdapter);
        }
    }
    private void getCountries() {
        // Returns without loading unless the fragment is visible at the moment of the call.
        if (!isVisible())
            return;
        countryModels = DBFunction.getCountries(requireActivity());

        if (countryModels == null) {
            CachedApi.getLists(requireActivity(), (result, type, success) -> {
                if (type.equals("success"))
                    if (isVisible())
                        getCountries();
            });
        }else {
            countrySearchList=initSearchDialogList("db_countries");
        }
    }
    private void getCity(int countryVal) {
        // The loading indicator replaces the city input until the response arrives.
        binding.cityLoading.setVisibility(View.VISIBLE);
        binding.citySpinnerInput.setVisibility(View.GONE);
        DataFeacher hd = new DataFeacher(requireActivity(), (result, type, success) -> {
            // A response that arrives while the fragment is not visible is ignored entirely,
            // including the loading indicator.
            if (isVisible()) {
                binding.cityLoading.setVisibility(View.GONE);
                ResultAPIModel resultList = (ResultAPIModel) result;
                if (success) {
                    // A null or empty list keeps the city input hidden. checkData then lets the
                    // page pass with cityVal -1, so city_id is saved as -1 for such countries.
                    cityModels=(List<CityModel>) resultList.data;
                    if (cityModels!=null && cityModels.size()>0) {
                        binding.citySpinnerInput.setVisibility(View.VISIBLE);
                        citySearchList=initSearchDialogList("db_cities");
                    }
                }else
                    Toast(R.string.fail_get_cities);
            }
        }, false) ;
        hd.getCities(countryVal);
    }


    public void checkData() {
        try {
            // Each missing choice throws an Exception whose message the catch maps to a toast; the
            // first missing one in this order is the one reported.
            if (nationalityVal == -1) throw new Exception("nationality");
            if (originVal == -1) throw new Exception("origin");
            if (countryVal == -1) throw new Exception("country");
            // A city is required only when the last city fetch returned at least one city.
            if (cityModels!=null && cityModels.size() != 0) {
                if (cityVal == -1) throw new Exception("city");
            }
            // Ids go into the draft loaded in onResume, and the draft is saved before the page
            // index moves so the next page reads these values.
            registerUserModel.nationality_id = nationalityVal;
            registerUserModel.origin_id = originVal;
            registerUserModel.country_id = countryVal;
            registerUserModel.city_id = cityVal;
            int index= viewPager.getCurrentItem();
            UtilityApp.setTempRegisterData(requireActivity(),registerUserModel);
            viewPager.setCurrentItem(index+1,true);
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage().equals("nationality"))
                Toast(R.string.not_select_nationality);
            else if (e.getMessage().equals("origin"))
                Toast(R.string.not_select_origin);
            else if (e.getMessage().equals("country"))
                Toast(R.string.not_select_country);
            else if (e.getMessage().equals("city"))
                Toast(R.string.not_select_city);
        }
    }
}
