/*
 * Loads the signed-in member from UtilityApp, fills an edit form with the stored profile, and
 * sends the edited fields back through DataFeacher.editProfilePatch. onCreate fills the text
 * fields first. getCachedLists then loads each choice list from DBFunction on a Default-dispatcher
 * coroutine, matches the member's stored id to preselect an option, and posts the text and adapter
 * to the main thread. Each choice is held in a *Val field where -1 means nothing chosen; the item
 * listeners and the search dialog overwrite these fields, and checkSpinner reads them. Saving runs
 * MyValidator over five text fields, then onValidationSucceeded, which signals each failed rule by
 * throwing an Exception whose message the catch block maps to a field error or a toast.
 */
package com.teltatro.qulob.Activity

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.bumptech.glide.Glide
import com.teltatro.qulob.ApiHandler.DataFeacher
import com.teltatro.qulob.Classes.CachedApi
import com.teltatro.qulob.Classes.Constants
import com.teltatro.qulob.Classes.DBFunction
import com.teltatro.qulob.Classes.GlobalData
import com.teltatro.qulob.Classes.UtilityApp
import com.teltatro.qulob.Dialogs.EditEmailDialog
import com.teltatro.qulob.Dialogs.EditPasswordDialog
import com.teltatro.qulob.Dialogs.EditUsernameDialog
import com.teltatro.qulob.Dialogs.SearchSpinnerDialog
import com.teltatro.qulob.Model.CityModel
import com.teltatro.qulob.Model.KeyValueModel
import com.teltatro.qulob.Model.Lists.BodyColorModel
import com.teltatro.qulob.Model.Lists.DressTypeModel
import com.teltatro.qulob.Model.Lists.EducationModel
import com.teltatro.qulob.Model.Lists.EmploymentModel
import com.teltatro.qulob.Model.Lists.FinancialStatusModel
import com.teltatro.qulob.Model.Lists.MarriageTypeModel
import com.teltatro.qulob.Model.Lists.NationalityModel
import com.teltatro.qulob.Model.Lists.ObstructionModel
import com.teltatro.qulob.Model.Lists.OriginModel
import com.teltatro.qulob.Model.Lists.PhysiqueModel
import com.teltatro.qulob.Model.Lists.PrayerModel
import com.teltatro.qulob.Model.Lists.SalaryModel
import com.teltatro.qulob.Model.Lists.SmokingModel
import com.teltatro.qulob.Model.Lists.SocialStatusModel
import com.teltatro.qulob.Model.Lists.WorshipModel
import com.teltatro.qulob.Model.MemberModel
import com.teltatro.qulob.Model.MyValidator
import com.teltatro.qulob.Model.ResultAPIModel
import com.teltatro.qulob.R
import com.teltatro.qulob.Utils.DateHandler
import com.teltatro.qulob.Utils.NumberHandler
import com.teltatro.qulob.databinding.ActivityEditProfileBinding
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileActivity2 : ActivityBase(), View.OnClickListener {
    lateinit var binding: ActivityEditProfileBinding
    /**
     * The getter is exposed to the JVM as getUser_2 rather than getUser. The field holds the
     * member read from UtilityApp in onCreate, and it is read again whenever an edit dialog
     * reports a change.
     */
    @get:JvmName("getUser_2")
    var user: MemberModel? = null
    /**
     * Comes from genderId compared with Constants.FEMALE_ID. It chooses dress type over beard in
     * getCachedLists, checkSpinner, the shared beardSpinner listener and the saved model.
     */
    var isFemale = false
    /**
     * Checks the five text views added in onCreate. onClick calls onValidationSucceeded only when
     * validate() returns true.
     */
    lateinit var myValidator: MyValidator
    var datePickerDialog: DatePickerDialog? = null
    /**
     * The latest date the birth date picker accepts, in epoch milliseconds; initDates sets it
     * once.
     */
    var maxDate: Long = 0
    /**
     * The year, zero-based month and day the picker opens at. initDates seeds them and each picked
     * date replaces them, so reopening the picker starts at the last choice.
     */
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0
    /**
     * Set while a search dialog exists and cleared by its dismiss listener, so taps made while one
     * is open create no second dialog.
     */
    var searchSpinnerDialog: SearchSpinnerDialog? = null
    var editEmailDialog: EditEmailDialog? = null
    var editUsernameDialog: EditUsernameDialog? = null
    var editPasswordDialog: EditPasswordDialog? = null

    /**
     * Each *Models list holds the options of one choice field in adapter order, and the paired
     * *Val holds the chosen option's id, with -1 for nothing chosen. Listeners index the list by
     * the tapped position, so each adapter has to be built from the same list in the same order.
     */
    var nationalityModels: List<NationalityModel>? = ArrayList()
    var nationalityVal: Int = -1
    var originModels: List<OriginModel>? = ArrayList()
    var originVal: Int = -1
    var countryModels: List<NationalityModel> = ArrayList()
    var countryVal: Int = -1
    var cityModels: List<CityModel>? = ArrayList()
    var cityVal: Int = -1
    var statusModels: List<SocialStatusModel> = ArrayList()
    var statusVal: Int = -1
    var marrigeTypeModels: List<MarriageTypeModel> = ArrayList()
    var marrigeTypeVal: Int = -1
    /**
     * Child counts are plain strings. childCountVal stores the position itself rather than an id,
     * so position 0 means the first entry.
     */
    var childCountModels: List<String> = ArrayList()
    var childCountVal: Int = -1
    var skinColorModels: List<BodyColorModel> = ArrayList()
    var skinColorVal: Int = -1
    var bodyBuildModels: List<PhysiqueModel> = ArrayList()
    var bodyBuildVal: Int = -1
    var religionModels: List<WorshipModel> = ArrayList()
    var religionVal: Int = -1
    var prayModels: List<PrayerModel> = ArrayList()
    var prayVal: Int = -1
    /**
     * Smoking and beard are fixed yes/no pairs built in getSmoking and getBeard, and both use
     * SmokingModel.
     */
    val smokingModels: MutableList<SmokingModel> = ArrayList()
    var smokingVal: Int = -1
    val beardModels: MutableList<SmokingModel> = ArrayList()
    /**
     * Titles for the beard adapter; getBeard clears and refills them.
     */
    val beardData: ArrayList<String> = ArrayList()
    var beardVal: Int = -1
    var dressTypeModels: List<DressTypeModel> = ArrayList()
    var dressTypeVal: Int = -1
    var universityModels: List<EducationModel> = ArrayList()
    var universityVal: Int = -1
    var financialStatusModels: List<FinancialStatusModel> = ArrayList()
    var financialStatusVal: Int = -1
    var occupationModels: List<EmploymentModel> = ArrayList()
    var occupationVal: Int = -1
    /**
     * Title of the chosen occupation, sent as jobTitle alongside the occupation id.
     */
    var occupationNameVal: String? = null
    var salaryModels: List<SalaryModel> = ArrayList()
    var salaryVal: Int = -1
    var healthStatusModels: List<ObstructionModel> = ArrayList()
    var healthStatusVal: Int = -1

    /**
     * Request code for AvatarsActivity; onActivityResult acts only on results that carry it.
     */
    val REQUEST_AVATAR = 10
    var beardAdapter: ArrayAdapter<String>? = null

    /**
     * Order matters here. The binding must exist before listeners are attached. user must be
     * loaded before initData and getCachedLists read it. isFemale must be set before
     * getCachedLists decides between dress type and beard. initDates runs last and only seeds the
     * picker fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.manage_account)
        setupUI(binding.parent)
        user = UtilityApp.getUserData(getActiviy())
        isFemale = user?.genderId == Constants.FEMALE_ID
        myValidator = MyValidator(this)
        myValidator.addView(binding.weightTxt)
        myValidator.addView(binding.heightTxt)
        myValidator.addView(binding.birthdateTxt)
        myValidator.addView(binding.specTxt)
        myValidator.addView(binding.speakTxt)

        initListeners()
        initData()
        getCachedLists()
        initDates()
    }

    /**
     * Reloads every choice list. getNationalities calls this again once CachedApi reports success,
     * so it can run more than once per screen. Females get dress types in the shared beard
     * spinner; everyone else gets the yes/no beard pair.
     */
    private fun getCachedLists(){
        getNationalities()
        getOrigin()
        getCountries()
        getChildCount()
        getSkinColor()
        getBodyBuild()
        getStatus()
        getMarrigeType()
        getSmoking()
        if(isFemale)
            getDressType()
        else
            getBeard()
        getReligion()
        getPray()
        getUniversity()
        getSalary()
        getOccupation()
        getFinancialStatus()
        getHealthStatus()
    }

    /**
     * Builds the display number from a plus sign, the country code and the mobile with its first
     * leading zero removed. For code 44 and mobile 0712 the text is +44712. Only one zero is
     * removed, and a null code or mobile is concatenated as the text null.
     */
    private fun showMobile() {
        var code = user?.countryCode
        var mobile = user?.mobile
        if (mobile?.startsWith("0") == true) {
            mobile = mobile.replaceFirst("0", "")
        }
        mobile = "+" + code + mobile
        binding.mobileTxt.setText(mobile)
    }

    /**
     * Fills the plain text fields from the stored member. Weight and height are numbers turned
     * into text, so a null user shows null in those fields.
     */
    private fun initData() {
        binding.nameTxt.setText(user?.getName())
        binding.emailTxt.setText(user?.email)

        showMobile()
        binding.birthdateTxt.setText(user?.birthDate)
        binding.weightTxt.setText(user?.bodyWeight.toString())
        binding.heightTxt.setText(user?.bodyLength.toString())


        binding.specTxt.setText(user?.partnerSpecifications)
        binding.speakTxt.setText(user?.aboutMe)

        // The confirm link is shown only when isConfirmed() returns false. A null user or a
        // confirmed one hides it.
        binding.confirmMobileTxt.visibility = if(user?.isConfirmed() != false) View.GONE else View.VISIBLE

        // The avatar is loaded as a bitmap, with error_logo as the placeholder.
        Glide.with(this).asBitmap().load(user?.avatar).placeholder(R.drawable.error_logo).into(binding.userImg)
    }

    /**
     * Runs after MyValidator passes. Every rule below throws an Exception with a fixed message,
     * and the catch block turns that message into a field error or a toast, so nothing is sent
     * unless all checks pass. The checks run in this order: birth date, the choice fields in
     * checkSpinner, weight, height, partner specification, about me. Only the first failure is
     * reported.
     */
    fun onValidationSucceeded() {
        try {
            // Each text goes through NumberHandler.arabicToDecimal first, so the parsing and
            // length tests below see the converted digits.
            var weightVal = NumberHandler.arabicToDecimal(binding.weightTxt.getText().toString())
            var heightVal = NumberHandler.arabicToDecimal(binding.heightTxt.getText().toString())
            var birthDateval = NumberHandler.arabicToDecimal(binding.birthdateTxt.getText().toString())
            var specVal = NumberHandler.arabicToDecimal(binding.specTxt.getText().toString())
            var speakVal = NumberHandler.arabicToDecimal(binding.speakTxt.getText().toString())

            //birth Date
            if (birthDateval.isEmpty())
                throw Exception("birth_date")
            else
                checkSpinner()

            //check (height and weight)
            val weight = weightVal.toFloat().toDouble()
            val height = heightVal.toFloat().toDouble()
            // Both bounds are inclusive: 40 and 120 are accepted, 39.9 and 120.1 are rejected. The
            // message built in the catch shows the same bounds.
            if(weight < Constants.MIN_WEIGHT || weight > Constants.MAX_WEIGHT)
                throw Exception("min_max_weight")

            if(height < Constants.MIN_HEIGHT || height > Constants.MAX_HEIGHT)
                throw Exception("min_max_height")

            //spec length
            if (specVal.length < 15)
                throw Exception("spec_length")

            //about length
            if (speakVal.length < 15)
                throw Exception("about_length")


            // A fresh MemberModel carries only the fields set below into the patch call. Name,
            // email, mobile and password are not set here; onClick sends those to their own
            // dialogs.
            var model = MemberModel()
            model.countryId = countryVal
            model.nationalityId = nationalityVal
            model.cityId = cityVal
            model.originId = originVal
            model.educationId = universityVal
            model.financialStatusId = financialStatusVal
            model.employmentId = occupationVal
            model.salaryListId = salaryVal
            model.jobTitle = occupationNameVal
            model.marriageTypeId = marrigeTypeVal
            model.socialStatusId = statusVal
            model.birthDate = birthDateval
            model.childrenNumber = childCountVal
            // toInt truncates toward zero, so 72.9 passes the bound check as 72.9 but is sent as
            // 72.
            model.bodyWeight = weight.toInt()
            model.bodyLength = height.toInt()
            model.bodyColorId = skinColorVal
            model.physiqueId = bodyBuildVal
            model.worshipId = religionVal
            model.prayerId = prayVal
            model.obstructionId = healthStatusVal
            model.smoker = smokingVal

            // Only one of the two gendered fields is set; the other keeps MemberModel's default.
            if (isFemale)
                model.dressTypeId = dressTypeVal
            else
                model.haveBeard = beardVal

            model.partnerSpecifications = specVal
            model.aboutMe = speakVal

            // The progress dialog stays up until the callback hides it, which is the first thing
            // the callback does.
            GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending))
            DataFeacher(getActiviy(), DataFeacher.IBaseResponse { data, func, success ->
                GlobalData.hideProgressDialog()
                // When func is error, the message is built from the server's detail strings, each
                // followed by a newline, so two details give two lines plus a trailing newline.
                // With no details the message is fail_register.
                if (func == "error") {
                    val resultAPIModel = data as ResultAPIModel<*>?
                    var txt = getString(R.string.fail_register)
                    if (resultAPIModel?.error?.details != null) {
                        txt = ""
                        val list = resultAPIModel.error.details
                        list.forEach {
                            txt += it + "\n"
                        }
                    }
                    GlobalData.errorDialog(getActiviy(), txt)
                }
                else {
                    // Otherwise success decides the outcome. A returned MemberModel replaces the
                    // stored user data in UtilityApp and the success toast shows. A null result or
                    // success false shows the failure toast. The form and the user field are not
                    // refreshed here.
                    val resultAPIModel = data as ResultAPIModel<*>?
                    if (success) {
                        val res = resultAPIModel?.data as MemberModel?
                        if (res != null) {
                            UtilityApp.setUserData(getActiviy(), res)
                            Toast(getString(R.string.success_edit_profile))
                        } else
                            Toast(getString(R.string.fail_edit_profile))
                    } else
                        Toast(getString(R.string.fail_edit_profile))
                }
            }, false).editProfilePatch(model)
        } catch (ex: Exception) {
            // Exception messages are matched one by one. The four text rules set an error on their
            // field; the rest show a toast naming the missing choice. Any other message, such as
            // one from a number parse, gets no feedback beyond the stack trace.
            ex.printStackTrace()
            if (ex.message == "min_max_weight") {
                val txt = getString(R.string.enter_weight_between) + " " + Constants.MIN_WEIGHT + " " + getString(R.string.and) + " " + Constants.MAX_WEIGHT
                binding.weightTxt.setError(txt)
            } else if (ex.message == "min_max_height") {
                val txt = getString(R.string.enter_height_between) + " " + Constants.MIN_HEIGHT + " " + getString(R.string.and) + " " + Constants.MAX_HEIGHT
                binding.heightTxt.setError(txt)
            } else if(ex.message == "spec_length") {
                // Focus moves to the text field so its error is in view. The weight and height
                // branches set their error without moving focus.
                binding.specTxt.requestFocus()
                binding.specTxt.setError(getString(R.string.should_enter_at_least_15_chracter))
            }
            else if(ex.message == "about_length") {
                binding.speakTxt.requestFocus()
                binding.speakTxt.setError(getString(R.string.should_enter_at_least_15_chracter))
            } else if(ex.message == "nationality") {
                Toast(R.string.not_select_nationality)
            } else if(ex.message == "origin") {
                Toast(R.string.not_select_origin)
            } else if(ex.message == "country") {
                Toast(R.string.not_select_country)
            } else if(ex.message == "city") {
                Toast(R.string.not_select_city)
            } else if(ex.message == "status") {
                Toast(R.string.not_select_social_status)
            } else if(ex.message == "marry_type") {
                Toast(R.string.not_select_marry_type)
            } else if(ex.message == "child_count") {
                Toast(R.string.not_select_child_count)
            } else if(ex.message == "birth_date") {
                Toast(R.string.not_select_birthdate)
            } else if(ex.message == "skin_color") {
                Toast(R.string.not_select_body_color)
            } else if(ex.message == "body_build") {
                Toast(R.string.not_select_body_build)
            } else if(ex.message == "university") {
                Toast(R.string.not_select_university)
            } else if(ex.message == "financial_status") {
                Toast(R.string.not_select_financial_status)
            } else if(ex.message == "occupation") {
                Toast(R.string.not_select_occupation)
            } else if(ex.message == "salary") {
                Toast(R.string.not_select_salary)
            } else if(ex.message == "health_status") {
                Toast(R.string.not_select_health_status)
            } else if(ex.message == "religion") {
                Toast(R.string.not_select_religion)
            } else if(ex.message == "pray") {
                Toast(R.string.not_select_pray)
            } else if(ex.message == "smoking") {
                Toast(R.string.not_select_smoking)
            } else if(ex.message == "dress_type") {
                Toast(R.string.not_select_dress_type)
            } else if(ex.message == "beard") {
                Toast(R.string.not_select_beard)
            }
        }
    }

    /**
     * Throws at the first choice field still at -1, in the order listed, so the user fixes one
     * field per save attempt. A city is required only when cityModels holds cities. While getCity
     * is loading, or when a country has no cities, the list is empty and the check is skipped.
     */
    @Throws(Exception::class)
    fun checkSpinner() {
        if (nationalityVal == -1)
            throw Exception("nationality")
        else if (originVal == -1)
            throw Exception("origin")
        else if(countryVal == -1)
            throw Exception("country")
        else if(cityModels?.isNotEmpty() == true && cityVal == -1)
            throw Exception("city")
        else if(religionVal == -1)
            throw Exception("religion")
        else if(prayVal == -1)
            throw Exception("pray")
        else if(smokingVal == -1)
            throw Exception("smoking")
        else if(statusVal == -1)
            throw Exception("status")
        else if(marrigeTypeVal == -1)
            throw Exception("marry_type")
        else if(childCountVal == -1)
            throw Exception("child_count")
        else if(skinColorVal == -1)
            throw Exception("skin_color")
        else if(bodyBuildVal == -1)
            throw Exception("body_build")
        else if(universityVal == -1)
            throw Exception("university")
        else if(financialStatusVal == -1)
            throw Exception("financial_status")
        else if(occupationVal == -1)
            throw Exception("occupation")
        else if(salaryVal == -1)
            throw Exception("salary")
        else if(healthStatusVal == -1)
            throw Exception("health_status")
        else if(isFemale) {
            if(dressTypeVal == -1)
                throw Exception("dress_type")
        }
        else if(beardVal == -1)
            throw Exception("beard")
    }

    /**
     * Puts each validator error message on its view. Only views that are an EditText or an
     * AutoCompleteTextView get the message; any other view is passed over.
     */
    fun onValidationFailed(errors: List<ValidationError>) {
        for (error in errors) {
            val view = error.view
            val message = error.getCollatedErrorMessage(this)
            if (view is EditText)
                view.error = message
            else if (view is AutoCompleteTextView)
                view.error = message
        }
    }

    /**
     * Most choice fields use item-click listeners that copy the tapped option's id into their *Val
     * field. Nationality, country and city open the search dialog instead. The last eight
     * registrations route taps to onClick.
     */
    private fun initListeners() {
        binding.nationalitySpinner.setOnClickListener {
            val list = initSearchDialogList("db_nationalities")
            showSearchSpinnerDialog(null, list, "db_nationalities")
        }

        // If originModels is null the id falls back to 0. That is not -1, so checkSpinner treats
        // origin as chosen.
        binding.originSpinner.setOnItemClickListener { _, _, p2, _ ->
            val origin = originModels?.get(p2)
            originVal = origin?.id ?: 0
        }

        binding.stayCountrySpinner.setOnClickListener {
            val list = initSearchDialogList("db_countries")
            showSearchSpinnerDialog(null, list, "db_countries")
        }

        binding.citySpinner.setOnClickListener {
            val list = initSearchDialogList("db_cities")
            showSearchSpinnerDialog(null, list, "db_cities")
        }

        // statusVal gets the option's id, not its position. The same holds for every listener
        // below except childSpinner.
        binding.statusSpinner.setOnItemClickListener{adapterView, view, i, l ->
            statusVal = statusModels[i].id
        }

        binding.marryTypeSpinner.setOnItemClickListener{adapterView, view, i, l ->
            marrigeTypeVal = marrigeTypeModels[i].id
        }

        // The position is the value. This pairs with getChildCount, which matches getChildNumber()
        // against the same position.
        binding.childSpinner.setOnItemClickListener{adapterView, view, i, l ->
            childCountVal = i
        }

        binding.skinColorSpinner.setOnItemClickListener{adapterView, view, i, l ->
            skinColorVal = skinColorModels[i].id
        }

        binding.bodyBuildSpinner.setOnItemClickListener{adapterView, view, i, l ->
            bodyBuildVal = bodyBuildModels[i].id
        }

        binding.religionSpinner.setOnItemClickListener{adapterView, view, i, l ->
            religionVal = religionModels[i].id
        }

        binding.praySpinner.setOnItemClickListener{adapterView, view, i, l ->
            prayVal = prayModels[i].id
        }

        binding.smokingSpinner.setOnItemClickListener{adapterView, view, i, l ->
            smokingVal = smokingModels[i].id
        }

        // One spinner serves both fields. getDressType fills it for females and setupBeardSpinner
        // fills it for everyone else, so the tapped index is read from whichever list filled it.
        binding.beardSpinner.setOnItemClickListener{adapterView, view, i, l ->
            if (isFemale)
                dressTypeVal = dressTypeModels[i].id
            else
                beardVal = beardModels[i].id
        }

        binding.universityQualSpinner.setOnItemClickListener{adapterView, view, i, l ->
            universityVal = universityModels[i].id
        }

        binding.financialStatusSpinner.setOnItemClickListener{adapterView, view, i, l ->
            financialStatusVal = financialStatusModels[i].id
        }

        // Stores both the id and the title, because the save sends the title as jobTitle.
        binding.occupationSpinner.setOnItemClickListener{adapterView, view, i, l ->
            occupationVal = occupationModels[i].id
            occupationNameVal = occupationModels[i].title
        }

        binding.salarySpinner.setOnItemClickListener{adapterView, view, i, l ->
            salaryVal = salaryModels[i].id
        }

        binding.healthStatusSpinner.setOnItemClickListener{adapterView, view, i, l ->
             healthStatusVal = healthStatusModels[i].id
        }


        binding.editUsernameLY.setOnClickListener(this)
        binding.editEmailLY.setOnClickListener(this)
        binding.editMobileLY.setOnClickListener(this)
        binding.editPasswordLY.setOnClickListener(this)
        binding.userImg.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        binding.birthdateTxt.setOnClickListener(this)
        binding.confirmMobileTxt.setOnClickListener(this)
    }

    /**
     * Turns the loaded models for one table into key-value pairs, with the id as a text key and
     * the name as the value; the dialog callback parses the key back to Int. An unknown table name
     * or a null list gives an empty list.
     */
    private fun initSearchDialogList(tableName: String): List<KeyValueModel> {
        val list: MutableList<KeyValueModel> = ArrayList()
        when (tableName) {
            "db_nationalities" -> {
                for (i in nationalityModels ?: emptyList())
                    list.add(KeyValueModel(i.id.toString(), i.name))
            }
            "db_countries" -> {
                for (i in countryModels)
                    list.add(KeyValueModel(i.id.toString(), i.name))
            }
            "db_cities" -> {
                val currentList = cityModels ?: emptyList()
                for (i in currentList)
                    list.add(KeyValueModel(i.id.toString(), i.name))
            }
        }
        return list
    }

    /**
     * Creates a dialog only when none is held. The dismiss listener clears the field, so the next
     * tap builds a fresh dialog with the current list.
     */
    private fun showSearchSpinnerDialog(hint: String?, list: List<KeyValueModel>, tableName: String) {
        if (searchSpinnerDialog == null) {
            // The selection arrives untyped and is cast to KeyValueModel. The table name captured
            // when the dialog was created decides which field it fills.
            searchSpinnerDialog = SearchSpinnerDialog(getActiviy(), list){ objData, i, i2 ->
                    val model = objData as KeyValueModel
                    when (tableName) {
                        "db_countries" -> {
                            countryVal = model.key.toInt()
                            binding.stayCountrySpinner.setText(model.value)
                            cityVal = -1
                            binding.citySpinner.setText("")
                            getCity(countryVal)
                        }
                        "db_cities" -> {
                            cityVal = model.key.toInt()
                            binding.citySpinner.setText(model.value)
                        }
                        "db_nationalities" -> {
                            nationalityVal = model.key.toInt()
                            binding.nationalitySpinner.setText(model.value)
                        }
                    }
                }
            searchSpinnerDialog?.setOnDismissListener {
                searchSpinnerDialog = null
            }
        }
    }

    /**
     * A null result from DBFunction means the local lists are missing. CachedApi.getLists is then
     * requested and, when func is success, getCachedLists reruns every loader, this one included.
     * Otherwise the stored nationality is looked up by id.
     */
    private fun getNationalities() {
        val res = DBFunction.getNationalities(getActiviy())
        nationalityModels = res ?: ArrayList()

        if (res == null) {
            CachedApi.getLists(getActiviy()){data, func, success ->
                if(func == "success")
                    getCachedLists()
            }
        } else{
            // The id match runs on Dispatchers.Default, and the stored nationality's name and the
            // spinner styling are posted back to Main. Nationality is picked through the search
            // dialog, so no adapter is set here.
            CoroutineScope(Dispatchers.Default).launch {
                // The loop runs on Default and writes nationalityVal off the main thread; only the
                // UI calls go through withContext(Dispatchers.Main).
                for(i in nationalityModels?.indices ?: emptyList()) {
                    if (user?.nationalityId == nationalityModels?.get(i)?.id) {
                        nationalityVal = user?.nationalityId ?: 0

                        withContext(Dispatchers.Main) {
                            setupNationalitySpinner(this@EditProfileActivity2, i)

                            GlobalData.setSpinnerField(
                                getActiviy(), R.drawable.spinner_background_error, listOf(binding.nationalityLayout)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the pattern of the other list loaders. On Default it builds the title list in model
     * order and notes the title that matches the stored id. On Main it sets the text, styles the
     * layout when a match was found, and attaches the adapter. The adapter order equals the
     * originModels order, which the origin item listener relies on.
     */
    private fun getOrigin() {
        val res = DBFunction.getOrigin(getActiviy())
        originModels = res ?: ArrayList()

        val originsList: MutableList<String?> = ArrayList()
        var selectedText = ""

        // originsList and selectedText are captured by the coroutine and read on Main only after
        // the loop ends, so the adapter receives the full list.
        CoroutineScope(Dispatchers.Default).launch {
            for(i in originModels?.indices ?: emptyList()) {
                if (user?.originId == originModels?.get(i)?.id) {
                    originVal = user?.originId ?: 0
                    selectedText = originModels?.get(i)?.title ?: ""
                }
                originsList.add(originModels?.get(i)?.title)
            }

            withContext(Dispatchers.Main) {
                binding.originSpinnerInput.setText(selectedText)

                // An empty selectedText means the stored id matched no option. The layout then
                // keeps its default look and originVal stays -1.
                if(selectedText != "")
                    GlobalData.setSpinnerField(
                        getActiviy(), R.drawable.spinner_background_error, listOf(binding.originSpinnerLayout)
                    )

                val originsAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, originsList)
                binding.originSpinner.setAdapter(originsAdapter)
            }
        }
    }

    /**
     * Sets countryVal and calls showCountry only when the stored country id is found. No adapter
     * is set, because country is picked through the search dialog.
     */
    private fun getCountries() {
        val res = DBFunction.getCountries(getActiviy())
        countryModels = res ?: ArrayList<NationalityModel>()

        CoroutineScope(Dispatchers.Default).launch {
            for (i in countryModels.indices) {
                if (user?.countryId == countryModels[i].id) {
                    countryVal = user?.countryId ?: 0
                    withContext(Dispatchers.Main) {
                        GlobalData.setSpinnerField(
                            getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                                binding.stayCountrySpinnerLayout
                            )
                        )
                        showCountry(i)
                    }
                }
            }
        }
    }

    /**
     * Public so the country search dialog can reload cities. The loading indicator replaces the
     * city input, and cityModels is emptied at once, so checkSpinner does not demand a city while
     * the request runs.
     */
    fun getCity(countryId: Int) {
        binding.cityLoading.visibility = View.VISIBLE
        binding.citySpinnerInput.visibility = View.GONE
        cityModels = ArrayList()

        DataFeacher(getActiviy(), DataFeacher.IBaseResponse { data, func, success ->
            binding.cityLoading.visibility = View.GONE
            val resultAPIModel = data as ResultAPIModel<*>?

            if (success) {
                // The response data is cast unchecked to a list of CityModel; null data gives an
                // empty list.
                val cities = (resultAPIModel?.data as List<CityModel>?) ?: ArrayList()
                cityModels = cities

                if (cities.isNotEmpty()) {
                    binding.citySpinnerInput.visibility = View.VISIBLE
                    val citiesNameList: MutableList<String?> = ArrayList<String?>()

                    CoroutineScope(Dispatchers.Default).launch {
                        val currentCities = cityModels ?: emptyList()
                        var selectedText = ""
                        for (i in currentCities.indices) {
                            // The stored city id is reselected if the new list contains it. After
                            // a country change cityVal was reset to -1, and it stays there unless
                            // that id appears.
                            if (user?.cityId == currentCities[i].id) {
                                cityVal = user?.cityId ?: 0
                                selectedText = currentCities[i].name
                            }
                            citiesNameList.add(currentCities[i].name)
                        }

                        withContext(Dispatchers.Main) {
                            binding.citySpinner.setText(selectedText)
                            if(selectedText != "")
                                GlobalData.setSpinnerField(
                                    getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                                        binding.citySpinnerLayout
                                    )
                                )
                            val citiesAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, citiesNameList)
                            binding.citySpinner.setAdapter(citiesAdapter)
                        }
                    }
                }
            }
        }, false).getCities(countryId)
    }

    /**
     * A local isFemale shadows the field. It is derived from the gender string being female, not
     * from genderId, and DBFunction.getSocialStatus receives it to pick gendered options.
     */
    private fun getStatus() {
        var isFemale = (user?.gender) == "female"
        val res = DBFunction.getSocialStatus(getActiviy(), isFemale)
        statusModels = res ?: ArrayList()

        val statusList: MutableList<String?> = ArrayList()
        var selectedText = ""

        CoroutineScope(Dispatchers.Default).launch {
            for (i in statusModels.indices) {
                if (user?.socialStatusId == statusModels[i].id) {
                    statusVal = user?.socialStatusId ?: 0
                    selectedText = statusModels[i].title
                }
                statusList.add(statusModels[i].title)
            }

            withContext(Dispatchers.Main) {
                binding.statusSpinnerInput.setText(selectedText)
                if(selectedText != "")
                    GlobalData.setSpinnerField(
                        getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                            binding.statusSpinnerLayout
                        )
                )

                val maritalStatusAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, statusList)
                binding.statusSpinner.setAdapter(maritalStatusAdapter)
            }
        }
    }

    /**
     * Same gender handling as getStatus: the gender string decides which marriage types DBFunction
     * returns.
     */
    private fun getMarrigeType() {
        val isFemale = (user?.gender) == "female"
        val res = DBFunction.getMarriageType(getActiviy(), isFemale)
        marrigeTypeModels = res ?: ArrayList()

        val marriageTypeList: MutableList<String?> = ArrayList()
        var selectedText = ""
        CoroutineScope(Dispatchers.Default).launch {
            for (i in marrigeTypeModels.indices) {
                if (user?.marriageTypeId == marrigeTypeModels[i].id) {
                    marrigeTypeVal = user?.marriageTypeId ?: 0
                    selectedText = marrigeTypeModels[i].title
                }
                marriageTypeList.add(marrigeTypeModels[i].title)
            }

            withContext(Dispatchers.Main) {
                binding.marryTypeInput.setText(selectedText)
                if(selectedText != "")
                GlobalData.setSpinnerField(
                    getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                        binding.marryTypeLayout
                    )
                )

                val marriageTypeAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, marriageTypeList)
                binding.marryTypeSpinner.setAdapter(marriageTypeAdapter)
            }
        }
    }

    /**
     * Matches the stored child number by position. A member whose getChildNumber() is 2 preselects
     * the third string and sets childCountVal to 2.
     */
    private fun getChildCount() {
        val res = DBFunction.getNumberOfChildren(getActiviy())
        childCountModels = res ?: ArrayList()
        val childNumberList: MutableList<String?> = ArrayList()
        var s = ""

        CoroutineScope(Dispatchers.Default).launch {
            for (i in childCountModels.indices) {
                if (user?.getChildNumber() == i) {
                    childCountVal = user?.getChildNumber() ?: 0
                    s = childCountModels[i]
                }
                childNumberList.add(childCountModels[i])
            }

            withContext(Dispatchers.Main) {
                binding.childInput.setText(s)
                if(s != "")
                    GlobalData.setSpinnerField(
                        getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                        binding.childMaritalStatusLayout
                    )
                )
                val childMaritalAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, childNumberList)
                binding.childSpinner.setAdapter(childMaritalAdapter)
            }
        }
    }

    /**
     * Prefills skinColorVal from bodyColorId when it matches an option. A stored id that is not in
     * the list leaves -1, and checkSpinner then asks for a body color.
     */
    private fun getSkinColor() {
        val res = DBFunction.getBodyColor(getActiviy())
        skinColorModels = res ?: ArrayList()

        val skinColorList: MutableList<String?> = ArrayList()
        var selectedText = ""

        CoroutineScope(Dispatchers.Default).launch {
            for (i in skinColorModels.indices) {
                if (user?.bodyColorId == skinColorModels[i].id){
                    skinColorVal = user?.bodyColorId ?: 0
                    selectedText = skinColorModels[i].title
                }

                skinColorList.add(skinColorModels[i].title)
            }

            withContext(Dispatchers.Main) {
                binding.skinColorInput.setText(selectedText)
                if(selectedText != "")
                GlobalData.setSpinnerField(
                    getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                        binding.skinColorLayout
                    )
                )
                val skinColorAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, skinColorList)
                binding.skinColorSpinner.setAdapter(skinColorAdapter)
            }
        }
    }

    /**
     * The stored physiqueId decides the preselected option and bodyBuildVal.
     */
    private fun getBodyBuild() {
        val res = DBFunction.getBodyBuild(getActiviy())
        bodyBuildModels = res ?: ArrayList()

        val bodyBuildList: MutableList<String?> = ArrayList()
        var selectedText = ""

        CoroutineScope(Dispatchers.Default).launch {
            for (i in bodyBuildModels.indices) {
                if (user?.physiqueId == bodyBuildModels[i].id){
                    bodyBuildVal = user?.physiqueId ?: 0
                    selectedText = bodyBuildModels[i].title
                }

                bodyBuildList.add(bodyBuildModels[i].title)
            }

            withContext(Dispatchers.Main) {
                binding.bodyBuildInput.setText(selectedText)
                if(selectedText != "")
                GlobalData.setSpinnerField(
                    getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                        binding.bodyBuildLayout
                    )
                )

                val bodyBuildAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, bodyBuildList)
                binding.bodyBuildSpinner.setAdapter(bodyBuildAdapter)
            }
        }
    }

    /**
     * worshipId picks the religion option. The adapter built on Main follows religionModels order,
     * which the item listener relies on.
     */
    private fun getReligion() {
        val res = DBFunction.getWorship(getActiviy())
        religionModels = res ?: ArrayList()

        val religionList: MutableList<String?> = ArrayList()
        var selectedText = ""

        CoroutineScope(Dispatchers.Default).launch {
            for (i in religionModels.indices) {
                if (user?.worshipId == religionModels[i].id){
                    religionVal = user?.worshipId ?: 0
                    selectedText = religionModels[i].title
                }
                religionList.add(religionModels[i].title)
            }

            withContext(Dispatchers.Main) {
                binding.religionInput.setText(selectedText)
                if(selectedText != "")
                GlobalData.setSpinnerField(
                    getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                        binding.religionLayout
                    )
                )
                val religionAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, religionList)
                binding.religionSpinner.setAdapter(religionAdapter)
            }
        }
    }

    /**
     * Same load, match and adapter steps for prayer options, keyed by prayerId.
     */
    private fun getPray() {
        val res = DBFunction.getPrayer(getActiviy())
        prayModels = res ?: ArrayList()

        val prayerList: MutableList<String?> = ArrayList()
        var selectedText = ""
        CoroutineScope(Dispatchers.Default).launch {
            for (i in prayModels.indices) {
                if (user?.prayerId == prayModels[i].id){
                    prayVal = user?.prayerId ?: 0
                    selectedText =  prayModels[i].title
                }

                prayerList.add(prayModels[i].title)
            }

            withContext(Dispatchers.Main) {
                binding.prayInput.setText(selectedText)
                if(selectedText != "")
                GlobalData.setSpinnerField(
                    getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                        binding.prayLayout
                    )
                )
                val prayerAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, prayerList)
                binding.praySpinner.setAdapter(prayerAdapter)
            }
        }
    }

    /**
     * The yes/no options are fixed here, not read from DBFunction: yes is 1 and no is 0.
     * setupSmokingSpinner prefills smokingVal and the text from the user.
     */
    private fun getSmoking() {
        smokingModels.add(SmokingModel(1, getString(R.string.yes)))
        smokingModels.add(SmokingModel(0, getString(R.string.no)))
        val smokingList: MutableList<String> = ArrayList()

        CoroutineScope(Dispatchers.Default).launch {
            for (i in smokingModels.indices) {
                smokingList.add(smokingModels[i].title)
            }

            withContext(Dispatchers.Main) {
                setupSmokingSpinner(smokingList)
            }
        }
    }

    /**
     * Beard uses the same fixed yes=1 / no=0 pair. setupBeardSpinner prefills beardVal and the
     * text from the user.
     */
    private fun getBeard() {
        beardModels.add(SmokingModel(1, getString(R.string.yes)))
        beardModels.add(SmokingModel(0, getString(R.string.no)))
        // beardData is cleared before it is refilled, so a rerun of getCachedLists does not
        // duplicate titles in it.
        beardData.clear()

        CoroutineScope(Dispatchers.Default).launch {
            for (i in beardModels.indices) {
                beardData.add(beardModels[i].title)
            }

            withContext(Dispatchers.Main) {
                setupBeardSpinner()
            }
        }
    }

    /**
     * For females the dress types fill the beard spinner along with beardTypeInput and
     * beardTypeLayout, and dressTypeVal is prefilled from dressTypeId.
     */
    private fun getDressType() {
        val res = DBFunction.getDressType(getActiviy())
        dressTypeModels = res ?: ArrayList()

        val dressList: MutableList<String?> = ArrayList()
        var selectedText = ""
        CoroutineScope(Dispatchers.Default).launch {
            for (i in dressTypeModels.indices) {
                if (user?.dressTypeId == dressTypeModels[i].id){
                    dressTypeVal = user?.dressTypeId ?: 0
                    selectedText = dressTypeModels[i].title
                }

                dressList.add(dressTypeModels[i].title)
            }

            withContext(Dispatchers.Main) {
                binding.beardTypeInput.setText(selectedText)

                if(selectedText != "")
                GlobalData.setSpinnerField(
                    getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                        binding.beardTypeLayout
                    )
                )

                val dressAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, dressList)
                binding.beardSpinner.setAdapter(dressAdapter)
            }
        }
    }

    /**
     * Education options are keyed by educationId, and universityVal is what the save sends as
     * educationId.
     */
    private fun getUniversity() {
        val res = DBFunction.getEducation(getActiviy())
        universityModels = res ?: ArrayList()

        val educationList: MutableList<String?> = ArrayList()
        var selectedText = ""
        CoroutineScope(Dispatchers.Default).launch {
            for (i in universityModels.indices) {
                if (user?.educationId == universityModels[i].id){
                    universityVal = user?.educationId ?: 0
                    selectedText = universityModels[i].title
                }

                educationList.add(universityModels[i].title)
            }

            withContext(Dispatchers.Main) {
                binding.universityInput.setText(selectedText)

                if(selectedText != "")
                GlobalData.setSpinnerField(
                    getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                        binding.universityLayout
                    )
                )

                val educationAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, educationList)
                binding.universityQualSpinner.setAdapter(educationAdapter)
            }
        }
    }

    /**
     * financialStatusId selects the prefilled option, and financialStatusVal is sent back under
     * the same name.
     */
    private fun getFinancialStatus() {
        val res = DBFunction.getFinancialStatus(getActiviy())
        financialStatusModels = res ?: ArrayList()

        val financialStatusList: MutableList<String?> = ArrayList()
        var selectedText = ""

        CoroutineScope(Dispatchers.Default).launch {
            for (i in financialStatusModels.indices) {
                if (user?.financialStatusId == financialStatusModels[i].id){
                    financialStatusVal = user?.financialStatusId ?: 0
                    selectedText = financialStatusModels[i].title
                }
                financialStatusList.add(financialStatusModels[i].title)
            }

            withContext(Dispatchers.Main) {
                binding.financialStatusInput.setText(selectedText)

                if(selectedText != "")
                GlobalData.setSpinnerField(
                    getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                        binding.financialStatusLayout
                    )
                )

                val financialStatusAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, financialStatusList)
                binding.financialStatusSpinner.setAdapter(financialStatusAdapter)
            }
        }
    }

    /**
     * A matching employmentId also fills occupationNameVal, so a save made without touching the
     * spinner still sends the stored job title.
     */
    private fun getOccupation() {
        val res = DBFunction.getEmployment(getActiviy())
        occupationModels = res ?: ArrayList()

        val occupationList: MutableList<String?> = ArrayList()
        var selectedText = ""

        CoroutineScope(Dispatchers.Default).launch {
            for (i in occupationModels.indices) {
                if (user?.employmentId == occupationModels[i].id){
                    occupationVal = user?.employmentId ?: 0
                    occupationNameVal = occupationModels[i].title
                    selectedText = occupationModels[i].title
                }
                occupationList.add(occupationModels[i].title)
            }

            withContext(Dispatchers.Main) {
                binding.occupationInput.setText(selectedText)

                if(selectedText != "")
                GlobalData.setSpinnerField(
                    getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                        binding.occupationLayout
                    )
                )

                val occupationAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, occupationList)
                binding.occupationSpinner.setAdapter(occupationAdapter)
            }
        }
    }

    /**
     * salaryListId selects the prefilled option, and salaryVal goes back as salaryListId.
     */
    private fun getSalary() {
        val res = DBFunction.getSalary(getActiviy())
        salaryModels = res ?: ArrayList()

        val salaryList: MutableList<String?> = ArrayList()
        var selectedText = ""

        CoroutineScope(Dispatchers.Default).launch {
            for (i in salaryModels.indices) {
                if (user?.salaryListId == salaryModels[i].id){
                    salaryVal = user?.salaryListId ?: 0
                    selectedText = salaryModels[i].title
                }

                salaryList.add(salaryModels[i].title)
            }

            withContext(Dispatchers.Main) {
                binding.salaryInput.setText(selectedText)

                if(selectedText != "")
                GlobalData.setSpinnerField(
                    getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                        binding.salaryLayout
                    )
                )

                val salaryAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, salaryList)
                binding.salarySpinner.setAdapter(salaryAdapter)
            }
        }
    }

    /**
     * obstructionId selects the prefilled health status, and healthStatusVal is sent as
     * obstructionId.
     */
    private fun getHealthStatus() {
        val res = DBFunction.getObstruction(getActiviy())
        healthStatusModels = res ?: ArrayList()

        val obstructionList: MutableList<String?> = ArrayList()
        var selectedText = ""

        CoroutineScope(Dispatchers.Default).launch {
            for (i in healthStatusModels.indices) {
                if (user?.obstructionId == healthStatusModels[i].id){
                    healthStatusVal = user?.obstructionId ?: 0
                    selectedText = healthStatusModels[i].title
                }
                obstructionList.add(healthStatusModels[i].title)
            }

            withContext(Dispatchers.Main) {
                binding.healthStatusInput.setText(selectedText)

                if(selectedText != "")
                GlobalData.setSpinnerField(
                    getActiviy(), R.drawable.spinner_background_error, listOf<TextInputLayout?>(
                        binding.healthStatusLayout
                    )
                )

                val healthStatusAdapter = ArrayAdapter<String?>(getActiviy(), android.R.layout.simple_spinner_dropdown_item, obstructionList)
                binding.healthStatusSpinner.setAdapter(healthStatusAdapter)
            }
        }
    }

    /**
     * maxDate is now plus one hour minus one minute, so the picker still allows today; at 10:00
     * the limit is 10:59 the same day. The calendar is then moved to 1990, so the picker first
     * opens on the current month and day of that year.
     */
    private fun initDates() {
        val currentTime = Calendar.getInstance()
        currentTime.add(Calendar.HOUR_OF_DAY, 1)
        maxDate = currentTime.time.time - 1000 * 60

        currentTime[Calendar.YEAR] = 1990
        selectedYear = currentTime[Calendar.YEAR]
        selectedMonth = currentTime[Calendar.MONTH]
        selectedDay = currentTime[Calendar.DAY_OF_MONTH]
    }

    /**
     * Only a successful AvatarsActivity result with extras is used. The new avatar id goes into
     * the in-memory user and the returned URL is displayed. The user data stored in UtilityApp is
     * not updated here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK && data != null && data.extras != null) {
            val extras = data.extras
            user?.avatarId = extras!!.getInt("key_avatar_id")
            val url = extras?.getString("key_avatar_url")
            Glide.with(getActiviy()).asBitmap().load(url).placeholder(R.drawable.error_logo).into(binding.userImg)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Passes the current avatar and gender to AvatarsActivity; the answer arrives in
            // onActivityResult under REQUEST_AVATAR.
            R.id.userImg -> {
                val intent = Intent(getActiviy(), AvatarsActivity::class.java)
                intent.putExtra("key_avatar_id", user?.avatarId)
                intent.putExtra("key_avatar_url", user?.avatar)
                intent.putExtra("key_gender_id", user?.genderId)
                startActivityForResult(intent, REQUEST_AVATAR)
            }
            // A new picker is built on each tap. It opens at the last chosen date and is capped at
            // maxDate.
            R.id.birthdateTxt -> {
                datePickerDialog = DatePickerDialog(
                    getActiviy(),
                    DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                        selectedYear = year
                        selectedMonth = month
                        selectedDay = day
                        // The listener's month is zero-based, so one is added. Year 1990, month
                        // index 2 and day 5 give 1990-3-5, which FormatDate4 then reformats with
                        // the yyyy-MM-dd pattern.
                        val date = "$year-${month + 1}-$day"
                        binding.birthdateTxt.setText(DateHandler.FormatDate4(date, "yyyy-MM-dd", "yyyy-MM-dd", null))
                    },
                    selectedYear, selectedMonth, selectedDay
                )
                datePickerDialog?.getDatePicker()?.setMaxDate(maxDate)
                datePickerDialog?.show()
                // After the picker is shown, its first touchable view is clicked in code.
                datePickerDialog?.getDatePicker()?.getTouchables()?.get(0)?.performClick()
            }
            // Strips one leading zero, sends a confirmation code, and opens ConfirmCodeActivity
            // with the country code and the stripped number. The callback ignores func and
            // success, so that screen opens whatever the response. user!! throws if no member is
            // loaded.
            R.id.confirmMobileTxt -> {
                var phoneNumber = user?.mobile
                if (phoneNumber?.startsWith("0") == true)
                    phoneNumber = phoneNumber?.replaceFirst("0", "")

                GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending))
                val feacher = DataFeacher(getActiviy(), DataFeacher.IBaseResponse { data, func, success ->
                    GlobalData.hideProgressDialog()
                    val intent = Intent(getActiviy(), ConfirmCodeActivity::class.java)
                    intent.putExtra("key_country_code", user!!.countryCode)
                    intent.putExtra("key_mobile", phoneNumber)
                    startActivity(intent)
                }, false)

                feacher.sendConfirmCode(phoneNumber, user!!.countryCode)
            }
            // Each edit dialog is created only while its field is null and is cleared on dismiss.
            // Its callback reads the member again from UtilityApp and refreshes the value shown.
            R.id.editUsernameLY -> {
                if (editUsernameDialog == null) {
                    editUsernameDialog = EditUsernameDialog(getActiviy(), false) { objectData, item, position ->
                        user = UtilityApp.getUserData(getActiviy())
                        binding.nameTxt.setText(user?.getName())
                    }

                    editUsernameDialog?.setOnDismissListener(DialogInterface.OnDismissListener { dialog: DialogInterface? ->
                        editUsernameDialog = null
                    })
                }
            }
            R.id.editEmailLY -> {
                if (editEmailDialog == null) {
                    editEmailDialog = EditEmailDialog(getActiviy()) { objectData, item, position ->
                        user = UtilityApp.getUserData(getActiviy())
                        binding.emailTxt.setText(user?.email)
                    }

                    editEmailDialog?.setOnDismissListener(DialogInterface.OnDismissListener { dialog: DialogInterface? ->
                        editEmailDialog = null
                    })
                }
            }
            R.id.editMobileLY -> {
                // The mobile editor is EditUsernameDialog with true and shares the
                // editUsernameDialog field. While the username editor exists this tap does
                // nothing, and the same holds the other way round.
                if (editUsernameDialog == null) {
                    editUsernameDialog = EditUsernameDialog(getActiviy(), true) { objectData, item, position ->
                        user = UtilityApp.getUserData(getActiviy())
                        showMobile()
                    }

                    editUsernameDialog?.setOnDismissListener(DialogInterface.OnDismissListener { dialog: DialogInterface? ->
                        editUsernameDialog = null
                    })
                }
            }
            R.id.editPasswordLY -> {
                if (editPasswordDialog == null) {
                    // The password dialog takes no callback, and nothing on this screen displays
                    // the password.
                    editPasswordDialog = EditPasswordDialog(getActiviy())

                    editPasswordDialog?.setOnDismissListener(DialogInterface.OnDismissListener { dialog: DialogInterface? ->
                        editPasswordDialog = null
                    })
                }
            }
            R.id.saveBtn -> {
                // validate() covers only the five text views added in onCreate. The choice fields
                // and the number ranges are checked afterwards in onValidationSucceeded.
                var valid = myValidator.validate()
                if (valid) {
                    onValidationSucceeded()
                }
            }
        }
    }
}
