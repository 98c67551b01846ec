/*
 * Dialog that shows itself as soon as it is constructed; OkClick is the callback type that
 * receives a String input.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Dialog;
import android.content.Context;

public class ConfirmInputDialog extends Dialog {

    public ConfirmInputDialog(Context context, String hint, OkClick okClick, boolean isPassword) {
        super(context);


        show();
    }

    public static abstract class OkClick {
        public abstract void click(String input);
    }
}
