/*
 * Sets the regular typeface on the title views of tabs as they are added, instead of at
 * construction, since a tab layout has no tab titles of its own when it is built; the constructors
 * therefore only call through to TabLayout.
 */
package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.teltatro.qulob.Classes.Constants;

/**
 * Tab layout whose tab titles use the app's regular font.
 */
public class STabLayout extends TabLayout {

    public STabLayout(Context context) {
        super(context);
    }

    public STabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public STabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        // The tab is added first, and its view's children are then searched for text views to
        // restyle.
        super.addTab(tab, position, setSelected);
        ViewGroup tabView = tab.view;
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            // Only direct children of the tab's view are checked, so a TextView nested deeper,
            // inside a custom tab view, keeps its own font.
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(Fonts.get(getContext(), Constants.NORMAL_FONT));
            }
        }
    }
}
