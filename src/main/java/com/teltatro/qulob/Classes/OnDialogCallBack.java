/*
 * Callback that hands a dialog's result to its caller as a key-value map.
 */
package com.teltatro.qulob.Classes;

import java.util.Map;

public interface OnDialogCallBack {
    void dialogResult(Map<String, Object> mapData);
}
