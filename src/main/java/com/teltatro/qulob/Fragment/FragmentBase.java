package com.teltatro.qulob.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.teltatro.qulob.Activity.ActivityBase;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.SpecialViews.CustomViewPager;

/**
 * Base of the app's fragments: keyboard hiding, short toasts and the register pager's back step.
 */
public class FragmentBase extends Fragment {

    /**
     * Touching any view but an EditText under view hides the soft keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                if (getActivity() != null) hideSoftKeyboard(getActivity());
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i));
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        ActivityBase.hideSoftKeyboard(activity);
    }

    /**
     * Shown only while the fragment is attached.
     */
    public void Toast(int resId) {
        Context context = getContext();
        if (context != null) GlobalData.Toast(context, resId);
    }

    public void Toast(String text) {
        Context context = getContext();
        if (context != null) GlobalData.Toast(context, text);
    }

    /**
     * Goes back one page of the register pager.
     */
    public void onBackClicked(CustomViewPager viewPager) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }
}
