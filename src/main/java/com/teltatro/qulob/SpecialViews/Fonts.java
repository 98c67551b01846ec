package com.teltatro.qulob.SpecialViews;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces read once from the asset root (names from Constants) and shared by the S* views.
 */
final class Fonts {
    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    private Fonts() {
    }

    static Typeface get(Context context, String fileName) {
        Typeface typeface = TYPEFACES.get(fileName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), fileName);
            TYPEFACES.put(fileName, typeface);
        }
        return typeface;
    }
}
