/*
 * Shows a success dialog after registration as soon as it is built. Its sign-in button dismisses
 * it and passes the dialog itself to the caller's callback.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.R;

public class SuccessRegisterDialog extends Dialog {

  Activity activity;
  DataFetcherCallBack dataFetcherCallBack;

  public SuccessRegisterDialog(Activity activity, DataFetcherCallBack dataFetcherCallBack) {
    super(activity);
    this.activity = activity;
    this.dataFetcherCallBack = dataFetcherCallBack;
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Back presses and outside touches cannot close it, so the button is the user's way out.
    setCancelable(false);
    setContentView(R.layout.dialog_success_register);
    // Sign in closes the dialog and tells the caller through the callback.
    findViewById(R.id.signInBtn).setOnClickListener(v -> {
      dismiss();
      dataFetcherCallBack.Result(getDialog(), "", true);
    });

    // With a null activity the dialog is built but never shown.
    if (activity == null) return;
    try {
      if (!activity.isFinishing()) show();
    } catch (Exception e) {
      getDialog().dismiss();
    }
  }

  private SuccessRegisterDialog getDialog() {
    return this;
  }
}
