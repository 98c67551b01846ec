/*
 * Lets the user choose search filters and returns them as an AdvanceSearchModel under the
 * "key_search_model" extra with RESULT_OK. The activity can also receive an AdvanceSearchModel in
 * that extra, and each loader preselects the option whose id or value matches it. Each filter
 * keeps its option models, display strings, an adapter, a selected id (-1 for none) and a selected
 * name. Item listeners and the search dialog callback overwrite these fields, and the search
 * button copies them into a new model. Nationality, country and city are picked through
 * SearchSpinnerDialog, and cities are fetched from the server for the chosen country by getCity.
 */
package com.teltatro.qulob.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.SearchSpinnerDialog;
import com.teltatro.qulob.Model.AdvanceSearchModel;
import com.teltatro.qulob.Model.AgeModel;
import com.teltatro.qulob.Model.CityModel;
import com.teltatro.qulob.Model.KeyValueModel;
import com.teltatro.qulob.Model.Lists.BodyColorModel;
import com.teltatro.qulob.Model.Lists.EducationModel;
import com.teltatro.qulob.Model.Lists.MarriageTypeModel;
import com.teltatro.qulob.Model.Lists.NationalityModel;
import com.teltatro.qulob.Model.Lists.SocialStatusModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.ActivityFiltersBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Filters activity.
 */
public class FiltersActivity extends ActivityBase {
    /**
     * The constant REQUEST_FILTERS.
     */
    public static final int REQUEST_FILTERS = 212;

    /**
     * Nationality state: the option list comes from DBFunction, and the selection is written by
     * the search dialog callback or restored from the incoming model. It stays -1 and null when
     * nothing is chosen.
     */
    List<NationalityModel> nationalityModels = new ArrayList<>();
    ArrayList<String> nationalityData = new ArrayList<>();
    ArrayAdapter<CharSequence> nationalityAdapter;
    int nationalityVal = -1;
    String nationalityValName = null;

    /**
     * Countries use the same model type as nationalities. A change of country clears the city
     * selection in the dialog callback.
     */
    List<NationalityModel> countryModels = new ArrayList<>();
    ArrayList<String> countryData = new ArrayList<>();
    ArrayAdapter<CharSequence> countryAdapter;
    int countryVal = -1;
    String countryValName = null;

    /**
     * cityModels is replaced by each getCity response, so the city dialog lists only cities of the
     * country fetched most recently.
     */
    List<CityModel> cityModels = new ArrayList<>();
    ArrayList<String> cityData = new ArrayList<>();
    ArrayAdapter<CharSequence> cityAdapter;
    int cityVal = -1;
    String cityValName = null;

    /**
     * statusData is filled in the same order as statusModels, so a dropdown position indexes both
     * lists.
     */
    List<SocialStatusModel> statusModels = new ArrayList<>();
    ArrayList<String> statusData = new ArrayList<>();
    ArrayAdapter<String> statusAdapter;
    int statusVal = -1;
    String statusValName = null;

    /**
     * The age selection stores AgeModel.key as the id and AgeModel.value as the name.
     */
    List<AgeModel> ageModels = new ArrayList<>();
    ArrayList<String> ageData = new ArrayList<>();
    ArrayAdapter<String> ageAdapter;
    int ageVal = -1;
    String ageValName = null;

    /**
     * Weight and height options are plain strings, and the selected string is sent as is. null
     * means no choice.
     */
    List<String> weightModels = new ArrayList<>();
    ArrayList<String> weightData = new ArrayList<>();
    ArrayAdapter<String> weightAdapter;
    String weightVal = null;

    List<String> heightModels = new ArrayList<>();
    ArrayList<String> heightData = new ArrayList<>();
    ArrayAdapter<String> heightAdapter;
    String heightVal = null;

    List<MarriageTypeModel> marrigeTypeModels = new ArrayList<>();
    ArrayList<String> marrigeTypeData = new ArrayList<>();
    ArrayAdapter<String> marrigeTypeAdapter;
    int marrigeTypeVal = -1;
    String marrigeTypeValName = null;

