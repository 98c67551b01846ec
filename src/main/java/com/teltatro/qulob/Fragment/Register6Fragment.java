/*
 * Collects the education, financial status, occupation, salary and health status choices for one
 * page of a registration pager. Each choice has a model list read from the local lists store, a
 * parallel list of titles shown in a dropdown, and a selected id that starts at -1. Education and
 * salary lists load once per view. The other three load on each resume, and only once a gender is
 * stored. Pressing next checks that all five ids are set, copies them into the shared temporary
 * registration data and moves the pager forward.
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
import com.teltatro.qulob.Model.Lists.EducationModel;
import com.teltatro.qulob.Model.Lists.EmploymentModel;
import com.teltatro.qulob.Model.Lists.FinancialStatusModel;
import com.teltatro.qulob.Model.Lists.ObstructionModel;
import com.teltatro.qulob.Model.Lists.SalaryModel;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.CustomViewPager;
import com.teltatro.qulob.databinding.FragmentRegister6Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks on both the back and next buttons arrive in onClick, which tells them apart by view id.
 */
public class Register6Fragment extends FragmentBase implements View.OnClickListener {
    FragmentRegister6Binding binding;
    CustomViewPager viewPager;
    RegisterUserModel registerUserModel;

    /**
     * Each block pairs a model list with a title list built in the same order, so a dropdown
     * position is also the model index; the int holds the chosen model's id, and -1 means nothing
     * is chosen.
     */
    List<EducationModel> universityModels = new ArrayList<>();
    ArrayList<String> universityData = new ArrayList<>();
    ArrayAdapter<String> universityAdapter;
    int universityVal = -1;

    List<FinancialStatusModel> financialStatusModels = new ArrayList<>();
    ArrayList<String> financialStatusData = new ArrayList<>();
    ArrayAdapter<String> financialStatusAdapter;
    int financialStatusVal = -1;

    List<EmploymentModel> occupationModels = new ArrayList<>();
    ArrayList<String> occupationData = new ArrayList<>();
    ArrayAdapter<String> occupationAdapter;
    int occupationVal = -1;
    /**
     * Title of the chosen occupation, stored as the job title when the page passes.
     */
    String occupationName = null;

    List<SalaryModel> salaryModels = new ArrayList<>();
    ArrayList<String> salaryData = new ArrayList<>();
    ArrayAdapter<String> salaryAdapter;
    int salaryVal = -1;

    List<ObstructionModel> healthStatusModels = new ArrayList<>();
    ArrayList<String> healthStatusData = new ArrayList<>();
    ArrayAdapter<String> healthStatusAdapter;
    int healthStatusVal = -1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegister6Binding.inflate(inflater, container, false);
        // The pager is looked up by id from the container this page is inflated into, and is used
        // for every page move below.
        viewPager = container.findViewById(R.id.viewPager);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();

        // These two lists do not depend on gender, so they are filled once when the view is built
        // rather than on every resume.
        getUniversity();
        getSalary();

        binding.backBtn.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The temporary data is reread on each resume so that values saved by other pages are
        // picked up; its gender is then replaced by the value kept under key_register_gender.
        registerUserModel = UtilityApp.getTempRegisterData(requireActivity());
        if (registerUserModel != null)
            registerUserModel.gender = UtilityApp.getFromShPref(requireContext(), "key_register_gender");

