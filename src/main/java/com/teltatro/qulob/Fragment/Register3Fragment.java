/*
 * Runs the third page of the paged sign-up form: social status, marriage type, number of children
 * and birth date. Status and marriage type lists are loaded from DBFunction filtered by whether
 * the saved gender is "female", so they load in onResume after the gender is read; the children
 * list loads once in onViewCreated. When a list is missing locally it is requested through
 * CachedApi.getLists, and the loader runs again on "success" while the binding still exists.
 * checkData writes the choices and the date from the text field into the shared draft before
 * moving the pager forward.
 */
package com.teltatro.qulob.Fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.Lists.MarriageTypeModel;
import com.teltatro.qulob.Model.Lists.SocialStatusModel;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.CustomViewPager;
import com.teltatro.qulob.Utils.DateHandler;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.FragmentRegister3Binding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Register3Fragment extends FragmentBase implements View.OnClickListener{
    FragmentRegister3Binding binding;
    CustomViewPager viewPager;
    RegisterUserModel registerUserModel;
    DatePickerDialog datePickerDialog;
    /**
     * Date the picker opens at. initDates sets it to the current month and day in 1990, and each
     * pick replaces it, so the picker reopens at the last chosen date.
     */
    int selectedYear;
    int selectedMonth;
    int selectedDay;
    List<SocialStatusModel> statusModels = new ArrayList<>();
    ArrayList<String> statusData=new ArrayList<>();
    ArrayAdapter<String> statusAdapter;
    /**
     * -1 means nothing chosen for status, marriage type and children alike; checkData rejects it.
     */
    int statusVal = -1;

    List<MarriageTypeModel> marrigeTypeModels = new ArrayList<>();
    ArrayList<String> marrigeTypeData =new ArrayList<>();
    ArrayAdapter<String> marrigeTypeAdapter;
    int marrigeTypeVal = -1;

    List<String> childCountModels= new ArrayList<>();
    ArrayList<String> childCountData =new ArrayList<>();
    ArrayAdapter<String> childCountAdapter;
    int childCountVal = -1;

    /**
     * Latest selectable birth date in epoch milliseconds, computed once in initDates.
     */
    long maxDate=0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentRegister3Binding.inflate(inflater,container,false);
        viewPager=container.findViewById(R.id.viewPager);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
        initDates();
        getChildCount();
    }
    private void initListeners() {
        // Status and marriage type map the position to the model id, so the model lists must keep
        // the order used to fill their adapters.
        binding.statusSpinner.setOnItemClickListener((parent, view, position, id) -> statusVal=statusModels.get(position).id);
        binding.marryTypeSpinner.setOnItemClickListener((parent, view, position, id) -> marrigeTypeVal=marrigeTypeModels.get(position).id);
        binding.childSpinner.setOnItemClickListener((parent, view, position, id) -> {
            // Children store the position itself rather than a value read from childCountModels;
            // position i is the i-th entry of that list.
            childCountVal=position;
        });
        binding.nextBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.birthdateTxt.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerUserModel=UtilityApp.getTempRegisterData(requireActivity());
        if (registerUserModel != null)
            registerUserModel.gender= UtilityApp.getFromShPref(requireActivity(),"key_register_gender");
        // Both lists depend on gender, so they are rebuilt on each resume with the gender just
        // read; without a draft or a gender the pager goes back to page 0.
        if (registerUserModel != null && registerUserModel.gender != null){
            getStatus();
            getMarrigeType();
        }else
            viewPager.setCurrentItem(0);

        // Shows the birth date held in the draft, so a date saved earlier reappears when the page
        // resumes.
        binding.birthdateTxt.setText(registerUserModel.birth_date);
    }
    private void getStatus() {
        // Any gender other than exactly "female", including a different letter case, loads the
        // other list, since equals is case sensitive.
        boolean isFemale=registerUserModel.gender.equals("female");
        statusModels = DBFunction.getSocialStatus(requireActivity(),isFemale);
        if (statusModels == null) {
            // Retries once CachedApi reports "success", while the page still has its view.
            CachedApi.getLists(requireActivity(), (result, type, success) -> {
                if (type.equals("success") && binding != null)
                    getStatus();
            });
        }else {
            // The data list is cleared before refilling because onResume calls this each time;
            // without it the titles would repeat.
            statusData.clear();
            for (int i = 0; i < statusModels.size(); i++) {
                statusData.add(statusModels.get(i).title);
            }
            statusAdapter=new ArrayAdapter<String>(requireContext(),R.layout.row_spinner_item,android.R.id.text1, statusData);
            statusAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.statusSpinner.setAdapter(statusAdapter);
        }
    }
    private void getMarrigeType() {
        // Same gender rule as getStatus: only the exact string "female" picks the female list.
        boolean isFemale=registerUserModel.gender.equals("female");
        marrigeTypeModels = DBFunction.getMarriageType(requireActivity(),isFemale);
        if (marrigeTypeModels == null) {
            CachedApi.getLists(requireActivity(), (result, type, success) -> {
                if (type.equals("success") && binding != null)
                    getMarrigeType();
            });
        }else {
            marrigeTypeData.clear();
            for (int i = 0; i < marrigeTypeModels.size(); i++) {
                marrigeTypeData.add(marrigeTypeModels.get(i).title);
            }
            marrigeTypeAdapter=new ArrayAdapter<String>(requireContext(),R.layout.row_spinner_item,android.R.id.text1, marrigeTypeData);
            marrigeTypeAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.marryTypeSpinner.setAdapter(marrigeTypeAdapter);
        }
    }

    private void getChildCount() {
        // Unlike the other two lists this one has no gender filter and is loaded only from
        // onViewCreated.
        childCountModels = DBFunction.getNumberOfChildren(requireActivity());
        if (childCountModels == null) {
            CachedApi.getLists(requireActivity(), (result, type, success) -> {
                if (type.equals("success") && binding != null)
                    getChildCount();
            });
        }else {
            childCountData.clear();
            for (int i = 0; i < childCountModels.size(); i++) {
                // String.valueOf turns each entry into the shown label; the value kept for the
                // draft is still the position.
                childCountData.add(String.valueOf(childCountModels.get(i)));
            }
            childCountAdapter=new ArrayAdapter<String>(requireContext(),R.layout.row_spinner_item,android.R.id.text1, childCountData);
            childCountAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.childSpinner.setAdapter(childCountAdapter);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding=null;
    }

    public void checkData() {
        try {
            // The date is read from the field, not from selectedYear and its neighbours, so
            // whatever the field shows, including a date restored from the draft, is what gets
            // saved.
            String birthDate = NumberHandler.arabicToDecimal(binding.birthdateTxt.getText().toString());
            // Checks run in this order and the first missing choice is reported; an empty birth
            // date is checked last.
            if (statusVal == -1) throw new Exception("status");
            if (marrigeTypeVal == -1) throw new Exception("marry_type");
            if (childCountVal== -1) throw new Exception("child_count");
            if (birthDate.isEmpty()) throw new Exception("birth_date");

            registerUserModel.social_status_id=statusVal;
            registerUserModel.marriage_type_id=marrigeTypeVal;
            registerUserModel.birth_date=birthDate;
            // children_number receives the picked list position; -1 cannot reach here because of
            // the check above.
            registerUserModel.children_number=childCountVal;
            UtilityApp.setTempRegisterData(requireActivity(),registerUserModel);
            int index= viewPager.getCurrentItem();
            viewPager.setCurrentItem(index+1,true);
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage().equals("status"))
                Toast(R.string.not_select_social_status);
            else if (e.getMessage().equals("marry_type"))
                Toast(R.string.not_select_marry_type);
            else if (e.getMessage().equals("child_count"))
                Toast(R.string.not_select_child_count);
            else if (e.getMessage().equals("birth_date"))
                Toast(R.string.not_select_birthdate);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.nextBtn:
                checkData();
                break;
            case R.id.backBtn:
                viewPager.setCurrentItem(viewPager.getCurrentItem()-1,true);
                break;
            case R.id.birthdateTxt:
                Context mContext=getActivity();
                // older Samsung devices get a Holo themed date picker
                if (isBrokenSamsungDevice()) {
                    mContext=new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
                }
                datePickerDialog = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
                    selectedYear=year;
                    selectedMonth=monthOfYear;
                    selectedDay=dayOfMonth;
                    // monthOfYear is zero based, hence the +1. A pick of day 7 in the third month
                    // builds a string ending "-3-7", unpadded, which DateHandler.FormatDate4
                    // receives with "yyyy-MM-dd" as both source and target pattern.
                    String selectedDate = selectedYear + "-" + (selectedMonth + 1) + "-"+selectedDay;
                    String date = DateHandler.FormatDate4(selectedDate, "yyyy-MM-dd", "yyyy-MM-dd", null);
                    binding.birthdateTxt.setText(date);

                }, selectedYear, selectedMonth, selectedDay);
                // The cap from initDates keeps future days out of the picker.
                datePickerDialog.getDatePicker().setMaxDate(maxDate);
                datePickerDialog.show();
                // Clicks the first touchable view of the shown picker; which view that is depends
                // on the picker layout in use.
                datePickerDialog.getDatePicker().getTouchables().get(0).performClick();
                break;
        }
    }
    private static boolean isBrokenSamsungDevice() {
        // True only for Samsung devices on API level 22 or lower; isBetweenAndroidVersions checks
        // just that upper bound.
        return (Build.MANUFACTURER.equalsIgnoreCase("samsung") && isBetweenAndroidVersions());
    }
    private static boolean isBetweenAndroidVersions() {
        return android.os.Build.VERSION.SDK_INT<= android.os.Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    private void initDates() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY,1);
        // Now plus one hour minus 60000 ms puts the cap 59 minutes ahead of the current time, so
        // today stays selectable.
        maxDate=calendar.getTime().getTime()-60000;
        // Only the year is replaced, so the picker opens at the current month and day in 1990;
        // maxDate was taken before this change and is unaffected.
        calendar.set(Calendar.YEAR,1990);
        selectedYear=calendar.get(Calendar.YEAR);
        selectedMonth=calendar.get(Calendar.MONTH);
        selectedDay=calendar.get(Calendar.DAY_OF_MONTH);

    }
}
