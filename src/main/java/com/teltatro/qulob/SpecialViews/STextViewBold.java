/*
 * Matches the plain text view except that the typeface file is Constants.BOLD_FONT, set in each of
 * its three constructors through the Fonts cache.
 */
package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltatro.qulob.Classes.Constants;

/**
 * Text view in the app's bold font.
 */
public class STextViewBold extends AppCompatTextView {

    public STextViewBold(Context context) {
        super(context);
        init();
    }

    public STextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public STextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Overrides a typeface from the layout attributes, since the superclass has applied them by
     * now.
     */
    private void init() {
        setTypeface(Fonts.get(getContext(), Constants.BOLD_FONT));
    }
}
