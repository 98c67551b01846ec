/*
 * Builds, fills and shows itself in the constructor, so creating it is enough to display it. The
 * two radio buttons start from the language stored in UtilityApp. On OK, a changed choice is
 * stored, set as the locale through LocaleUtils and applied to the application's configuration.
 * The activity is then recreated, and these steps run in that order so the new activity reads the
 * new locale.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Utils.LocaleUtils;
import com.teltatro.qulob.databinding.DialogLanguageBinding;

import java.util.Locale;

/**
 * Picks Arabic or English. OK stores the choice, applies it to the application and recreates the
 * activity so its texts follow.
 */
public class LanguageDialog extends Dialog {

    private DialogLanguageBinding binding;

    public LanguageDialog(@NonNull Activity activity) {
        super(activity);
        // The window gets a transparent background and no title bar, so only the inflated layout
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DialogLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The stored language is preselected; Arabic is the app's default.
        boolean isEnglish = "en".equals(UtilityApp.getLanguage(activity));
        binding.englishRB.setChecked(isEnglish);
        binding.arabicRB.setChecked(!isEnglish);
        // Keeps the two choices exclusive.
        binding.arabicRB.setOnClickListener(v -> binding.englishRB.setChecked(false));
        binding.englishRB.setOnClickListener(v -> binding.arabicRB.setChecked(false));

        binding.okBtn.setOnClickListener(v -> {
            // Any state other than English being checked maps to "ar".
            String lang = binding.englishRB.isChecked() ? "en" : "ar";
            // The dialog always closes; when the choice matches the stored language, nothing else
            // happens.
            dismiss();
            if (!lang.equals(UtilityApp.getLanguage(activity))) {
                UtilityApp.setLanguage(activity, lang);
                LocaleUtils.setLocale(new Locale(lang));
                LocaleUtils.updateConfig(activity.getApplication(), activity.getApplication().getResources().getConfiguration());
                activity.recreate();
            }
        });

        // The dialog is shown only while the activity is not finishing; if show throws, the dialog
        // is dismissed instead.
        try {
            if (!activity.isFinishing()) show();
        } catch (Exception e) {
            dismiss();
        }
    }
}
