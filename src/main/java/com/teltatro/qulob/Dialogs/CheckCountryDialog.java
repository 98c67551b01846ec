/*
 * Display-only dialog showing a country name and its flag image, with no button wired in the code.
 * It shows itself as soon as it is built, provided the activity is not finishing.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltatro.qulob.R;

public class CheckCountryDialog extends Dialog {
    Activity activity;

    private ImageView flagTmg;
    private TextView countryNameTxt;

    public CheckCountryDialog(Activity activity, String title, String countryFlag) {
        super(activity);
        this.activity = activity;
        // A transparent window background means only the layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_check_country);

        flagTmg = findViewById(R.id.flagTmg);
        countryNameTxt = findViewById(R.id.countryNameTxt);

        countryNameTxt.setText(title);

        // Glide loads the flag from countryFlag as a bitmap asynchronously and shows the
        // error_logo drawable until it arrives.
        Glide.with(activity).asBitmap().load(countryFlag).placeholder(R.drawable.error_logo).into(flagTmg);

        if (activity != null) {
            try {
                if (!activity.isFinishing()) {
                    show();
                }
            } catch (Exception e) {
                dismiss();
            }
        }
    }

    private CheckCountryDialog getDialog() {
        return this;
    }
}
