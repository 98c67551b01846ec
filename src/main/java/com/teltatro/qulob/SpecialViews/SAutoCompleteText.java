/*
 * Gives an AppCompat auto-complete field the regular typeface in each of its three constructors,
 * so fields made in code and fields inflated from a layout look alike; Fonts caches each typeface
 * by file name, so the asset is read only once.
 */
package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.teltatro.qulob.Classes.Constants;

/**
 * Auto-complete text field in the app's regular font.
 */
public class SAutoCompleteText extends AppCompatAutoCompleteTextView {

    public SAutoCompleteText(Context context) {
        super(context);
        init();
    }

    public SAutoCompleteText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SAutoCompleteText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the superclass constructor has applied the layout attributes, so this typeface
     * replaces any typeface or fontFamily set in XML.
     */
    private void init() {
        setTypeface(Fonts.get(getContext(), Constants.NORMAL_FONT));
    }
}
