/*
 * Collects every control of the activity_register_consultant form into one object under a
 * LinearLayout root. The controls are the text inputs with their input layouts, a category
 * drop-down, two radio buttons, a country code label, and back and send controls. inflate creates
 * the layout and calls bind, which checks each of the seventeen children in a fixed order and
 * throws on the first absent one with its resource name. When all are found, bind passes them to
 * the private constructor, and callers then read and write the form purely through these fields.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.AutoCompleteDropDown;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.SRadioButton;
import com.teltatro.qulob.SpecialViews.STextInputLayout;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class ActivityRegisterConsultantBinding implements ViewBinding {
    /**
     * Private root, which getRoot returns typed as LinearLayout. bind's cast throws
     * ClassCastException if the layout's top element is another type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final STextViewIcon backBtn;

    /**
     * Required like every other field: if the layout lacks it, bind throws before any instance
     * exists, so callers never need to null-check these fields.
     */
    @NonNull
    public final AutoCompleteDropDown categorySpinner;

    /**
     * This input layout is a separate reference from categorySpinner, and bind requires both to be
     * present.
     */
    @NonNull
    public final STextInputLayout consultingCategoryLY;

    @NonNull
    public final STextView countryCodeTxt;

    @NonNull
    public final SEditText emailTxt;

    /**
     * hasRB and notHasRB are separate references and nothing here links them, so any
     * exclusive-choice behaviour must come from the layout or the caller.
     */
    @NonNull
    public final SRadioButton hasRB;

    @NonNull
    public final STextInputLayout inputEmail;

    @NonNull
    public final STextInputLayout inputNotes;

    @NonNull
    public final STextInputLayout inputPassword;

    @NonNull
    public final STextInputLayout inputUsername;

    /**
     * mobileInputLY and mobileTxt are looked up independently, and countryCodeTxt is a third
     * separate view, so the layout must keep all three ids.
     */
    @NonNull
    public final STextInputLayout mobileInputLY;

    @NonNull
    public final SEditText mobileTxt;

    @NonNull
    public final SRadioButton notHasRB;

    @NonNull
    public final SEditText notesTxt;

    @NonNull
    public final SEditText passwordTxt;

    @NonNull
    public final STextView sendBtn;

    @NonNull
    public final SEditText usernameTxt;

    /**
     * Private, so bind is the only way to build an instance. The argument order must match the
     * call in bind: with six STextInputLayout and five SEditText parameters, swapping two of the
     * same type would still compile but wire the wrong view to a field.
     */
    private ActivityRegisterConsultantBinding(@NonNull LinearLayout rootView,
                                              @NonNull STextViewIcon backBtn, @NonNull AutoCompleteDropDown categorySpinner,
                                              @NonNull STextInputLayout consultingCategoryLY,
                                              @NonNull STextView countryCodeTxt, @NonNull SEditText emailTxt,
                                              @NonNull SRadioButton hasRB, @NonNull STextInputLayout inputEmail,
                                              @NonNull STextInputLayout inputNotes,
                                              @NonNull STextInputLayout inputPassword,
                                              @NonNull STextInputLayout inputUsername,
                                              @NonNull STextInputLayout mobileInputLY, @NonNull SEditText mobileTxt,
                                              @NonNull SRadioButton notHasRB, @NonNull SEditText notesTxt,
                                              @NonNull SEditText passwordTxt, @NonNull STextView sendBtn,
                                              @NonNull SEditText usernameTxt) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.categorySpinner = categorySpinner;
        this.consultingCategoryLY = consultingCategoryLY;
        this.countryCodeTxt = countryCodeTxt;
        this.emailTxt = emailTxt;
        this.hasRB = hasRB;
        this.inputEmail = inputEmail;
        this.inputNotes = inputNotes;
        this.inputPassword = inputPassword;
        this.inputUsername = inputUsername;
        this.mobileInputLY = mobileInputLY;
        this.mobileTxt = mobileTxt;
        this.notHasRB = notHasRB;
        this.notesTxt = notesTxt;
        this.passwordTxt = passwordTxt;
        this.sendBtn = sendBtn;
        this.usernameTxt = usernameTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterConsultantBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterConsultantBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with attachToRoot false so it returns the layout root rather than
        // parent. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_register_consultant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterConsultantBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its resource in id, so a break leaves the failing one there.
        // For example, if hasRB is missing, id equals R.id.hasRB at the break, the message names
        // it, and the eleven lookups after it never run. Only the first missing view is ever
        // reported, even if several are absent.
        missingId:
        {
            id = R.id.backBtn;
            STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.categorySpinner;
            AutoCompleteDropDown categorySpinner = ViewBindings.findChildViewById(rootView, id);
            if (categorySpinner == null) {
                break missingId;
            }

            id = R.id.consultingCategoryLY;
            STextInputLayout consultingCategoryLY = ViewBindings.findChildViewById(rootView, id);
            if (consultingCategoryLY == null) {
                break missingId;
            }

            id = R.id.countryCodeTxt;
            STextView countryCodeTxt = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeTxt == null) {
                break missingId;
            }

            id = R.id.emailTxt;
            SEditText emailTxt = ViewBindings.findChildViewById(rootView, id);
            if (emailTxt == null) {
                break missingId;
            }

            id = R.id.hasRB;
            SRadioButton hasRB = ViewBindings.findChildViewById(rootView, id);
            if (hasRB == null) {
                break missingId;
            }

            id = R.id.inputEmail;
            STextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            id = R.id.inputNotes;
            STextInputLayout inputNotes = ViewBindings.findChildViewById(rootView, id);
            if (inputNotes == null) {
                break missingId;
            }

            id = R.id.inputPassword;
            STextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.inputUsername;
            STextInputLayout inputUsername = ViewBindings.findChildViewById(rootView, id);
            if (inputUsername == null) {
                break missingId;
            }

            id = R.id.mobileInputLY;
            STextInputLayout mobileInputLY = ViewBindings.findChildViewById(rootView, id);
            if (mobileInputLY == null) {
                break missingId;
            }

            id = R.id.mobileTxt;
            SEditText mobileTxt = ViewBindings.findChildViewById(rootView, id);
            if (mobileTxt == null) {
                break missingId;
            }

            id = R.id.notHasRB;
            SRadioButton notHasRB = ViewBindings.findChildViewById(rootView, id);
            if (notHasRB == null) {
                break missingId;
            }

            id = R.id.notesTxt;
            SEditText notesTxt = ViewBindings.findChildViewById(rootView, id);
            if (notesTxt == null) {
                break missingId;
            }

            id = R.id.passwordTxt;
            SEditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
            if (passwordTxt == null) {
                break missingId;
            }

            id = R.id.sendBtn;
            STextView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.usernameTxt;
            SEditText usernameTxt = ViewBindings.findChildViewById(rootView, id);
            if (usernameTxt == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The root is cast here, so a root
            // that is not a LinearLayout fails only after every child was found.
            return new ActivityRegisterConsultantBinding((LinearLayout) rootView, backBtn,
                    categorySpinner, consultingCategoryLY, countryCodeTxt, emailTxt, hasRB,
                    inputEmail, inputNotes, inputPassword, inputUsername, mobileInputLY, mobileTxt,
                    notHasRB, notesTxt, passwordTxt, sendBtn, usernameTxt);
        }
        // Converts the last attempted id into its package:type/entry resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
