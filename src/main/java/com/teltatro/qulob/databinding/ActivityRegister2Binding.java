/*
 * Wraps the views of the activity_register2 layout in one object, so callers reach each child
 * through a typed field instead of repeated lookups. Either inflate overload inflates the layout
 * and hands its root to bind. bind looks up every required child under that root and throws with
 * the missing view's resource name at the first one it cannot find. Only when all are found does
 * it run the private constructor, and the instance holds nothing but these references.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.CustomViewPager;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class ActivityRegister2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the inflated root to NestedScrollView,
     * so a layout whose top element is another type fails there with ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Like every public field here, it is never null after construction, because bind returns
     * before the constructor whenever any lookup comes back null.
     */
    @NonNull
    public final STextViewIcon backBtn;

    @NonNull
    public final STextView descTxt;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView logoImg;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final STextView welcomeLabel;

    private ActivityRegister2Binding(@NonNull NestedScrollView rootView,
                                     @NonNull STextViewIcon backBtn, @NonNull STextView descTxt,
                                     @NonNull ImageView imageView, @NonNull ImageView logoImg,
                                     @NonNull CustomViewPager viewPager, @NonNull STextView welcomeLabel) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.descTxt = descTxt;
        this.imageView = imageView;
        this.logoImg = logoImg;
        this.viewPager = viewPager;
        this.welcomeLabel = welcomeLabel;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and nothing is attached, so the returned root has no parent-derived
        // layout parameters until the caller places it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, while a non-null parent still supplies layout parameters. Attaching is then done
        // by hand, and addView throws NullPointerException when attachToParent is true but parent
        // is null.
        View root = inflater.inflate(R.layout.activity_register2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegister2Binding bind(@NonNull View rootView) {
        int id;
        // id always holds the resource currently being looked up, so breaking out of this labeled
        // block leaves the first missing view's id for the message. For example, if backBtn is
        // found but descTxt is not, the message names descTxt and the later views are never
        // searched.
        missingId:
        {
            id = R.id.backBtn;
            STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.descTxt;
            STextView descTxt = ViewBindings.findChildViewById(rootView, id);
            if (descTxt == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.logoImg;
            ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
            if (logoImg == null) {
                break missingId;
            }

            id = R.id.viewPager;
            CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.welcomeLabel;
            STextView welcomeLabel = ViewBindings.findChildViewById(rootView, id);
            if (welcomeLabel == null) {
                break missingId;
            }

            return new ActivityRegister2Binding((NestedScrollView) rootView, backBtn, descTxt,
                    imageView, logoImg, viewPager, welcomeLabel);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // reports a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
