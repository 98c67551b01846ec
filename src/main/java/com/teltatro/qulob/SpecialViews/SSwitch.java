/*
 * Gives a SwitchCompat's text the regular typeface in each of its three constructors, reusing the
 * Typeface that Fonts caches by file name.
 */
package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.teltatro.qulob.Classes.Constants;

/**
 * Switch in the app's regular font.
 */
public class SSwitch extends SwitchCompat {

    public SSwitch(Context context) {
        super(context);
        init();
    }

    public SSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Replaces whatever typeface the layout attributes gave, because it runs after the superclass
     * constructor.
     */
    private void init() {
        setTypeface(Fonts.get(getContext(), Constants.NORMAL_FONT));
    }
}
