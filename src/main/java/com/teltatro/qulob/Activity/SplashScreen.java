package com.teltatro.qulob.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.databinding.SplashScreenBinding;

/**
 * Launcher. Refreshes the cached reference data (settings, lists, country codes, the register
 * promise), then opens the main screen for a logged-in member or the welcome screen otherwise.
 */
public class SplashScreen extends ActivityBase {

    private int pendingCalls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreenBinding binding = SplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every call answers once, on success or failure; the next screen opens after the last.
        DataFetcherCallBack answered = (data, type, success) -> {
            pendingCalls--;
            if (pendingCalls == 0) openNextScreen();
        };
        pendingCalls = 4;
        CachedApi.getSettings(getActiviy(), answered);
        CachedApi.getLists(getActiviy(), answered);
        CachedApi.getCountryCodes(getActiviy(), answered);
        CachedApi.getPromise(getActiviy(), answered);
    }

    private void openNextScreen() {
        if (isFinishing()) return;
        Class<?> next = UtilityApp.isLogin(getActiviy()) ? Constants.MAIN_ACTIVITY_CLASS : WelcomeActivity.class;
        startActivity(new Intent(getActiviy(), next));
        finish();
    }
}
