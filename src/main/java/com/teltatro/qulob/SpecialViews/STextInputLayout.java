/*
 * Hands the regular typeface to a Material text input layout in each of its three constructors,
 * taking it from the Fonts cache so every field shares one Typeface.
 */
package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import com.teltatro.qulob.Classes.Constants;

/**
 * Text input layout whose hint, error and counter use the app's regular font.
 */
public class STextInputLayout extends TextInputLayout {

    public STextInputLayout(Context context) {
        super(context);
        init();
    }

    public STextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public STextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the superclass has read its attributes; the typeface set here is the layout's own
     * and not the inner edit text's, which needs its own font view class.
     */
    private void init() {
        setTypeface(Fonts.get(getContext(), Constants.NORMAL_FONT));
    }
}
