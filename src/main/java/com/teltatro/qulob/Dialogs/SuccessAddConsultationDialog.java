/*
 * Shows a confirmation dialog for an added consultation as soon as it is built: no title, a
 * transparent background, a view-bound layout and no listeners.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import com.teltatro.qulob.databinding.DialogSuccessAddConsultationBinding;

public class SuccessAddConsultationDialog extends Dialog {

  private DialogSuccessAddConsultationBinding binding;

  public SuccessAddConsultationDialog(@NonNull Activity activity) {
    super(activity);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    binding = DialogSuccessAddConsultationBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    try {
      // Skipping show for a finishing activity avoids opening a window on an activity that is
      // going away; any exception from show is caught and the dialog dismissed.
      if (!activity.isFinishing()) show();
    } catch (Exception e) {
      getDialog().dismiss();
    }
  }

  private SuccessAddConsultationDialog getDialog() {
    return this;
  }
}
