/*
 * Lets the signed-in member view and edit their profile. It fills the text fields from the stored
 * user, loads each choice list from the local database into a dropdown, and on save checks every
 * field and sends a patch request built from the chosen ids. Each dropdown owns a group of four
 * fields: the model list, display strings built from that list in the same order, an adapter, and
 * a selected value that starts at -1 and is set either from the stored user or by a click
 * listener. The lists load 350 ms after onCreate, and getCachedLists stops after nationalities
 * while the database holds no lists, then runs again once CachedApi reports success. Nationality,
 * country and city use a searchable dialog instead of an adapter, and choosing a country clears
 * the city and fetches that country's cities from the server.
 */
package com.teltatro.qulob.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.EditEmailDialog;
import com.teltatro.qulob.Dialogs.EditPasswordDialog;
import com.teltatro.qulob.Dialogs.EditUsernameDialog;
import com.teltatro.qulob.Dialogs.SearchSpinnerDialog;
import com.teltatro.qulob.Model.CityModel;
import com.teltatro.qulob.Model.KeyValueModel;
import com.teltatro.qulob.Model.Lists.BodyColorModel;
import com.teltatro.qulob.Model.Lists.DressTypeModel;
import com.teltatro.qulob.Model.Lists.EducationModel;
import com.teltatro.qulob.Model.Lists.EmploymentModel;
import com.teltatro.qulob.Model.Lists.FinancialStatusModel;
import com.teltatro.qulob.Model.Lists.MarriageTypeModel;
import com.teltatro.qulob.Model.Lists.NationalityModel;
import com.teltatro.qulob.Model.Lists.ObstructionModel;
import com.teltatro.qulob.Model.Lists.OriginModel;
import com.teltatro.qulob.Model.Lists.PhysiqueModel;
import com.teltatro.qulob.Model.Lists.PrayerModel;
import com.teltatro.qulob.Model.Lists.SalaryModel;
import com.teltatro.qulob.Model.Lists.SmokingModel;
import com.teltatro.qulob.Model.Lists.SocialStatusModel;
import com.teltatro.qulob.Model.Lists.WorshipModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.DateHandler;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.ActivityEditProfileBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements View.OnClickListener so that a single onClick handles the save button, the avatar,
 * the birth date field and the edit rows, told apart by view id. Dropdown selections are handled
 * by separate lambdas in initListeners.
 */
public class EditProfileActivity extends ActivityBase implements View.OnClickListener {

