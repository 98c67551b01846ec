/*
 * Starts the next screen for the button tapped. The choices are login, partner registration,
 * consultant registration, or the privacy policy page in WebViewActivity. A single handler,
 * onViewClicked, picks the screen by view id, and it serves both the generated binding and the
 * privacy button wired here.
 */
package com.teltatro.qulob.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.ActivityWelcomeBinding;

/**
 * Landing screen of a logged-out user: log in, register as a partner or as a consultant, or read
 * the privacy policy.
 */
public class WelcomeActivity extends ActivityBase {
    TextView orLabel, registerConsultantBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeBinding binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The ButterKnife binding sends the login and register buttons to onViewClicked.
        new WelcomeActivity_ViewBinding(this, binding.getRoot());
        binding.btnPrivacy.setOnClickListener(this::onViewClicked);
    }

    /**
     * A view id that matches no case is ignored.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                startActivity(new Intent(getActiviy(), LoginActivity.class));
                break;
            case R.id.registerPartnerBtn:
                startActivity(new Intent(getActiviy(), RegisterActivity.class));
                break;
            case R.id.registerConsultantBtn:
                startActivity(new Intent(getActiviy(), RegisterConsultantActivity.class));
                break;
            case R.id.btnPrivacy:
                Intent intent = new Intent(getActiviy(), WebViewActivity.class);
                intent.putExtra(Constants.KEY_TITLE, getString(R.string.privacy_policy));
                // The page address is the site base plus the policy path. key_show_buttons is not
                // set, so WebViewActivity keeps its accept and reject buttons hidden.
                intent.putExtra(Constants.KEY_WEB_URL, GlobalData.BaseURL + Constants.Privacy_Policy_Link);
                startActivity(intent);
                break;
        }
    }
}
