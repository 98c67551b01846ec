/*
 * Sets the regular typeface on an AppCompat button right after construction, through the shared
 * Fonts cache, whichever of the three constructors builds it.
 */
package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.teltatro.qulob.Classes.Constants;

/**
 * Button in the app's regular font.
 */
public class SButton extends AppCompatButton {

    public SButton(Context context) {
        super(context);
        init();
    }

    public SButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called last in every constructor, so it overrides a typeface or fontFamily given in the
     * layout.
     */
    private void init() {
        setTypeface(Fonts.get(getContext(), Constants.NORMAL_FONT));
    }
}
