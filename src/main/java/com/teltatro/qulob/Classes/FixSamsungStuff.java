package com.teltatro.qulob.Classes;

import android.content.Context;
import android.content.ContextWrapper;

public class FixSamsungStuff extends ContextWrapper {


    public FixSamsungStuff(Context base) {
        super(base);
    }

    // Hides the Samsung clipboard service from callers of this context
    @Override
    public Object getSystemService(String name) {
        // A null name throws here. Any other name goes to the wrapped base context unchanged.
        if (name.equals("semclipboard")) return null;
        else return super.getSystemService(name);
    }

}
