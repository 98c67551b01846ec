/*
 * Applies the regular typeface to an AppCompat edit text in each of its three constructors; the
 * Typeface comes from Fonts, which reads the asset only for the first view that asks.
 */
package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.teltatro.qulob.Classes.Constants;

/**
 * Edit text in the app's regular font.
 */
public class SEditText extends AppCompatEditText {

    public SEditText(Context context) {
        super(context);
        init();
    }

    public SEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Comes after super(...), so any typeface from the layout attributes is overwritten here.
     */
    private void init() {
        setTypeface(Fonts.get(getContext(), Constants.NORMAL_FONT));
    }
}
