/*
 * Binds the activity_report_profile layout, which holds an edit field, a confirm control, a
 * RecyclerView and a toolbar under a LinearLayout root. inflate creates the layout and calls bind.
 * bind finds the first three children directly and hands the toolbar's view to
 * ToolBarBinding.bind, so the toolbar is exposed as its own nested binding rather than a single
 * view. A missing child makes bind throw with its resource name.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class ActivityReportProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SEditText bodyTxt;

    @NonNull
    public final STextViewBold confirmBtn;

    @NonNull
    public final RecyclerView rv;

    /**
     * A nested binding built from the tool_bar view, so the toolbar's own children are reached
     * through it rather than through fields here.
     */
    @NonNull
    public final ToolBarBinding toolBar;

    private ActivityReportProfileBinding(@NonNull LinearLayout rootView, @NonNull SEditText bodyTxt,
                                         @NonNull STextViewBold confirmBtn, @NonNull RecyclerView rv,
                                         @NonNull ToolBarBinding toolBar) {
        this.rootView = rootView;
        this.bodyTxt = bodyTxt;
        this.confirmBtn = confirmBtn;
        this.rv = rv;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the layout root because attachToRoot is false. Passing attachToParent
        // true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_report_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id tracks the lookup in progress, so a break names exactly the first missing view.
            // For example, if rv is absent, the message names rv and the toolbar is never
            // searched.
            id = R.id.bodyTxt;
            SEditText bodyTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyTxt == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            STextViewBold confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // The toolbar is found as a plain View because only its id is checked here.
            // ToolBarBinding.bind then does the typed work inside it, so any failure there is
            // raised by that call rather than by this block's message.
            View tool_bar = ViewBindings.findChildViewById(rootView, id);
            if (tool_bar == null) {
                break missingId;
            }
            ToolBarBinding toolBar = ToolBarBinding.bind(tool_bar);

            return new ActivityReportProfileBinding((LinearLayout) rootView, bodyTxt, confirmBtn,
                    rv, toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
