package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.teltatro.qulob.Classes.Constants;

/**
 * A drop-down field that cannot be typed in. A tap opens (or closes) the list with all of the
 * adapter's items; a picked item is written into the field. Without an adapter a tap only reaches
 * the caller's click listener.
 */
public class AutoCompleteDropDown extends AppCompatAutoCompleteTextView {

    public AutoCompleteDropDown(Context context) {
        super(context);
        init();
    }

    public AutoCompleteDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoCompleteDropDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(Fonts.get(getContext(), Constants.NORMAL_FONT));
        setKeyListener(null);
        // Not focusable, so the first tap is already a click.
        setFocusable(false);
        setClickable(true);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // The field's text never narrows the list.
        super.performFiltering("", keyCode);
    }

    @Override
    public boolean performClick() {
        if (getAdapter() != null) {
            if (isPopupShowing()) dismissDropDown();
            else showDropDown();
        }
        return super.performClick();
    }
}
