/*
 * Holds one profile details row; two constructors build it, with or without the button fields.
 */
package com.teltatro.qulob.Model;

import android.view.View;

/**
 * A key/value row of the profile details, optionally with a button.
 */
public class DetailsModel {
    public String key;
    public String value;
    public boolean showButton;
    public String buttonLabel;
    public View.OnClickListener clickListener;

    /**
     * Leaves showButton false and buttonLabel and clickListener null, so the row has no button
     * data.
     */
    public DetailsModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public DetailsModel(String key, String value, boolean showButton, String buttonLabel, View.OnClickListener clickListener) {
        this.key = key;
        this.value = value;
        this.showButton = showButton;
        this.buttonLabel = buttonLabel;
        this.clickListener = clickListener;
    }
}
