/*
 * Makes an AppCompat radio button draw its label in the regular typeface, set in each of its three
 * constructors from the Typeface cached in Fonts.
 */
package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.teltatro.qulob.Classes.Constants;

/**
 * Radio button in the app's regular font.
 */
public class SRadioButton extends AppCompatRadioButton {

    public SRadioButton(Context context) {
        super(context);
        init();
    }

    public SRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The superclass has already applied XML attributes at this point, so this call wins over
     * them.
     */
    private void init() {
        setTypeface(Fonts.get(getContext(), Constants.NORMAL_FONT));
    }
}
