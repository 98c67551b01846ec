/*
 * Puts the regular typeface on an AppCompat check box's label as each of its three constructors
 * finishes, using the Typeface that Fonts keeps in its static map.
 */
package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.teltatro.qulob.Classes.Constants;

/**
 * Check box in the app's regular font.
 */
public class SCheckBox extends AppCompatCheckBox {

    public SCheckBox(Context context) {
        super(context);
        init();
    }

    public SCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the superclass has read the XML attributes, so a typeface set there is replaced.
     */
    private void init() {
        setTypeface(Fonts.get(getContext(), Constants.NORMAL_FONT));
    }
}
