/*
 * Searchable picker of country dialing codes that hands the chosen code to a callback. The
 * constructor shows the dialog, then loads the list from the local database or, when that returns
 * null, from CachedApi. It preselects the entry matching the given code and fills the
 * RecyclerView. Typing filters the full list into a new adapter, a tap in the adapter updates
 * selectedCountryModel, and OK reports that model's code.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Adapter.CountryCodeAdapter;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Model.CountryCodeModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeDialog extends Dialog {
    Activity activity;
    DataFetcherCallBack dataFetcherCallBack;
    private EditText searchTxt;
    private RecyclerView rv;
    private TextView okBtn;
    /**
     * The full, unfiltered list; it stays null until loading succeeds, and while it is null the
     * search box does nothing.
     */
    private List<CountryCodeModel> countryCodeModels;
    /**
     * Shared by preselection, the adapter's tap callback and the OK button; null means nothing has
     * been chosen yet.
     */
    private CountryCodeModel selectedCountryModel;
    private int selectedPos;
    private int countryCode;

    public CountryCodeDialog(Activity activity, int countryCode ,DataFetcherCallBack dataFetcherCallBack) {
        super(activity);
        this.activity = activity;
        // 0 means no code was given, so 966 is preselected instead.
        this.countryCode = countryCode == 0 ? 966 : countryCode;
        this.dataFetcherCallBack=dataFetcherCallBack;
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_country_code);

        searchTxt = findViewById(R.id.searchTxt);
        rv = findViewById(R.id.rv);
        okBtn = findViewById(R.id.okBtn);

        rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);

        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence buttonView, int isChecked, int start, int count) {
            }

            @Override
            public void onTextChanged(CharSequence buttonView, int isChecked, int start, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (countryCodeModels == null) {
                    return;
                }
                // Matching is case-insensitive on the name and a substring test on the number, so
                // typing "96" keeps an entry with code 966; empty text keeps every entry.
                String text = editable.toString().toLowerCase();
                List<CountryCodeModel> data = new ArrayList<>();
                for (CountryCodeModel m : countryCodeModels) {
                    if (m.getName().toLowerCase().contains(text) || String.valueOf(m.getCountrycode()).contains(text)) {
                        data.add(m);
                    }
                }
                initAdapter(data);
            }
        });

        okBtn.setOnClickListener(view->{
            // Without a selection, pressing OK only shows a toast and the dialog stays open.
            if(selectedCountryModel==null){
                GlobalData.Toast(activity,R.string.not_select_country_code);
                return;
            }
            if(dataFetcherCallBack!=null){
                // The result is the selected model's country code, with "InfoDialog" as the status
                // string.
                dataFetcherCallBack.Result(selectedCountryModel.getCountrycode(),"InfoDialog",true);
            }
            getDialog().dismiss();

        });
        try {
            show();
        } catch (Exception e) {
            dismiss();
        }
        // Runs after show, so in the API path the list fills in once the callback arrives.
        getCountryCodes();
    }

    private void initAdapter(List<CountryCodeModel> data) {
        // A fresh adapter is built for each filter result and is given the current selection.
        CountryCodeAdapter adapter = new CountryCodeAdapter(activity, data, selectedCountryModel, (result, status, success) -> {
            selectedCountryModel = (CountryCodeModel) result;
            hideSoftKeyboard(activity);
        });
        rv.setAdapter(adapter);
        // Scrolls to the selection's index within the shown list, or to the top when it is absent.
        int pos = data.indexOf(selectedCountryModel);
        rv.scrollToPosition(pos < 0 ? 0 : pos);
    }

    private void getCountryCodes() {
        countryCodeModels = DBFunction.getCountryCodes(activity);
        if (countryCodeModels == null) {
            CachedApi.getCountryCodes(activity, (result, status, success) -> {
                // Any status other than "success" leaves the list null, so no rows appear and
                // search does nothing.
                if (status.equals("success")) {
                    ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                    countryCodeModels = (List<CountryCodeModel>) resultAPIModel.data;
                    selectCountry();
                    initAdapter(countryCodeModels);
                }
            });
        } else {
            selectCountry();
            initAdapter(countryCodeModels);
        }

    }

    private void selectCountry() {
        // Scans every entry, so if several share the code the last one wins; when none match, the
        // selection stays null and OK needs a tap first.
        for (int i = 0; i < countryCodeModels.size(); i++) {
            if (countryCodeModels.get(i).getCountrycode() == countryCode) {
                selectedCountryModel = countryCodeModels.get(i);
                selectedPos = i;
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus can return null when no view has focus; the resulting exception is
            // caught and ignored, leaving the keyboard as it was.
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            //ignore
        }
    }

    private CountryCodeDialog getDialog() {
        return this;
    }
}
