/*
 * Binds the activity_reset_password layout. It holds fields for a code, a new password and a
 * confirmation, each with its own STextInputLayout, plus back, resend and send controls. inflate
 * creates the layout and calls bind, which checks each child in order, throws on the first absent
 * one with its resource name, and otherwise builds the instance. The LinearLayout root is held
 * both as the private rootView and as the public parent field.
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
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextInputLayout;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class ActivityResetPasswordBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a LinearLayout. bind's cast throws ClassCastException if
     * the inflated root has another type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is non-null once an instance exists, because bind throws before
     * construction whenever a lookup fails.
     */
    @NonNull
    public final STextViewIcon backBtn;

    @NonNull
    public final SEditText codeTxt;

    @NonNull
    public final SEditText confirmPasswordTxt;

    @NonNull
    public final STextInputLayout inputCode;

    @NonNull
    public final STextInputLayout inputConfirmPassword;

    @NonNull
    public final STextInputLayout inputNewPassword;

    @NonNull
    public final SEditText newPasswordeTxt;

    /**
     * The same object as rootView: bind takes it from the root by cast, not by a child lookup.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final STextView reSendCodeBtn;

    @NonNull
    public final STextView sendBtn;

    /**
     * Only bind calls this constructor. The argument order must match its call, because three
     * SEditText and three STextInputLayout parameters sit side by side and a swap would still
     * compile.
     */
    private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull STextViewIcon backBtn,
                                         @NonNull SEditText codeTxt, @NonNull SEditText confirmPasswordTxt,
                                         @NonNull STextInputLayout inputCode,
                                         @NonNull STextInputLayout inputConfirmPassword,
                                         @NonNull STextInputLayout inputNewPassword,
                                         @NonNull SEditText newPasswordeTxt, @NonNull LinearLayout parent,
                                         @NonNull STextView reSendCodeBtn, @NonNull STextView sendBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.codeTxt = codeTxt;
        this.confirmPasswordTxt = confirmPasswordTxt;
        this.inputCode = inputCode;
        this.inputConfirmPassword = inputConfirmPassword;
        this.inputNewPassword = inputNewPassword;
        this.newPasswordeTxt = newPasswordeTxt;
        this.parent = parent;
        this.reSendCodeBtn = reSendCodeBtn;
        this.sendBtn = sendBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and has no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, and the manual addView after
        // it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves the failing resource there. For
        // example, if confirmPasswordTxt is absent, the message names it and inputCode and the
        // lookups after it never run.
        missingId:
        {
            id = R.id.backBtn;
            STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.codeTxt;
            SEditText codeTxt = ViewBindings.findChildViewById(rootView, id);
            if (codeTxt == null) {
                break missingId;
            }

            id = R.id.confirmPasswordTxt;
            SEditText confirmPasswordTxt = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordTxt == null) {
                break missingId;
            }

            id = R.id.inputCode;
            STextInputLayout inputCode = ViewBindings.findChildViewById(rootView, id);
            if (inputCode == null) {
                break missingId;
            }

            id = R.id.inputConfirmPassword;
            STextInputLayout inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputConfirmPassword == null) {
                break missingId;
            }

            id = R.id.inputNewPassword;
            STextInputLayout inputNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputNewPassword == null) {
                break missingId;
            }

            id = R.id.newPasswordeTxt;
            SEditText newPasswordeTxt = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordeTxt == null) {
                break missingId;
            }

            // Taken from the root by cast rather than searched for. This step leaves id untouched,
            // so a failure in the two lookups after it still reports the correct name.
            LinearLayout parent = (LinearLayout) rootView;

            id = R.id.reSendCodeBtn;
            STextView reSendCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (reSendCodeBtn == null) {
                break missingId;
            }

            id = R.id.sendBtn;
            STextView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is passed twice, once as rootView
            // and once as parent.
            return new ActivityResetPasswordBinding((LinearLayout) rootView, backBtn, codeTxt,
                    confirmPasswordTxt, inputCode, inputConfirmPassword, inputNewPassword,
                    newPasswordeTxt, parent, reSendCodeBtn, sendBtn);
        }
        // Resolves the failing numeric id to its readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
