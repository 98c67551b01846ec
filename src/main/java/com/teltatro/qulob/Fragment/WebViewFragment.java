/*
 * Shows the URL passed in the fragment arguments under key_web_url in a WebView with JavaScript
 * and automatic image loading enabled. A chrome client shows the progress layout while loading is
 * below 100 and hides it at 100. MyBrowser keeps followed links in the same view.
 */
package com.teltatro.qulob.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.teltatro.qulob.databinding.FragmentWebviewBinding;

public class WebViewFragment extends FragmentBase {
    FragmentWebviewBinding binding;

    public WebViewFragment() {
    }

    String webUrl;
    static final int DElAY_TIME = 300;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebviewBinding.inflate(inflater, container, false);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle myBundle = this.getArguments();
        // Without arguments, webUrl stays null and that null is what loadUrl receives.
        if (myBundle != null) {
            webUrl = myBundle.getString("key_web_url");
        }


        binding.webView.setWebViewClient(new MyBrowser());
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The visibility checks mean the layout changes only on a transition, such as
                // becoming visible at 40 and hidden again at 100.
                if (binding.progressLY.getVisibility() == View.VISIBLE && progress == 100) {
                    binding.progressLY.setVisibility(View.GONE);
                } else if (binding.progressLY.getVisibility() == View.GONE && progress < 100) {
                    binding.progressLY.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        binding.webView.loadUrl(webUrl);

    }


    /**
     * Loads every requested URL in the same WebView and returns true, which marks the navigation
     * as handled by this client.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }


}
