/*
 * Placeholder screen that inflates fragment_soon. Its only work is to store the host activity in
 * onCreateView, onActivityCreated and onResume.
 */
package com.teltatro.qulob.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltatro.qulob.R;

public class SoonFragment extends FragmentBase {

    public SoonFragment() {
    }

    /**
     * Reassigned in each lifecycle callback, so it holds whatever getActivity returned most
     * recently.
     */
    Activity activity;


    static final int DElAY_TIME = 300;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_soon, container, false);

        activity = getActivity();


        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = getActivity();

    }

}
