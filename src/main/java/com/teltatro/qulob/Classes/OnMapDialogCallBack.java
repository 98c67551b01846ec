/*
 * Callback that passes a dialog result as an object, a key and a flag.
 */
package com.teltatro.qulob.Classes;

public interface OnMapDialogCallBack {
    void dialogResult(Object obj, String key, boolean showDust);
}
