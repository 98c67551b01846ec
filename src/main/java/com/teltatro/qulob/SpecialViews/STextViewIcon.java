/*
 * Sets the Constants.ICON_AWSM_FONT typeface in each of its three constructors, so a glyph string
 * given as the view's text is drawn as an icon; the Typeface is shared through Fonts.
 */
package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltatro.qulob.Classes.Constants;

/**
 * Icon view: its text is a Font Awesome light glyph (the R.string.fal_* strings).
 */
public class STextViewIcon extends AppCompatTextView {

    public STextViewIcon(Context context) {
        super(context);
        init();
    }

    public STextViewIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public STextViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Must run after super(...): a typeface from the layout would otherwise leave the glyph text
     * drawn as ordinary characters.
     */
    private void init() {
        setTypeface(Fonts.get(getContext(), Constants.ICON_AWSM_FONT));
    }
}
