/*
 * Shows a dialog where the user picks which countries, or nationalities, may contact them: "all",
 * "strict" (a radio button whose label depends on user.isFemale()), or a custom list of ids picked
 * in the rows. The constructor builds the views and sets the starting choice with initStatus. It
 * then reads the list from the local database, falling back to CachedApi and reading again after a
 * successful fetch. Both radio buttons and the adapter callback rewrite selectedType and
 * customIdsList, and OK hands both to the caller's callback before dismissing.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Adapter.ContactCountryAdapter;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.Lists.NationalityModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import java.util.ArrayList;
import java.util.List;

public class SelectContactDialog extends Dialog {

  Activity activity;
  DataFetcherCallBack dataFetcherCallBack;
  MemberModel user;
  private TextView titleTxt, allowOtherTxt;
  private RadioButton allRB, myRB;
  private RecyclerView rv;
  private TextView okBtn;

  private List<NationalityModel> countryModels;

  /**
   * Static, so every instance of this dialog shares it, and the last write from any of them wins;
   * the code itself writes "all", "strict" or "custom".
   */
  public static String selectedType;
  private List<String> customIdsList;
  private boolean isCountry;

  public SelectContactDialog(@NonNull Activity activity, boolean isCountry, String selectedType,
                             List<String> idsList, DataFetcherCallBack dataFetcherCallBack) {
    super(activity);
    this.activity = activity;
    this.selectedType = selectedType;
    this.isCountry = isCountry;
    this.dataFetcherCallBack = dataFetcherCallBack;

    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_select_contact);

    titleTxt = findViewById(R.id.titleTxt);
    allRB = findViewById(R.id.allRB);
    myRB = findViewById(R.id.myRB);
    allowOtherTxt = findViewById(R.id.allowOtherTxt);
    rv = findViewById(R.id.rv);
    okBtn = findViewById(R.id.okBtn);

    // user.isFemale() is called below with no null check, so a member must already be stored
    // before this dialog is built.
    user = UtilityApp.getUserData(activity);

    rv.setHasFixedSize(true);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv.setLayoutManager(layoutManager);

    if (isCountry) {
      titleTxt.setText(activity.getString(R.string.country_of_text_me));
      myRB.setText(activity.getString(user.isFemale() ? R.string.my_boy_country : R.string.my_girl_country));
      allowOtherTxt.setText(activity.getString(R.string.allow_other_country));
    } else {
      titleTxt.setText(activity.getString(R.string.nationality_of_text_me));
      myRB.setText(activity.getString(user.isFemale() ? R.string.my_boy_nationality : R.string.my_girl_nationality));
      allowOtherTxt.setText(activity.getString(R.string.allow_other_nationality));
    }

    // shouldInit is false because countryModels is not loaded yet; getCountries builds the adapter
    // once a list exists.
    initStatus(idsList, false);
    getCountries();

    okBtn.setOnClickListener(view -> {
      if (dataFetcherCallBack != null) {
        dataFetcherCallBack.Result(customIdsList, SelectContactDialog.selectedType, true);
      }
      dismiss();
    });

    allRB.setOnClickListener(view -> {
      myRB.setChecked(false);
      SelectContactDialog.selectedType = "all";
      // When the dialog opened in custom mode, customIdsList is the caller's idsList itself, so
      // this clear also empties that list.
      customIdsList.clear();
      initAdapter();
    });

    myRB.setOnClickListener(view -> {
      allRB.setChecked(false);
      SelectContactDialog.selectedType = "strict";
      customIdsList.clear();
      initAdapter();
    });

    // If show throws, the dialog is dismissed rather than letting the exception escape the
    // constructor.
    try {
      show();
    } catch (Exception e) {
      getDialog().dismiss();
    }
  }

  /**
   * Any type other than "all" or "strict" is treated as custom: neither button is checked and
   * idsList is kept by reference rather than copied. A null selectedType throws on equals.
   */
  private void initStatus(List<String> idsList, boolean shouldInit) {

    if (selectedType.equals("all")) {
      allRB.setChecked(true);
      myRB.setChecked(false);
      customIdsList = new ArrayList<>();
    } else if (selectedType.equals("strict")) {
      allRB.setChecked(false);
      myRB.setChecked(true);
      customIdsList = new ArrayList<>();
    } else {
      allRB.setChecked(false);
      myRB.setChecked(false);
      customIdsList = idsList;
    }

    if (shouldInit)
      initAdapter();
  }

  private void initAdapter() {
    // The adapter reports each edit with the full list of picked ids; taking it switches the
    // choice to "custom" and unchecks both buttons.
    ContactCountryAdapter adapter = new ContactCountryAdapter(activity, countryModels, customIdsList, (value, type, status) -> {
      customIdsList = (List<String>) value;
      selectedType = "custom";
      allRB.setChecked(false);
      myRB.setChecked(false);
    });
    rv.setAdapter(adapter);
  }

  private void getCountries() {
    List<NationalityModel> list;
    if (isCountry)
      list = DBFunction.getCountries(activity);
    else
      list = DBFunction.getNationalities(activity);

    countryModels = list;
    // Only a "success" status leads to another read, so a failed fetch leaves the rows empty with
    // no further retry.
    if (list == null) {
      // Get from api and try again
      CachedApi.getLists(activity, (value, status, listsModel) -> {
        if (status.equals("success")) {
          getCountries();
        }
      });
    } else {
      initAdapter();
    }
  }

  private SelectContactDialog getDialog() {
    return this;
  }
}
