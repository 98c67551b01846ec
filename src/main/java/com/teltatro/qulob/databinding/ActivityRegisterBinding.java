/*
 * Binds the activity_register layout to a fixed set of typed references: a ConstraintLayout root,
 * three Guideline views, two images, two text views, a back control and a CustomViewPager. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up each child in a
 * set order, stops at the first absent one and throws with that view's resource name; otherwise it
 * builds the instance through the private constructor. The root is stored twice, as the private
 * rootView and as the public parent field.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.CustomViewPager;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as ConstraintLayout. bind's cast throws
     * ClassCastException if the inflated root is not one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final STextViewIcon backBtn;

    @NonNull
    public final STextView descTxt;

    /**
     * Guidelines are layout helpers, yet bind treats them as required like any other child, so
     * removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline endGuideLine;

    @NonNull
    public final Guideline imageGuideLine;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView logoImg;

    /**
     * This is the same object as rootView. bind assigns it from the root by cast rather than by
     * lookup, so it needs no null check.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final Guideline startGuideLine;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final STextView welcomeLabel;

    /**
     * Reachable only through bind, which has already rejected every null argument. The argument
     * order must match the call in bind, because several parameters share a type and a swap would
     * still compile.
     */
    private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull STextViewIcon backBtn, @NonNull STextView descTxt,
                                    @NonNull Guideline endGuideLine, @NonNull Guideline imageGuideLine,
                                    @NonNull ImageView imageView, @NonNull ImageView logoImg,
                                    @NonNull ConstraintLayout parent, @NonNull Guideline startGuideLine,
                                    @NonNull CustomViewPager viewPager, @NonNull STextView welcomeLabel) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.descTxt = descTxt;
        this.endGuideLine = endGuideLine;
        this.imageGuideLine = imageGuideLine;
        this.imageView = imageView;
        this.logoImg = logoImg;
        this.parent = parent;
        this.startGuideLine = startGuideLine;
        this.viewPager = viewPager;
        this.welcomeLabel = welcomeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root stays detached and has no parent-derived layout
        // parameters until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, and the manual addView
        // that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the failing resource in it. For example,
        // if imageGuideLine is absent, id is R.id.imageGuideLine at the break, the message names
        // it, and imageView and every lookup after it never run.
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

            id = R.id.endGuideLine;
            Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (endGuideLine == null) {
                break missingId;
            }

            id = R.id.imageGuideLine;
            Guideline imageGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (imageGuideLine == null) {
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

            // parent is the root view itself, so it is taken by cast rather than searched for
            // among the children. Because this step does not touch id, a later failure still
            // reports the right name.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.startGuideLine;
            Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (startGuideLine == null) {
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

            return new ActivityRegisterBinding((ConstraintLayout) rootView, backBtn, descTxt,
                    endGuideLine, imageGuideLine, imageView, logoImg, parent, startGuideLine,
                    viewPager, welcomeLabel);
        }
        // Resolves the last attempted id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