        // Occupation, financial status and health status are loaded only once a gender is known;
        // with no temporary data or no gender, the pager returns to the first page.
        if (registerUserModel != null && registerUserModel.gender != null) {
            getOccupation();
            getFinancialStatus();
            getHealthStatus();

        } else {
            viewPager.setCurrentItem(0);
        }
    }

    private void initListeners() {
        // The position indexes the model list directly, which holds because the titles were added
        // in the same order; a later reload of the list keeps the id already chosen.
        binding.universityQualSpinner.setOnItemClickListener((parent, view, position, id) -> {
            universityVal = universityModels.get(position).id;
        });

        binding.financialStatusSpinner.setOnItemClickListener((parent, view, position, id) -> {
            financialStatusVal = financialStatusModels.get(position).id;
        });

        // Besides the id, the title is kept so it can be saved as the job title.
        binding.occupationSpinner.setOnItemClickListener((parent, view, position, id) -> {
            occupationVal = occupationModels.get(position).id;
            occupationName = occupationModels.get(position).title;
        });

        binding.salarySpinner.setOnItemClickListener((parent, view, position, id) -> {
            salaryVal = salaryModels.get(position).id;
        });

        binding.healthStatusSpinner.setOnItemClickListener((parent, view, position, id) -> {
            healthStatusVal = healthStatusModels.get(position).id;
        });
    }

    private void getUniversity() {
        // A null result means the list is not cached yet. The lists are fetched, and this method
        // calls itself again only on "success" while the fragment is still added; any other
        // status leaves the spinner without an adapter. An empty list is not null and gives an
        // empty dropdown.
        universityModels = DBFunction.getEducation(requireActivity());
        if (universityModels == null) {
            CachedApi.getLists(requireActivity(), (data, status, success) -> {
                if (status.equals("success") && isAdded())
                    getUniversity();
            });

        } else {
            universityData.clear();
            for (int i = 0; i < universityModels.size(); i++) {
                universityData.add(universityModels.get(i).title);
            }

            universityAdapter = new ArrayAdapter<>(requireContext(), R.layout.row_spinner_item, android.R.id.text1, universityData);
            universityAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.universityQualSpinner.setAdapter(universityAdapter);
        }
    }

    /**
     * Same fetch-then-retry flow as getUniversity, filling the financial status dropdown.
     */
    private void getFinancialStatus() {
        financialStatusModels = DBFunction.getFinancialStatus(requireActivity());
        if (financialStatusModels == null) {
            CachedApi.getLists(requireActivity(), (data, status, success) -> {
                if (status.equals("success") && isAdded())
                    getFinancialStatus();
            });

        } else {
            financialStatusData.clear();
            for (int i = 0; i < financialStatusModels.size(); i++) {
                financialStatusData.add(financialStatusModels.get(i).title);
            }

            financialStatusAdapter = new ArrayAdapter<>(requireContext(), R.layout.row_spinner_item, android.R.id.text1, financialStatusData);
            financialStatusAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.financialStatusSpinner.setAdapter(financialStatusAdapter);
        }
    }

    /**
     * Same flow for the occupation dropdown; its click listener also reads the title from these
     * models.
     */
    private void getOccupation() {
        occupationModels = DBFunction.getEmployment(requireActivity());
        if (occupationModels == null) {
            CachedApi.getLists(requireActivity(), (data, status, success) -> {
                if (status.equals("success") && isAdded())
                    getOccupation();
            });

        } else {
            occupationData.clear();
            for (int i = 0; i < occupationModels.size(); i++) {
                occupationData.add(occupationModels.get(i).title);
            }

            occupationAdapter = new ArrayAdapter<>(requireContext(), R.layout.row_spinner_item, android.R.id.text1, occupationData);
            occupationAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.occupationSpinner.setAdapter(occupationAdapter);
        }
    }

    /**
     * Same flow for the salary dropdown, started once from onViewCreated.
     */
    private void getSalary() {
        salaryModels = DBFunction.getSalary(requireActivity());
        if (salaryModels == null) {
            CachedApi.getLists(requireActivity(), (data, status, success) -> {
                if (status.equals("success") && isAdded())
                    getSalary();
            });

        } else {
            salaryData.clear();
            for (int i = 0; i < salaryModels.size(); i++) {
                salaryData.add(salaryModels.get(i).title);
            }

            salaryAdapter = new ArrayAdapter<>(requireContext(), R.layout.row_spinner_item, android.R.id.text1, salaryData);
            salaryAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.salarySpinner.setAdapter(salaryAdapter);
        }
    }

    /**
     * Same flow for the health status dropdown, whose models come from the obstruction list.
     */
    private void getHealthStatus() {
        healthStatusModels = DBFunction.getObstruction(requireActivity());
        if (healthStatusModels == null) {
            CachedApi.getLists(requireActivity(), (data, status, success) -> {
                if (status.equals("success") && isAdded())
                    getHealthStatus();
            });

        } else {
            healthStatusData.clear();
            for (int i = 0; i < healthStatusModels.size(); i++) {
                healthStatusData.add(healthStatusModels.get(i).title);
            }

            healthStatusAdapter = new ArrayAdapter<>(requireContext(), R.layout.row_spinner_item, android.R.id.text1, healthStatusData);
            healthStatusAdapter.setDropDownViewResource(R.layout.row_popup_spinner_item);
            binding.healthStatusSpinner.setAdapter(healthStatusAdapter);
        }
    }

    /**
     * The checks run in a fixed order, and the first id still at -1 throws with a key that the
     * catch block turns into a message. For example, with education chosen but financial status
     * not, only the financial status message shows, and nothing is saved or moved.
     */
    public void checkData() {
        try {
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


//             --------------- Register Pass -------------------------

            registerUserModel.education_id = universityVal;
            registerUserModel.financial_status_id = financialStatusVal;
            registerUserModel.employment_id = occupationVal;
            registerUserModel.job_title = occupationName;
            registerUserModel.salary_list_id = salaryVal;
            registerUserModel.health_status_id = healthStatusVal;

            // Saving the updated model lets later pages, and this page's next resume, read the
            // five ids.
            UtilityApp.setTempRegisterData(requireActivity(), registerUserModel);

            // The pager advances one page from wherever it is now, animated.
            int pos = viewPager.getCurrentItem();
            viewPager.setCurrentItem(pos + 1, true);

        } catch (Exception e) {
            e.printStackTrace();
            // Each key thrown above maps to its own "not selected" message; an exception with any
            // other message shows nothing.
            if (e.getMessage().equals("university"))
                Toast(R.string.not_select_university);

            else if (e.getMessage().equals("financial_status"))
                Toast(R.string.not_select_financial_status);

            else if (e.getMessage().equals("occupation"))
                Toast(R.string.not_select_occupation);

            else if (e.getMessage().equals("salary"))
                Toast(R.string.not_select_salary);

            else if (e.getMessage().equals("health_status"))
                Toast(R.string.not_select_health_status);
        }
    }

    @Override
    public void onClick(View v) {
        // Back moves one page toward the start without validating or saving anything.
        if (v.getId() == R.id.backBtn) {
            int pos = viewPager.getCurrentItem();
            viewPager.setCurrentItem(pos - 1, true);

        } else if (v.getId() == R.id.nextBtn) {
            checkData();
        }
    }
}
