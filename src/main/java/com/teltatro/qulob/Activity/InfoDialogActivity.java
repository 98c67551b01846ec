/*
 * Shows a message passed under "key_message" in a transparent screen that touches outside do not
 * close. Both OK and Back log the user out, clear GlobalData.IS_DISABLE_ACCOUNT and restart at
 * WelcomeActivity.
 */
package com.teltatro.qulob.Activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;

import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.databinding.DialogInfoBinding;

public class InfoDialogActivity extends ActivityBase {

    private DialogInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Portrait is locked on every API level except 26 (Android O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Outside touches are ignored, so OK and Back are the only exits, and both log out.
        setFinishOnTouchOutside(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String message = bundle.getString("key_message");
            binding.messageTxt.setText(message);
        }

        binding.okBtn.setOnClickListener(view -> openWelcomeActivity());

    }

    @Override
    public void onBackPressed() {
        openWelcomeActivity();
    }

    private void openWelcomeActivity() {
        UtilityApp.logOut(getActiviy());
        GlobalData.IS_DISABLE_ACCOUNT = false;

        Intent intent = new Intent(getActiviy(), WelcomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the old task, so Back cannot return
        // to screens from the logged-out session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