    private ActivityEditProfileBinding binding;
    /**
     * Set once in onCreate from user.genderId. It decides whether the shared beardSpinner holds
     * dress types or the beard yes/no choice, which of dressTypeVal or beardVal checkSpinner
     * requires, and which of them is copied into the patch model.
     */
    boolean isFemale;
    /**
     * The stored member. Every loader compares its list against this object's saved ids to
     * preselect a value. The username, email and mobile dialogs replace it with a fresh copy from
     * UtilityApp after they finish.
     */
    MemberModel user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.manage_account));
        setupUI(binding.parent);
        // The user must be read before isFemale, initData and the delayed loaders, because all of
        // them dereference it.
        user = UtilityApp.getUserData(getActiviy());
        isFemale = user.genderId == Constants.FEMALE_ID;
        initListeners();
        initData();
        // The no-argument Handler is bound to the current thread's looper, which is the main
        // thread here. The 350 ms delay means the lists load after onCreate has returned, so
        // initDates has already run by then.
        new Handler().postDelayed(this::getCachedLists, 350);
        initDates();
    }

    /**
     * Builds the shown number as "+", then the country code, then the mobile with one leading zero
     * removed. For example, code 20 and mobile "0123" give "+20123". A mobile without a leading
     * zero is used as it is.
     */
    private void showMobile() {
        String mobileTitle = "+" + user.countryCode +
                (user.mobile.startsWith("0") ? user.mobile.replaceFirst("0", "") : user.mobile);
        binding.mobileTxt.setText(mobileTitle);
    }

    /**
     * Each loader after nationalities reads its list through DBFunction and posts its UI work to
     * the main thread. Apart from the nationality gate, the order only matters in that the gender
     * branch decides which list ends up in the shared spinner.
     */
    private void getCachedLists() {

        // This runs first because it can return early and re-run this whole method once the lists
        // are cached. The loaders after it wait for that re-run.
        getNationalities();
        if (nationalityModels == null)
            return;
        getOrigin();
        getCountries();
        getChildCount();
        getSkinColor();
        getBodyBuild();
        getStatus();
        getMarrigeType();
        getSmoking();
        // Only one of these two runs, so the adapter and text of the shared beardSpinner always
        // match the user's gender.
        if (isFemale)
            getDressType();
        else
            getBeard();
        getReligion();
        getPray();
        getUniversity();
        getSalary();
        getOccupation();
        getFinancialStatus();
        getHealthStatus();
    }

    /**
     * Fills the plain text fields straight from the stored user. Weight and height go through
     * String.valueOf, so a stored zero shows as "0" and not as an empty field. The confirm-mobile
     * label is visible only while user.isConfirmed() is false. Glide shows the error_logo drawable
     * until the avatar loads.
     */
    private void initData() {

        binding.nameTxt.setText(user.getName());
        binding.emailTxt.setText(user.email);
        showMobile();
        binding.birthdateTxt.setText(user.birthDate);
        binding.weightTxt.setText(String.valueOf(user.bodyWeight));
        binding.heightTxt.setText(String.valueOf(user.bodyLength));
        binding.specTxt.setText(user.partnerSpecifications);
        binding.speakTxt.setText(user.aboutMe);
        binding.confirmMobileTxt.setVisibility(!user.isConfirmed() ? View.VISIBLE : View.GONE);
        Glide.with(getActiviy()).asBitmap().load(user.avatar).apply(new RequestOptions().placeholder(R.drawable.error_logo)).into(binding.userImg);

    }

    /**
     * Runs when the save button is tapped. Every failure is signalled by throwing an Exception
     * whose message is a key, and the catch block turns each key into a field error or a toast. So
     * the first failed check stops the save and nothing is sent.
     */
    public void onValidationSucceeded() {
        try {
            String weight = binding.weightTxt.getText().toString();
            String height = binding.heightTxt.getText().toString();
            String birthDate = binding.birthdateTxt.getText().toString();
            String spec = binding.specTxt.getText().toString();
            String about = binding.speakTxt.getText().toString();

            // Every field passes through NumberHandler.arabicToDecimal before any check, so the
            // empty checks, the float parsing and the length checks below all see its output
            // rather than the raw text.
            weight = NumberHandler.arabicToDecimal(weight);

            height = NumberHandler.arabicToDecimal(height);

            birthDate = NumberHandler.arabicToDecimal(birthDate);

            spec = NumberHandler.arabicToDecimal(spec);

            about = NumberHandler.arabicToDecimal(about);
            boolean isValid = true;

            // All three empty checks run before the early return, so each empty field gets its own
            // error in the same tap rather than one at a time.
            if (weight.isEmpty()) {
                binding.weightTxt.setError(getString(R.string.invalid_input));
                isValid = false;
            }

            if (height.isEmpty()) {
                binding.heightTxt.setError(getString(R.string.invalid_input));
                isValid = false;
            }

            if (birthDate.isEmpty()) {
                binding.birthdateTxt.setError(getString(R.string.invalid_input));
                isValid = false;
            }

            if (!isValid)
                return;

            // Throws the key of the first unselected dropdown, in the order listed in
            // checkSpinner. That key is caught below and shown as a toast.
            checkSpinner();

            // Weight and height must lie within the Constants bounds, both inclusive. The catch
            // block writes the same bounds into its messages.
            // Values are range-checked as floats here and sent as whole numbers further down.
            float weightSize = Float.parseFloat(weight);
            // If either text is not a number, parseFloat throws NumberFormatException. Its message
            // matches none of the keys in the catch block, so only the stack trace is printed and
            // no error is shown.
            float heightSize = Float.parseFloat(height);
            if (weightSize < Constants.MIN_WEIGHT || weightSize > Constants.MAX_WEIGHT) {
                throw new Exception("min_max_weight");
            }

            if (heightSize < Constants.MIN_HEIGHT || heightSize > Constants.MAX_HEIGHT) {
                throw new Exception("min_max_height");
            }

            // Counts the characters left after the conversion above, so 14 characters fail and 15
            // pass. The spec check runs first, so when both texts are short only the spec field
            // gets its error.
            if (spec.length() < 15)
                throw new Exception("spec_length");

            if (about.length() < 15)
                throw new Exception("about_length");


            // A fresh model that carries only the fields set below. Name, email, mobile and
            // password are left as the constructor leaves them, since those are changed through
            // their own dialogs.
            MemberModel model = new MemberModel();
            model.countryId = countryVal;
            model.nationalityId = nationalityVal;
            model.cityId = cityVal;
            model.originId = originVal;
            model.educationId = universityVal;
            model.financialStatusId = financialStatusVal;
            model.employmentId = occupationVal;
            model.salaryListId = salaryVal;
            model.jobTitle = occupationNameVal;
            model.marriageTypeId = marrigeTypeVal;
            model.socialStatusId = statusVal;
            model.birthDate = birthDate;
            // childCountVal is a list position, not a database id. Position 2 means two children,
            // as built in getChildCount.
            model.childrenNumber = childCountVal;
            // The cast truncates toward zero, so a weight of 72.9 that passed the float range
            // check is sent as 72.
            model.bodyWeight = (int) weightSize;
            model.bodyLength = (int) heightSize;
            model.bodyColorId = skinColorVal;
            model.physiqueId = bodyBuildVal;
            model.worshipId = religionVal;
            model.prayerId = prayVal;
            model.obstructionId = healthStatusVal;
            model.smoker = smokingVal;
            // Only the field for the user's gender is filled. The other stays as the constructor
            // leaves it.
            if (isFemale)
                model.dressTypeId = dressTypeVal;
            else
                model.haveBeard = beardVal;
            model.partnerSpecifications = spec;
            model.aboutMe = about;

            // The progress dialog is hidden as the first step of the callback, so it closes on
            // error, success and failed-status replies alike.
            GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
            new DataFeacher(getActiviy(), (result, state, status) -> {
                GlobalData.hideProgressDialog();

                // Error replies are reported in a dialog, while finished replies are reported with
                // a toast.
                if (state.equals("error")) {
                    ResultAPIModel errorModel = (ResultAPIModel) result;
                    String message = getString(R.string.fail_register);
                    // The server's detail lines replace the generic message, each followed by a
                    // newline. For example, details ["a", "b"] give "a\nb\n". If the model, its
                    // error or the details are null, the fail_register string is shown instead.
                    if (errorModel != null && errorModel.error != null && errorModel.error.details != null) {
                        message = "";
                        for (String error : errorModel.error.details) {
                            message += error + "\n";
                        }
                    }
                    GlobalData.errorDialog(getActiviy(), message);
                } else {
                    ResultAPIModel resultModel = (ResultAPIModel) result;
                    // On success, the member returned by the server is stored through
                    // UtilityApp.setUserData. The activity's own user field is not reloaded here.
                    if (status) {
                        MemberModel model1 = (MemberModel) resultModel.data;
                        UtilityApp.setUserData(getActiviy(), model1);
                        Toast(getString(R.string.success_edit_profile));
                    } else {
                        Toast(getString(R.string.fail_edit_profile));
                    }
                }
            }, false).editProfilePatch(model);
        } catch (Exception ex) {
            // Each key thrown above or by checkSpinner has one branch. The range branches build
            // their message from the same Constants bounds the checks used, as "<enter text> MIN
            // <and> MAX", and put it on the field itself.
            ex.printStackTrace();
            if (ex.getMessage().equals("min_max_weight")) {
                String message = getString(R.string.enter_weight_between);
                message += " " + Constants.MIN_WEIGHT + " " + getString(R.string.and) + " " + Constants.MAX_WEIGHT;
                binding.weightTxt.setError(message);
            } else if (ex.getMessage().equals("min_max_height")) {
                String message = getString(R.string.enter_height_between);
                message += " " + Constants.MIN_HEIGHT + " " + getString(R.string.and) + " " + Constants.MAX_HEIGHT;
                binding.heightTxt.setError(message);
            } else if (ex.getMessage().equals("spec_length")) {
                // Focus moves to the text field first so that its error is the one in view.
                binding.specTxt.requestFocus();
                binding.specTxt.setError(getString(R.string.should_enter_at_least_15_chracter));
            } else if (ex.getMessage().equals("about_length")) {
                binding.speakTxt.requestFocus();
                binding.speakTxt.setError(getString(R.string.should_enter_at_least_15_chracter));
            } else if (ex.getMessage().equals("nationality")) {
                // Dropdown keys are reported with a toast rather than a field error, one key per
                // branch.
                Toast(R.string.not_select_nationality);
            } else if (ex.getMessage().equals("origin")) {
                Toast(R.string.not_select_origin);
            } else if (ex.getMessage().equals("country")) {
                Toast(R.string.not_select_country);
            } else if (ex.getMessage().equals("city")) {
                Toast(R.string.not_select_city);
            } else if (ex.getMessage().equals("status")) {
                Toast(R.string.not_select_social_status);
            } else if (ex.getMessage().equals("marry_type")) {
                Toast(R.string.not_select_marry_type);
            } else if (ex.getMessage().equals("child_count")) {
                Toast(R.string.not_select_child_count);
            } else if (ex.getMessage().equals("birth_date")) {
                Toast(R.string.not_select_birthdate);
            } else if (ex.getMessage().equals("skin_color")) {
                Toast(R.string.not_select_body_color);
            } else if (ex.getMessage().equals("body_build")) {
                Toast(R.string.not_select_body_build);
            } else if (ex.getMessage().equals("university")) {
                Toast(R.string.not_select_university);
            } else if (ex.getMessage().equals("financial_status")) {
                Toast(R.string.not_select_financial_status);
            } else if (ex.getMessage().equals("occupation")) {
                Toast(R.string.not_select_occupation);
            } else if (ex.getMessage().equals("salary")) {
                Toast(R.string.not_select_salary);
            } else if (ex.getMessage().equals("health_status")) {
                Toast(R.string.not_select_health_status);
            } else if (ex.getMessage().equals("religion")) {
                Toast(R.string.not_select_religion);
            } else if (ex.getMessage().equals("pray")) {
                Toast(R.string.not_select_pray);
            } else if (ex.getMessage().equals("smoking")) {
                Toast(R.string.not_select_smoking);
            } else if (ex.getMessage().equals("dress_type")) {
                Toast(R.string.not_select_dress_type);
            } else if (ex.getMessage().equals("beard")) {
                Toast(R.string.not_select_beard);
            }
        }
    }

    /**
     * Checks each dropdown's selected value against the -1 "not chosen" marker in a fixed order
     * and throws the first key found. For example, with nationality and origin both unset, only
     * "nationality" is thrown, so the user sees one toast per save attempt.
     */
    private void checkSpinner() throws Exception {
        if (nationalityVal == -1)
            throw new Exception("nationality");
        if (originVal == -1)
            throw new Exception("origin");
        if (countryVal == -1)
            throw new Exception("country");
        // City is required only when the chosen country has a non-empty city list. For a country
        // with no cities, cityVal may stay -1 and the save goes ahead.
        if (cityModels != null && cityModels.size() != 0 && cityVal == -1)
            throw new Exception("city");
        if (religionVal == -1)
            throw new Exception("religion");
        if (prayVal == -1)
            throw new Exception("pray");
        if (smokingVal == -1)
            throw new Exception("smoking");
        if (statusVal == -1)
            throw new Exception("status");
        if (marrigeTypeVal == -1)
            throw new Exception("marry_type");
        if (childCountVal == -1)
            throw new Exception("child_count");
        if (skinColorVal == -1)
            throw new Exception("skin_color");
        if (bodyBuildVal == -1)
            throw new Exception("body_build");
        if (universityVal == -1)
            throw new Exception("university");
        if (financialStatusVal == -1)
            throw new Exception("financial_status");
        if (occupationVal == -1)
            throw new Exception("occupation");
        if (salaryVal == -1)
            throw new Exception("salary");
        if (healthStatusVal == -1)
            throw new Exception("health_status");
        // Only the gender's own field is required: dress type for women and beard for men.
        if (isFemale) {
            if (dressTypeVal == -1)
                throw new Exception("dress_type");
        } else {
            if (beardVal == -1)
                throw new Exception("beard");
        }
    }

    /**
     * Each dropdown lambda turns the clicked position into an id by reading the model list at the
     * same position. This works because every display list is built from its model list in the
     * same order. Nationality, country and city use plain clicks that open the search dialog.
     */
    private void initListeners() {
        // The dialog list is built at click time, so it reflects whatever list the loaders have
        // stored by then.
        binding.nationalitySpinner.setOnClickListener(view -> showSearchSpinnerDialog(null, initSearchDialogList("db_nationalities"), "db_nationalities"));
        binding.originSpinner.setOnItemClickListener((parent, view, i, l) -> {
            originVal = originModels.get(i).id;
        });
        binding.stayCountrySpinner.setOnClickListener(view -> {
            showSearchSpinnerDialog(null, initSearchDialogList("db_countries"), "db_countries");
        });
        binding.citySpinner.setOnClickListener(view -> showSearchSpinnerDialog(null, initSearchDialogList("db_cities"), "db_cities"));
        binding.statusSpinner.setOnItemClickListener((parent, view, i, l) -> {
            statusVal = statusModels.get(i).id;
        });
        binding.marryTypeSpinner.setOnItemClickListener((parent, view, i, l) -> {
            marrigeTypeVal = marrigeTypeModels.get(i).id;
        });
        binding.childSpinner.setOnItemClickListener((parent, view, i, l) -> {
            // The position itself is stored as the child count, matching the index-based
            // preselection in getChildCount.
            childCountVal = i;
        });
        binding.skinColorSpinner.setOnItemClickListener((parent, view, i, l) -> {
            skinColorVal = skinColorModels.get(i).id;
        });
        binding.bodyBuildSpinner.setOnItemClickListener((parent, view, i, l) -> {
            bodyBuildVal = bodyBuildModels.get(i).id;
        });
        binding.religionSpinner.setOnItemClickListener((parent, view, i, l) -> {
            religionVal = religionModels.get(i).id;
        });
        binding.praySpinner.setOnItemClickListener((parent, view, i, l) -> {
            prayVal = prayModels.get(i).id;
        });
        binding.smokingSpinner.setOnItemClickListener((parent, view, i, l) -> {
            smokingVal = smokingModels.get(i).id;
        });
        // The same spinner holds dress types for women and beard options for men
        binding.beardSpinner.setOnItemClickListener((parent, view, i, l) -> {
            if (isFemale)
                dressTypeVal = dressTypeModels.get(i).id;
            else
                beardVal = beardModels.get(i).id;
        });
        binding.universityQualSpinner.setOnItemClickListener((parent, view, i, l) -> {
            universityVal = universityModels.get(i).id;
        });
        binding.financialStatusSpinner.setOnItemClickListener((parent, view, i, l) -> {
            financialStatusVal = financialStatusModels.get(i).id;
        });
        binding.occupationSpinner.setOnItemClickListener((parent, view, i, l) -> {
            occupationVal = occupationModels.get(i).id;
            // The occupation title is kept alongside its id because the patch model sends it as
            // jobTitle.
            occupationNameVal=occupationModels.get(i).title;
        });
        binding.salarySpinner.setOnItemClickListener((parent, view, i, l) -> {
            salaryVal = salaryModels.get(i).id;
        });
        binding.healthStatusSpinner.setOnItemClickListener((parent, view, i, l) -> {
            healthStatusVal = healthStatusModels.get(i).id;
        });
        // The remaining views all route to onClick, which switches on their ids.
        binding.confirmMobileTxt.setOnClickListener(this);
        binding.editUsernameLY.setOnClickListener(this);
        binding.editEmailLY.setOnClickListener(this);
        binding.editMobileLY.setOnClickListener(this);
        binding.editPasswordLY.setOnClickListener(this);
        binding.userImg.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        binding.birthdateTxt.setOnClickListener(this);
    }

    /**
     * Converts one of the three searchable lists into key/value pairs, with the id written as a
     * string in the key and the name in the value. The dialog callback parses the key back with
     * Integer.parseInt. An unknown tag returns an empty list.
     */
    private List<KeyValueModel> initSearchDialogList(String tag) {

        List<KeyValueModel> result = new ArrayList<>();
        switch (tag) {

            case "db_countries": {
                for (NationalityModel model : countryModels) {
                    result.add(new KeyValueModel(String.valueOf(model.id), model.name));
                }
                break;
            }

            case "db_cities": {
                for (CityModel model : cityModels) {
                    result.add(new KeyValueModel(String.valueOf(model.id), model.name));
                }
                break;
            }

            case "db_nationalities": {
                for (NationalityModel model : nationalityModels) {
                    result.add(new KeyValueModel(String.valueOf(model.id), model.name));
                }
                break;
            }


        }
        return result;
    }

    /**
     * Non-null only while a search dialog exists. It is cleared by that dialog's dismiss listener.
     */
    SearchSpinnerDialog searchSpinnerDialog;

    /**
     * Builds a dialog only when none exists, so repeated taps while one is open do nothing. The
     * tag is captured by the callback and decides which selected value and which view receive the
     * picked entry. The title parameter is not read.
     */
    private void showSearchSpinnerDialog(String title, List<KeyValueModel> models, String tag) {
        if (searchSpinnerDialog == null) {
            searchSpinnerDialog = new SearchSpinnerDialog(getActiviy(), models, (result, state, status) -> {
                KeyValueModel model = (KeyValueModel) result;
                switch (tag) {

                    case "db_countries": {
                        // Picking a country clears the city value and its text before fetching the
                        // new country's cities. Without this, a city from the old country could be
                        // sent with the new one.
                        countryVal = Integer.parseInt(model.key);
                        binding.stayCountrySpinner.setText(model.value);
                        cityVal = -1;
                        binding.citySpinner.setText("");
                        getCity(countryVal);
                        break;
                    }

                    case "db_cities": {
                        cityVal = Integer.parseInt(model.key);
                        binding.citySpinner.setText(model.value);
                        break;
                    }

                    case "db_nationalities": {
                        nationalityVal = Integer.parseInt(model.key);
                        binding.nationalitySpinner.setText(model.value);
                        break;
                    }
                }

            });
            // Clearing the field on dismiss lets the next tap build a new dialog with the current
            // list and tag.
            searchSpinnerDialog.setOnDismissListener(dialogInterface -> searchSpinnerDialog = null);
        }
    }

    /**
     * Nationality group: it is filled from the database and shown through the search dialog.
     * nationalityVal stays -1 until the user's saved id is found or an entry is picked.
     */
    List<NationalityModel> nationalityModels = new ArrayList<>();
    ArrayList<String> nationalityData = new ArrayList<>();
    ArrayAdapter<CharSequence> nationalityAdapter;
    int nationalityVal = -1;

    /**
     * Reads the nationalities from the database. If none are cached, it starts a list download and
     * leaves nationalityModels null, which is the signal getCachedLists checks before loading
     * anything else.
     */
    private void getNationalities() {
        nationalityModels = DBFunction.getNationalities(getActiviy());
        // Only null triggers the download. An empty list passes this check, and nationalityVal
        // simply stays -1.
        if(nationalityModels==null)
        {
            // Lists are not cached yet: fetch them, then reload everything
            CachedApi.getLists(getActiviy(),(result, state, status) -> {
                if(state.equals("success"))
                getCachedLists();
            });
            return;
        }
        // Posted to the main thread because it writes to a view. Every entry whose id equals the
        // user's saved id sets the text, so with duplicate ids the last match wins.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < nationalityModels.size(); i++) {
                if (user.nationalityId == nationalityModels.get(i).id) {
                    nationalityVal = user.nationalityId;
                    binding.nationalitySpinner.setText(nationalityModels.get(i).name);
                }
            }
        });
    }

    List<OriginModel> originModels = new ArrayList<>();
    ArrayList<String> originData = new ArrayList<>();
    ArrayAdapter<String> originAdapter;
    int originVal = -1;

    /**
     * Origin loader. The display list is cleared before it is refilled, so a second pass through
     * getCachedLists does not double the entries.
     */
    private void getOrigin() {
        originModels = DBFunction.getOrigin(getActiviy());
        originData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (originModels != null) {
                for (int i = 0; i < originModels.size(); i++) {
                    if (user.originId == originModels.get(i).id) {
                        originVal = user.originId;
                        binding.originSpinner.setText(originModels.get(i).title);
                    }
                    originData.add(originModels.get(i).title);
                }
            }
            // runOnUiThread runs at once because this runnable is already on the main thread. The
            // adapter is created only after originData has been filled, so the dropdown shows the
            // whole list.
            runOnUiThread(() -> {
                originAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, originData);
                originAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.originSpinner.setAdapter(originAdapter);
            });
        });
    }

    List<NationalityModel> countryModels = new ArrayList<>();
    ArrayList<String> countryData = new ArrayList<>();
    ArrayAdapter<CharSequence> countryAdapter;
    int countryVal = -1;

    /**
     * When the user's saved country is found, its cities are fetched right away, so the city field
     * can be preselected too.
     */
    private void getCountries() {
        countryModels = DBFunction.getCountries(getActiviy());

        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < countryModels.size(); i++) {
                if (user.countryId == countryModels.get(i).id) {
                    countryVal = user.countryId;
                    binding.stayCountrySpinner.setText(countryModels.get(i).name);
                    getCity(countryVal);
                }
            }
        });

    }

    List<CityModel> cityModels = new ArrayList<>();
    ArrayList<String> cityData = new ArrayList<>();
    ArrayAdapter<CharSequence> cityAdapter;
    int cityVal = -1;

    /**
     * Hides the city input and shows a loading view while the server request runs. The input is
     * shown again only when the reply succeeds with at least one city. Otherwise it stays hidden,
     * which matches checkSpinner skipping the city for countries without cities.
     */
    private void getCity(int countryId) {
        binding.cityLoading.setVisibility(View.VISIBLE);
        binding.citySpinnerInput.setVisibility(View.GONE);
        new DataFeacher(getActiviy(), (result, state, status) -> {
            binding.cityLoading.setVisibility(View.GONE);
            ResultAPIModel apiResult = (ResultAPIModel) result;
            if (status) {
                // cityModels is replaced only when status is true. The list kept here is the one
                // checkSpinner and the city search dialog read.
                cityModels = (List<CityModel>) apiResult.data;
                if (cityModels != null && cityModels.size() > 0) {
                    binding.citySpinnerInput.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        for (int i = 0; i < cityModels.size(); i++) {
                            // The city is preselected only if the user's saved city is in the
                            // fetched list. For any other country, cityVal stays at the -1 set
                            // when the country was picked.
                            if (user.cityId == cityModels.get(i).id) {
                                cityVal = user.cityId;
                                binding.citySpinner.setText(cityModels.get(i).name);
                            }
                            cityData.add(cityModels.get(i).name);
                        }
                    });
                }
            }
        }, false).getCities(countryId);
    }


    List<SocialStatusModel> statusModels = new ArrayList<>();
    ArrayList<String> statusData = new ArrayList<>();
    ArrayAdapter<String> statusAdapter;
    int statusVal = -1;

    private void getStatus() {
        // This loader uses a local flag derived from the user.gender string, not the isFemale
        // field derived from genderId, to choose the gendered list from the database.
        boolean isFemale = user.gender.equals("female");
        statusModels = DBFunction.getSocialStatus(getActiviy(), isFemale);
        statusData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < statusModels.size(); i++) {
                if (user.socialStatusId == statusModels.get(i).id) {
                    statusVal = user.socialStatusId;
                    binding.statusSpinner.setText(statusModels.get(i).title);
                }
                statusData.add(statusModels.get(i).title);
            }
            runOnUiThread(() -> {
                statusAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, statusData);
                statusAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.statusSpinner.setAdapter(statusAdapter);
            });
        });
    }

    List<MarriageTypeModel> marrigeTypeModels = new ArrayList<>();
    ArrayList<String> marrigeTypeData = new ArrayList<>();
    ArrayAdapter<String> marrigeTypeAdapter;
    int marrigeTypeVal = -1;

    private void getMarrigeType() {
        // Uses the same local gender-string flag as getStatus to pick the marriage types for the
        // user's gender.
        boolean isFemale = user.gender.equals("female");
        marrigeTypeModels = DBFunction.getMarriageType(getActiviy(), isFemale);
        marrigeTypeData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < marrigeTypeModels.size(); i++) {
                if (user.marriageTypeId == marrigeTypeModels.get(i).id) {
                    marrigeTypeVal = user.marriageTypeId;
                    binding.marryTypeSpinner.setText(marrigeTypeModels.get(i).title);
                }
                marrigeTypeData.add(marrigeTypeModels.get(i).title);
            }

            runOnUiThread(() -> {
                marrigeTypeAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, marrigeTypeData);
                marrigeTypeAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.marryTypeSpinner.setAdapter(marrigeTypeAdapter);
            });

        });
    }

    List<String> childCountModels = new ArrayList<>();
    ArrayList<String> childCountData = new ArrayList<>();
    ArrayAdapter<String> childCountAdapter;
    int childCountVal = -1;

    /**
     * The position in this list is the child count itself. A user with 2 children matches position
     * 2, and childCountVal becomes 2.
     */
    private void getChildCount() {
        childCountModels = DBFunction.getNumberOfChildren(getActiviy());
        childCountData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < childCountModels.size(); i++) {
                if (user.getChildNumber() == i) {
                    childCountVal = user.getChildNumber();
                    binding.childSpinner.setText(childCountModels.get(i));
                }
                childCountData.add(String.valueOf(childCountModels.get(i)));
            }
            runOnUiThread(() -> {
                childCountAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, childCountData);
                childCountAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.childSpinner.setAdapter(childCountAdapter);
            });
        });
    }

    List<BodyColorModel> skinColorModels = new ArrayList<>();
    ArrayList<String> skinColorData = new ArrayList<>();
    ArrayAdapter<String> skinColorAdapter;
    int skinColorVal = -1;

    private void getSkinColor() {
        // Skin colour follows the shared loader pattern: preselect by the user's bodyColorId, then
        // fill the display list, then attach the adapter.
        skinColorModels = DBFunction.getBodyColor(getActiviy());
        skinColorData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < skinColorModels.size(); i++) {
                if (user.bodyColorId == skinColorModels.get(i).id) {
                    skinColorVal = user.bodyColorId;
                    binding.skinColorSpinner.setText(skinColorModels.get(i).title);
                }
                skinColorData.add(skinColorModels.get(i).title);
            }
            runOnUiThread(() -> {
                skinColorAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, skinColorData);
                skinColorAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.skinColorSpinner.setAdapter(skinColorAdapter);
            });

        });
    }

    List<PhysiqueModel> bodyBuildModels = new ArrayList<>();
    ArrayList<String> bodyBuildData = new ArrayList<>();
    ArrayAdapter<String> bodyBuildAdapter;
    int bodyBuildVal = -1;

    private void getBodyBuild() {
        // Body build is matched against the user's physiqueId, and the chosen id is sent back as
        // physiqueId.
        bodyBuildModels = DBFunction.getBodyBuild(getActiviy());
        bodyBuildData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < bodyBuildModels.size(); i++) {
                if (user.physiqueId == bodyBuildModels.get(i).id) {
                    bodyBuildVal = user.physiqueId;
                    binding.bodyBuildSpinner.setText(bodyBuildModels.get(i).title);
                }
                bodyBuildData.add(bodyBuildModels.get(i).title);
            }
            runOnUiThread(() -> {
                bodyBuildAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, bodyBuildData);
                bodyBuildAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.bodyBuildSpinner.setAdapter(bodyBuildAdapter);
            });
        });
    }

    List<WorshipModel> religionModels = new ArrayList<>();
    ArrayList<String> religionData = new ArrayList<>();
    ArrayAdapter<String> religionAdapter;
    int religionVal = -1;

    private void getReligion() {
        // The religion dropdown is filled from the worship list, and its id is sent as worshipId.
        religionModels = DBFunction.getWorship(getActiviy());
        religionData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < religionModels.size(); i++) {
                if (user.worshipId == religionModels.get(i).id) {
                    religionVal = user.worshipId;
                    binding.religionSpinner.setText(religionModels.get(i).title);
                }
                religionData.add(religionModels.get(i).title);
            }

            runOnUiThread(() -> {
                religionAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, religionData);
                religionAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.religionSpinner.setAdapter(religionAdapter);
            });

        });
    }

    List<PrayerModel> prayModels = new ArrayList<>();
    ArrayList<String> prayData = new ArrayList<>();
    ArrayAdapter<String> prayAdapter;
    int prayVal = -1;

    private void getPray() {
        // The prayer list is matched against user.prayerId in the same way as the other database
        // lists.
        prayModels = DBFunction.getPrayer(getActiviy());

        prayData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < prayModels.size(); i++) {
                if (user.prayerId == prayModels.get(i).id) {
                    prayVal = user.prayerId;
                    binding.praySpinner.setText(prayModels.get(i).title);
                }
                prayData.add(prayModels.get(i).title);
            }
            runOnUiThread(() -> {
                prayAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, prayData);
                prayAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.praySpinner.setAdapter(prayAdapter);
            });
        });
    }

    List<SmokingModel> smokingModels = new ArrayList<>();
    ArrayList<String> smokingData = new ArrayList<>();
    ArrayAdapter<String> smokingAdapter;
    int smokingVal = -1;

    /**
     * Smoking uses two fixed entries instead of a database list: position 0 has id 1 (yes), and
     * position 1 has id 0 (no). These entries are appended to smokingModels without clearing it
     * first.
     */
    private void getSmoking() {
        smokingModels.add(new SmokingModel(1, getString(R.string.yes)));
        smokingModels.add(new SmokingModel(0, getString(R.string.no)));
        smokingData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < smokingModels.size(); i++) {
                smokingData.add(smokingModels.get(i).title);
            }

            runOnUiThread(() -> {
                smokingAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, smokingData);
                smokingAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.smokingSpinner.setAdapter(smokingAdapter);
                // A smoker maps to position 0 and so to id 1, and a non-smoker to position 1 and
                // id 0. The value is set on every load, so smoking is never left at -1 once this
                // runs.
                smokingVal = smokingModels.get(user.isSmoker() ? 0 : 1).id;
                binding.smokingSpinner.setText(smokingModels.get(user.isSmoker() ? 0 : 1).title);
            });

        });
    }

    List<SmokingModel> beardModels = new ArrayList<>();
    ArrayList<String> beardData = new ArrayList<>();
    ArrayAdapter<String> beardAdapter;
    int beardVal = -1;

    /**
     * Same fixed yes/no pair as smoking, reusing SmokingModel. It fills the shared beardSpinner
     * for men only.
     */
    private void getBeard() {
        beardModels.add(new SmokingModel(1, getString(R.string.yes)));
        beardModels.add(new SmokingModel(0, getString(R.string.no)));
        beardData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < beardModels.size(); i++) {
                beardData.add(beardModels.get(i).title);
            }

            runOnUiThread(() -> {
                beardAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, beardData);
                beardAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.beardSpinner.setAdapter(beardAdapter);
                // user.isHasBeard() picks position 0 (id 1) or position 1 (id 0), so beardVal is
                // always set once the loader runs.
                beardVal = beardModels.get(user.isHasBeard() ? 0 : 1).id;
                binding.beardSpinner.setText(beardModels.get(user.isHasBeard() ? 0 : 1).title);
            });

        });
    }

    List<DressTypeModel> dressTypeModels = new ArrayList<>();
    ArrayList<String> dressTypeData = new ArrayList<>();
    ArrayAdapter<String> dressTypeAdapter;
    int dressTypeVal = -1;

    /**
     * For women, the shared beardSpinner holds dress types. Its click listener writes dressTypeVal
     * instead of beardVal, based on the same isFemale field.
     */
    private void getDressType() {
        dressTypeModels = DBFunction.getDressType(getActiviy());
        dressTypeData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < dressTypeModels.size(); i++) {
                if (user.dressTypeId == dressTypeModels.get(i).id) {
                    dressTypeVal = user.dressTypeId;
                    binding.beardSpinner.setText(dressTypeModels.get(i).title);
                }
                dressTypeData.add(dressTypeModels.get(i).title);
            }

            runOnUiThread(() -> {
                dressTypeAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, dressTypeData);
                dressTypeAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.beardSpinner.setAdapter(dressTypeAdapter);
            });
        });
    }

    List<EducationModel> universityModels = new ArrayList<>();
    ArrayList<String> universityData = new ArrayList<>();
    ArrayAdapter<String> universityAdapter;
    int universityVal = -1;

    private void getUniversity() {
        // The education list is shown in the university qualification dropdown, and its id is sent
        // as educationId.
        universityModels = DBFunction.getEducation(getActiviy());
        universityData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < universityModels.size(); i++) {
                if (user.educationId == universityModels.get(i).id) {
                    universityVal = user.educationId;
                    binding.universityQualSpinner.setText(universityModels.get(i).title);
                }
                universityData.add(universityModels.get(i).title);
            }

            runOnUiThread(() -> {
                universityAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, universityData);
                universityAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.universityQualSpinner.setAdapter(universityAdapter);
            });
        });
    }

    List<FinancialStatusModel> financialStatusModels = new ArrayList<>();
    ArrayList<String> financialStatusData = new ArrayList<>();
    ArrayAdapter<String> financialStatusAdapter;
    int financialStatusVal = -1;

    private void getFinancialStatus() {
        // The financial status is preselected from the user's financialStatusId in the same way as
        // the other database lists.
        financialStatusModels = DBFunction.getFinancialStatus(getActiviy());
        financialStatusData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < financialStatusModels.size(); i++) {
                if (user.financialStatusId == financialStatusModels.get(i).id) {
                    financialStatusVal = user.financialStatusId;
                    binding.financialStatusSpinner.setText(financialStatusModels.get(i).title);
                }
                financialStatusData.add(financialStatusModels.get(i).title);
            }

            runOnUiThread(() -> {
                financialStatusAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, financialStatusData);
                financialStatusAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.financialStatusSpinner.setAdapter(financialStatusAdapter);
            });
        });
    }

    List<EmploymentModel> occupationModels = new ArrayList<>();
    ArrayList<String> occupationData = new ArrayList<>();
    ArrayAdapter<String> occupationAdapter;
    int occupationVal = -1;
    String occupationNameVal = null;

    private void getOccupation() {
        // The employment list fills the occupation dropdown.
        occupationModels = DBFunction.getEmployment(getActiviy());
        occupationData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < occupationModels.size(); i++) {
                if (user.employmentId == occupationModels.get(i).id) {
                    occupationVal = user.employmentId;
                    // The saved title is captured together with the id, so an untouched occupation
                    // still sends its jobTitle.
                    occupationNameVal=occupationModels.get(i).title;
                    binding.occupationSpinner.setText(occupationModels.get(i).title);
                }
                occupationData.add(occupationModels.get(i).title);
            }

            runOnUiThread(() -> {
                occupationAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, occupationData);
                occupationAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.occupationSpinner.setAdapter(occupationAdapter);
            });
        });
    }

    List<SalaryModel> salaryModels = new ArrayList<>();
    ArrayList<String> salaryData = new ArrayList<>();
    ArrayAdapter<String> salaryAdapter;
    int salaryVal = -1;

    private void getSalary() {
        // The salary list is matched against user.salaryListId, and the chosen id is sent back as
        // salaryListId.
        salaryModels = DBFunction.getSalary(getActiviy());
        salaryData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < salaryModels.size(); i++) {
                if (user.salaryListId == salaryModels.get(i).id) {
                    salaryVal = user.salaryListId;
                    binding.salarySpinner.setText(salaryModels.get(i).title);
                }
                salaryData.add(salaryModels.get(i).title);
            }

            runOnUiThread(() -> {
                salaryAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, salaryData);
                salaryAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.salarySpinner.setAdapter(salaryAdapter);
            });
        });
    }

    List<ObstructionModel> healthStatusModels = new ArrayList<>();
    ArrayList<String> healthStatusData = new ArrayList<>();
    ArrayAdapter<String> healthStatusAdapter;
    int healthStatusVal = -1;

    private void getHealthStatus() {
        // The health status dropdown is filled from the obstruction list, and its id is sent as
        // obstructionId.
        healthStatusModels = DBFunction.getObstruction(getActiviy());
        healthStatusData.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < healthStatusModels.size(); i++) {
                if (user.obstructionId == healthStatusModels.get(i).id) {
                    healthStatusVal = user.obstructionId;
                    binding.healthStatusSpinner.setText(healthStatusModels.get(i).title);
                }
                healthStatusData.add(healthStatusModels.get(i).title);
            }

            runOnUiThread(() -> {
                healthStatusAdapter = new ArrayAdapter<String>(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, healthStatusData);
                healthStatusAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
                binding.healthStatusSpinner.setAdapter(healthStatusAdapter);
            });
        });
    }

    /**
     * Upper bound for the birth date picker, in epoch milliseconds. The three selected fields are
     * the picker's starting date and are updated after each pick.
     */
    long maxDate = 0;
    int selectedYear, selectedMonth, selectedDay;

    /**
     * maxDate becomes the current time plus one hour minus one minute, which is 59 minutes ahead.
     * The picker then starts in 1990, with the month and day taken from that shifted moment. For
     * example, at 23:30 the hour added moves to the next day, so the starting day is tomorrow's
     * day number.
     */
    private void initDates() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        maxDate = calendar.getTime().getTime() - DateUtils.MINUTE_IN_MILLIS;
        calendar.set(Calendar.YEAR, 1990);
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Dispatches on the clicked view's id. Every case is either a save, a navigation, or a dialog
     * guarded against opening twice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.saveBtn: {
                onValidationSucceeded();
                break;
            }

            case R.id.userImg: {
                Intent intent = new Intent(getActiviy(), AvatarsActivity.class);
                intent.putExtra("key_avatar_id", user.avatarId);
                intent.putExtra("key_avatar_url", user.avatar);
                intent.putExtra("key_gender_id", user.genderId);
                // The chosen avatar comes back through onActivityResult under the same
                // REQUEST_AVATAR code.
                startActivityForResult(intent, REQUEST_AVATAR);
                break;
            }

            case R.id.birthdateTxt: {
                // A new picker is built on each tap and starts from the last picked date, or from
                // the 1990 default the first time.
                datePickerDialog = new DatePickerDialog(getActiviy(), (datePicker, year, month, day) -> {
                    selectedYear = year;
                    selectedMonth = month;
                    selectedDay = day;
                    // DatePickerDialog months are zero-based, hence the +1. For example, year
                    // 1990, month 0, day 5 gives the unpadded "1990-1-5", which is then handed to
                    // DateHandler.FormatDate4 with yyyy-MM-dd as both patterns.
                    String selectedDateString = selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDay;
                    binding.birthdateTxt.setText(DateHandler.FormatDate4(selectedDateString, "yyyy-MM-dd", "yyyy-MM-dd", null));
                }, selectedYear, selectedMonth, selectedDay);
                // No date later than maxDate can be chosen.
                datePickerDialog.getDatePicker().setMaxDate(maxDate);
                datePickerDialog.show();
                // Open the year list directly
                datePickerDialog.getDatePicker().getTouchables().get(0).performClick();
                break;
            }

            // The null check stops a second dialog from opening while one is shown. The dismiss
            // listener clears the field so the next tap can open a new one.
            case R.id.editUsernameLY: {
                if (editUsernameDialog == null) {
                    editUsernameDialog = new EditUsernameDialog(getActiviy(), false, (result, state, status) -> {
                        // Reloads the member from storage, where the dialog's changes are expected
                        // to be, before refreshing the name.
                        user = UtilityApp.getUserData(getActiviy());
                        binding.nameTxt.setText(user.getName());
                    });
                    editUsernameDialog.setOnDismissListener((dialogInterface) -> editUsernameDialog = null);
                }
                break;
            }

            case R.id.editEmailLY: {
                if (editEmailDialog == null) {
                    editEmailDialog = new EditEmailDialog(getActiviy(), (result, state, status) -> {
                        user = UtilityApp.getUserData(getActiviy());
                        binding.emailTxt.setText(user.email);
                    });
                    editEmailDialog.setOnDismissListener((dialogInterface) -> editEmailDialog = null);
                }
                break;
            }

            case R.id.editMobileLY: {
                // The mobile edit reuses EditUsernameDialog with the flag set to true and shares
                // the editUsernameDialog field. So while either the username dialog or the mobile
                // dialog is open, taps on both rows are ignored.
                if (editUsernameDialog == null) {
                    editUsernameDialog = new EditUsernameDialog(getActiviy(), true, (result, state, status) -> {
                        user = UtilityApp.getUserData(getActiviy());
                        showMobile();
                    });
                    editUsernameDialog.setOnDismissListener((dialogInterface) -> editUsernameDialog = null);
                }
                break;
            }

            case R.id.editPasswordLY: {
                if (editPasswordDialog == null) {
                    // The password dialog has no callback, so nothing on this screen changes after
                    // it closes.
                    editPasswordDialog = new EditPasswordDialog(getActiviy());
                    editPasswordDialog.setOnDismissListener((dialogInterface) -> editPasswordDialog = null);
                }
                break;
            }

            case R.id.confirmMobileTxt: {
                // Strips one leading zero, the same way showMobile does, and sends the number
                // without it alongside the country code.
                String confirmMobile = user.mobile.startsWith("0") ? user.mobile.replaceFirst("0", "") : user.mobile;
                GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
                new DataFeacher(getActiviy(), (result, state, status) -> {
                    GlobalData.hideProgressDialog();
                    // The callback does not read the result, so the confirmation screen opens
                    // after any reply, carrying the same country code and stripped number.
                    Intent intent = new Intent(getActiviy(), ConfirmCodeActivity.class);
                    intent.putExtra("key_country_code",user.countryCode);
                    intent.putExtra("key_mobile", confirmMobile);
                    startActivity(intent);
                }, false).sendConfirmCode(confirmMobile, user.countryCode);
                break;
            }
        }
    }

    /**
     * Each dialog field is non-null only while its dialog is open. The dismiss listeners set up in
     * onClick clear them.
     */
    DatePickerDialog datePickerDialog;
    EditUsernameDialog editUsernameDialog;
    EditEmailDialog editEmailDialog;
    EditPasswordDialog editPasswordDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the avatar request when it returns RESULT_OK with extras present. A
        // cancelled or empty result leaves the current image as it is.
        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bundle result = data.getExtras();
            // Updates only the in-memory user and the shown image. The avatar id is not part of
            // the model that onValidationSucceeded sends.
            user.avatarId = result.getInt("key_avatar_id");
            String avatarUrl = result.getString("key_avatar_url");
            Glide.with(getActiviy()).asBitmap().load(avatarUrl).apply(new RequestOptions().placeholder(R.drawable.error_logo)).into(binding.userImg);
        }
    }

    /**
     * Request code that pairs the AvatarsActivity launch in onClick with the result check in
     * onActivityResult.
     */
    final int REQUEST_AVATAR = 10;
}
