/*
 * Applies the regular typeface to an AppCompat text view in each of its three constructors,
 * through the static Typeface cache in Fonts.
 */
package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltatro.qulob.Classes.Constants;

/**
 * Text view in the app's regular font.
 */
public class STextView extends AppCompatTextView {

    public STextView(Context context) {
        super(context);
        init();
    }

    public STextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public STextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Placed after super(...), so it overrides any typeface or fontFamily the layout sets.
     */
    private void init() {
        setTypeface(Fonts.get(getContext(), Constants.NORMAL_FONT));
    }
}
