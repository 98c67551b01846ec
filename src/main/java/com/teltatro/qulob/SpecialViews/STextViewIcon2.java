/*
 * Same as the other icon view but with the Constants.ICON_OLD_AWSM_FONT typeface, set in each of
 * its three constructors and cached by Fonts, so its glyph strings come from the other icon set.
 */
package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltatro.qulob.Classes.Constants;

/**
 * Icon view: its text is a Font Awesome 4 glyph (the R.string.fa_* strings).
 */
public class STextViewIcon2 extends AppCompatTextView {

    public STextViewIcon2(Context context) {
        super(context);
        init();
    }

    public STextViewIcon2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public STextViewIcon2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Glyph strings meant for the other icon font will not draw correctly in this typeface, so
     * each view must be paired with its own string set.
     */
    private void init() {
        setTypeface(Fonts.get(getContext(), Constants.ICON_OLD_AWSM_FONT));
    }
}
