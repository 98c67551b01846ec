/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry here serves: the
 * platform's indeterminate spinner, tinted with the layout's indicatorColor when it sets one.
 */
package com.wang.avi;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        if (attrs == null) return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Only indicatorColor is read; unlike the library, indicatorName is ignored, so every
            // style is drawn as the platform spinner.
            if (!"indicatorColor".equals(attrs.getAttributeName(i))) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
            ColorStateList color = a.getColorStateList(0);
            a.recycle();
            if (color != null) setIndeterminateTintList(color);
        }
    }
}
