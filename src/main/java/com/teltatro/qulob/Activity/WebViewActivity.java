package com.teltatro.qulob.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.databinding.ActivityWebviewBinding;

import java.net.URI;

/**
 * Shows a web page (key_web_url) under a title (key_title). With key_show_buttons the user accepts
 * the privacy policy (stored, then back) or rejects it (the app closes).
 */
public class WebViewActivity extends ActivityBase {

    private ActivityWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra(Constants.KEY_TITLE);
        String url = getIntent().getStringExtra(Constants.KEY_WEB_URL);
        boolean showButtons = getIntent().getBooleanExtra(Constants.KEY_SHOW_BUTTONS, false);

        setTitle(title != null ? title : "");
        binding.buttonsLY.setVisibility(showButtons ? View.VISIBLE : View.GONE);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressLY.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressLY.setVisibility(View.GONE);
            }
        });
        if (url != null) binding.webView.loadUrl(siteUrl(url));

        binding.acceptBtn.setOnClickListener(view -> {
            UtilityApp.setIsAcceptPrivacy(getActiviy(), true);
            finish();
        });
        binding.rejectBtn.setOnClickListener(view -> finishAffinity());
    }

    /**
     * Pages of the app's site are served by the API host when the "qulob.api.url" system property
     * names one (e.g. http://127.0.0.1:8080/api/): its scheme://host:port/ replaces
     * GlobalData.BaseURL.
     */
    private static String siteUrl(String url) {
        String apiUrl = System.getProperty("qulob.api.url");
        if (apiUrl == null || !url.startsWith(GlobalData.BaseURL)) return url;
        URI api = URI.create(apiUrl);
        return api.getScheme() + "://" + api.getRawAuthority() + "/" + url.substring(GlobalData.BaseURL.length());
    }
}