    List<BodyColorModel> skinColorModels = new ArrayList<>();
    ArrayList<String> skinColorData = new ArrayList<>();
    ArrayAdapter<String> skinColorAdapter;
    int skinColorVal = -1;
    String skinColorValName = null;

    List<EducationModel> universityModels = new ArrayList<>();
    ArrayList<String> universityData = new ArrayList<>();
    ArrayAdapter<String> universityAdapter;
    int universityVal = -1;
    String universityValName = null;

    /**
     * The Advance search model.
     */
    AdvanceSearchModel advanceSearchModel;
    /**
     * The User.
     */
    MemberModel user;


    private ActivityFiltersBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFiltersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle(getString(R.string.search_filter));
        setupUI(binding.parent);

        // The extra can be absent, so this can be null, and every loader checks for null before
        // matching against it.
        advanceSearchModel = (AdvanceSearchModel) getIntent().getSerializableExtra("key_search_model");

        initListeners();
        // user must be set before initSpinners because getStatus and getMarrigeType read
        // user.gender.
        user = UtilityApp.getUserData(getActiviy());

        initSpinners();
    }

    /**
     * Runs every loader. getNationalities can call this again after cached lists arrive, which
     * reloads all the lists and rebuilds every adapter.
     */
    private void initSpinners() {
        getNationalities();
        getCountries();
        getStatus();
        getAge();
        getWeight();
        getHeight();
        getMarrigeType();
        getSkinColor();
        getUniversity();
    }

    private void initListeners() {
        // The dialog list is built from the current model list at click time, so it reflects any
        // reload or city fetch that happened before.
        binding.nationalitySpinner.setOnClickListener(view -> {
            showSearchSpinnerDialog(null, initSearchDialogList("db_nationalities"), "db_nationalities");
        });
        binding.stayCountrySpinner.setOnClickListener(view -> {
            showSearchSpinnerDialog(null, initSearchDialogList("db_countries"), "db_countries");
        });
        binding.citySpinner.setOnClickListener(view -> {
            showSearchSpinnerDialog(null, initSearchDialogList("db_cities"), "db_cities");
        });
        // position indexes statusModels directly, which relies on statusData having been built
        // from statusModels in the same order.
        binding.statusSpinner.setOnItemClickListener((adapterView, view, position, l) -> {

            statusVal = statusModels.get(position).id;
            statusValName = statusModels.get(position).title;
        });
        binding.marryTypeSpinner.setOnItemClickListener((adapterView, view, position, l) -> {
            marrigeTypeVal = marrigeTypeModels.get(position).id;
            marrigeTypeValName = marrigeTypeModels.get(position).title;
        });
        // Age uses key and value rather than id and title.
        binding.ageSpinner.setOnItemClickListener((adapterView, view, position, l) -> {
            ageVal = ageModels.get(position).key;
            ageValName = ageModels.get(position).value;
        });
        binding.weightSpinner.setOnItemClickListener((adapterView, view, position, l) -> {
            weightVal = weightModels.get(position);
        });
        binding.heightSpinner.setOnItemClickListener((adapterView, view, position, l) -> {
            heightVal = heightModels.get(position);
        });
        binding.skinColorSpinner.setOnItemClickListener((adapterView, view, position, l) -> {
            skinColorVal = skinColorModels.get(position).id;
            skinColorValName = skinColorModels.get(position).title;
        });
        binding.universityQualSpinner.setOnItemClickListener((adapterView, view, position, l) -> {
            universityVal = universityModels.get(position).id;
            universityValName = universityModels.get(position).title;
        });

        // Builds a fresh model from the current selections, so the incoming model is fully
        // replaced. Untouched id filters are sent as -1, and untouched names, weight and height as
        // null.
        binding.searchBtn.setOnClickListener(view -> {
            try {
                AdvanceSearchModel model = new AdvanceSearchModel();

                model.nationality_id = nationalityVal;
                model.nationality_name = nationalityValName;

                model.country_id = countryVal;
                model.country_name = countryValName;

                model.city_id = cityVal;
                model.city_name = cityValName;

                model.social_status_id = statusVal;
                model.social_status_name = statusValName;

                model.marriage_type_id = marrigeTypeVal;
                model.marriage_type_name = marrigeTypeValName;

                model.body_color_id = skinColorVal;
                model.body_color_name = skinColorValName;

                model.education_id = universityVal;
                model.education_name = universityValName;

                model.age = ageVal;
                model.ageName = ageValName;

                model.body_weight = weightVal;

                model.body_length = heightVal;

                Intent data = new Intent();
                data.putExtra("key_search_model", model);
                setResult(RESULT_OK, data);
                finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        });
    }


    /**
     * Converts the list for the given type into KeyValueModel pairs, with the id as a string key
     * and the name as the value. For example, id 5 becomes key "5". A null list or an unknown type
     * returns an empty list.
     */
    private List<KeyValueModel> initSearchDialogList(String type) {
        List<KeyValueModel> models = new ArrayList<>();


        switch (type) {
            case "db_nationalities":
                if (nationalityModels != null)
                    for (NationalityModel model : nationalityModels) {
                        KeyValueModel keyValueModel = new KeyValueModel(String.valueOf(model.id), model.name);
                        models.add(keyValueModel);
                    }
                break;
            case "db_countries":
                if (countryModels != null)
                    for (NationalityModel model : countryModels) {
                        KeyValueModel keyValueModel = new KeyValueModel(String.valueOf(model.id), model.name);
                        models.add(keyValueModel);
                    }
                break;
            case "db_cities":
                if (cityModels != null)
                    for (CityModel model : cityModels) {
                        KeyValueModel keyValueModel = new KeyValueModel(String.valueOf(model.id), model.name);
                        models.add(keyValueModel);
                    }
                break;

        }

        return models;
    }

    /**
     * The Search spinner dialog.
     */
    SearchSpinnerDialog searchSpinnerDialog;

    /**
     * A dialog is only created when none exists, so clicks while one is open change nothing. The
     * callback parses the key back into an int id, and dialogKeyValue selects which filter's
     * fields and text it writes.
     */
    private void showSearchSpinnerDialog(String title, List<KeyValueModel> models, String dialogKeyValue) {

        if (searchSpinnerDialog == null) {
            searchSpinnerDialog = new SearchSpinnerDialog(getActiviy(), models, (item, error, success) -> {
                KeyValueModel model = (KeyValueModel) item;
                switch (dialogKeyValue) {
                    case "db_nationalities":
                        nationalityVal = Integer.parseInt(model.key);
                        nationalityValName = model.value;
                        binding.nationalitySpinner.setText(model.value);
                        break;
                    case "db_countries":
                        // The old city belongs to the previous country, so it is cleared only when
                        // the id changes. For example, with countryVal 3, picking key "3" keeps
                        // the city, while picking "7" resets it to -1 and clears the text.
                        if (countryVal != Integer.parseInt(model.key)) {
                            cityVal = -1;
                            cityValName = null;
                            binding.citySpinner.setText("");
                        }
                        countryVal = Integer.parseInt(model.key);
                        countryValName = model.value;
                        binding.stayCountrySpinner.setText(model.value);

                        // Cities are refetched even when the same country is picked again.
                        getCity(countryVal);
                        break;
                    case "db_cities":
                        cityVal = Integer.parseInt(model.key);
                        cityValName = model.value;
                        binding.citySpinner.setText(model.value);
                        break;
                }
            });
            searchSpinnerDialog.setOnDismissListener(dialogInterface -> searchSpinnerDialog = null);
        }
    }

    /**
     * A null result from DBFunction triggers CachedApi.getLists, and only a successful fetch
     * reruns initSpinners. If that fetch fails, nationalities stay unloaded.
     */
    private void getNationalities() {
        nationalityModels = DBFunction.getNationalities(getActiviy());
        if (nationalityModels == null) {
            // lists not cached yet: fetch them, then rebuild the spinners
            CachedApi.getLists(getActiviy(), (item, error, success) -> {
                if (success) {
                    initSpinners();
                }
            });
        } else {
            // A selection is restored only if the incoming nationality id appears in the list.
            // Otherwise nationalityVal stays -1.
            for (int i = 0; i < nationalityModels.size(); i++) {
                if (advanceSearchModel != null && advanceSearchModel.nationality_id == nationalityModels.get(i).id) {
                    nationalityVal = advanceSearchModel.nationality_id;
                    nationalityValName = advanceSearchModel.nationality_name;
                    binding.nationalitySpinner.setText(nationalityModels.get(i).name);
                }
            }
        }
    }

    /**
     * A null country list leaves the country and city unset.
     */
    private void getCountries() {
        countryModels = DBFunction.getCountries(getActiviy());
        if (countryModels != null) {
            for (int i = 0; i < countryModels.size(); i++) {
                if (advanceSearchModel != null && advanceSearchModel.country_id == countryModels.get(i).id) {
                    countryVal = advanceSearchModel.country_id;
                    countryValName = advanceSearchModel.country_name;
                    binding.stayCountrySpinner.setText(countryModels.get(i).name);

                    // When a stored country matches, its cities are fetched, and getCity then
                    // restores the stored city.
                    getCity(countryVal);
                }
            }
        }
    }

    /**
     * Hides the city input and shows the loader while fetching. On failure, or on a null or empty
     * list, the input stays hidden, so a city cannot be picked.
     */
    private void getCity(int countryId) {
        binding.cityLoading.setVisibility(View.VISIBLE);
        binding.citySpinnerInput.setVisibility(View.GONE);
        new DataFeacher(getActiviy(), (item, error, success) -> {
            binding.cityLoading.setVisibility(View.GONE);
            ResultAPIModel responseModel = (ResultAPIModel) item;
            if (success) {
                // Replaces cityModels with the server list for this country, which
                // initSearchDialogList uses for the city dialog.
                cityModels = (List<CityModel>) responseModel.data;
                if (cityModels != null && cityModels.size() > 0) {
                    binding.citySpinnerInput.setVisibility(View.VISIBLE);
                    for (int i = 0; i < cityModels.size(); i++) {
                        // The stored city is restored only if its id appears in the fetched list
                        // for this country.
                        if (advanceSearchModel != null && advanceSearchModel.city_id == cityModels.get(i).id) {
                            cityVal = advanceSearchModel.city_id;
                            cityValName = advanceSearchModel.city_name;
                            binding.citySpinner.setText(cityModels.get(i).name);
                        }
                    }
                }
            }
        }, false).getCities(countryId);
    }

    private void getStatus() {
        // The flag is false only when the user's gender is exactly "female". It is passed to
        // DBFunction to choose which statuses are loaded.
        boolean showDivorcedAndWidowed = !user.gender.equals("female");
        statusModels = DBFunction.getSocialStatus(getActiviy(), showDivorcedAndWidowed);
        statusData.clear();
        if (statusModels != null) {
            for (int i = 0; i < statusModels.size(); i++) {
                if (advanceSearchModel != null && advanceSearchModel.social_status_id == statusModels.get(i).id) {
                    statusVal = advanceSearchModel.social_status_id;
                    statusValName = advanceSearchModel.social_status_name;
                    binding.statusSpinner.setText(statusModels.get(i).title);
                }
                statusData.add(statusModels.get(i).title);
            }
        }

        // Every dropdown loader uses the same pattern: row_spinner_item with android.R.id.text1
        // for the field and row_popup_spinner_item for the dropdown rows.
        statusAdapter = new ArrayAdapter<>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, statusData);
        statusAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
        binding.statusSpinner.setAdapter(statusAdapter);
        binding.statusSpinner.setSelection(0);
    }

    /**
     * Age options are matched on AgeModel.key against the stored age.
     */
    private void getAge() {
        ageModels = DBFunction.getAge(getActiviy());


        ageData.clear();
        if (ageModels != null) {
            for (AgeModel model : ageModels) {
                if (advanceSearchModel != null && advanceSearchModel.age == model.key) {
                    ageVal = advanceSearchModel.age;
                    ageValName = advanceSearchModel.ageName;
                    binding.ageSpinner.setText(model.value);
                }
                ageData.add(model.value);
            }
        }
        ageAdapter = new ArrayAdapter<>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, ageData);
        ageAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
        binding.ageSpinner.setAdapter(ageAdapter);
    }

    private void getWeight() {
        weightModels = DBFunction.getWeight(getActiviy());
        weightData.clear();
        if (weightModels != null) {
            for (String weight : weightModels) {
                // Weight is matched by string equality, so a null stored weight restores nothing.
                if (advanceSearchModel != null && (advanceSearchModel.body_weight != null && advanceSearchModel.body_weight.equals(weight))) {
                    weightVal = advanceSearchModel.body_weight;
                    binding.weightSpinner.setText(weight);
                }
                weightData.add(weight);
            }
        }


        weightAdapter = new ArrayAdapter<>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, weightData);
        weightAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
        binding.weightSpinner.setAdapter(weightAdapter);
    }

    private void getHeight() {
        heightModels = DBFunction.getHeight(getActiviy());
        heightData.clear();
        if (heightModels != null) {
            for (String height : heightModels) {
                // Height follows the same rule as weight, using body_length.
                if (advanceSearchModel != null && (advanceSearchModel.body_length != null && advanceSearchModel.body_length.equals(height))) {
                    heightVal = advanceSearchModel.body_length;
                    binding.heightSpinner.setText(height);
                }
                heightData.add(height);
            }
        }

        heightAdapter = new ArrayAdapter<>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, heightData);
        heightAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
        binding.heightSpinner.setAdapter(heightAdapter);
    }

    private void getMarrigeType() {
        // Uses the same gender flag as getStatus to choose which marriage types DBFunction loads.
        boolean showDivorcedAndWidowed = !user.gender.equals("female");
        marrigeTypeModels = DBFunction.getMarriageType(getActiviy(), showDivorcedAndWidowed);
        marrigeTypeData.clear();
        if (marrigeTypeModels != null) {
            for (MarriageTypeModel model : marrigeTypeModels) {
                if (advanceSearchModel != null && advanceSearchModel.marriage_type_id == model.id) {
                    marrigeTypeVal = advanceSearchModel.marriage_type_id;
                    marrigeTypeValName = advanceSearchModel.marriage_type_name;
                    binding.marryTypeSpinner.setText(model.title);
                }
                marrigeTypeData.add(model.title);
            }
        }
        marrigeTypeAdapter = new ArrayAdapter<>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, marrigeTypeData);
        marrigeTypeAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
        binding.marryTypeSpinner.setAdapter(marrigeTypeAdapter);
    }

    private void getSkinColor() {
        // The stored body color id is matched against each option's id.
        skinColorModels = DBFunction.getBodyColor(getActiviy());
        skinColorData.clear();
        if (skinColorModels != null) {
            for (BodyColorModel model : skinColorModels) {
                if (advanceSearchModel != null && advanceSearchModel.body_color_id == model.id) {
                    skinColorVal = advanceSearchModel.body_color_id;
                    skinColorValName = advanceSearchModel.body_color_name;
                    binding.skinColorSpinner.setText(model.title);
                }
                skinColorData.add(model.title);
            }
        }
        skinColorAdapter = new ArrayAdapter<>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, skinColorData);
        skinColorAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
        binding.skinColorSpinner.setAdapter(skinColorAdapter);
    }

    private void getUniversity() {
        // The stored education id is matched against each option's id.
        universityModels = DBFunction.getEducation(getActiviy());
        universityData.clear();
        if (universityModels != null) {
            for (EducationModel model : universityModels) {
                if (advanceSearchModel != null && advanceSearchModel.education_id == model.id) {
                    universityVal = advanceSearchModel.education_id;
                    universityValName = advanceSearchModel.education_name;
                    binding.universityQualSpinner.setText(model.title);
                }
                universityData.add(model.title);
            }
        }
        universityAdapter = new ArrayAdapter<>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, universityData);
        universityAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
        binding.universityQualSpinner.setAdapter(universityAdapter);
    }


}
