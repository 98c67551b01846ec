/*
 * Hosts a single fragment chosen by the "key_fragment_type" extra: "frag_tickets" opens the
 * tickets fragment under the support title, and "frag_web_view" opens the web view fragment with
 * the extras bundle as its arguments and "key_title" as the title. initFragments must run before
 * the transaction because it creates newFragment.
 */
package com.teltatro.qulob.Activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.teltatro.qulob.Fragment.TicketsFragment;
import com.teltatro.qulob.Fragment.WebViewFragment;
import com.teltatro.qulob.R;

public class PageFragmentActivity extends ActivityBase {

    FragmentManager fragmentManager;
    Fragment newFragment;
    FragmentTransaction fragmentTransaction;
    Bundle bundle;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_fragment);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("key_fragment_type");
        }
        initFragments();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Commits synchronously, so the fragment is attached before onCreate returns, and state
        // loss is allowed.
        fragmentTransaction.replace(R.id.container, newFragment).commitNowAllowingStateLoss();
    }

    private void initFragments() {
        String title = "";
        switch (type) {
            case "frag_tickets":
                newFragment = new TicketsFragment();
                title = getString(R.string.support);
                break;
            case "frag_web_view":
                title = bundle.getString("key_title");
                newFragment = new WebViewFragment();
                // The whole extras bundle is handed on, so the fragment sees every extra the
                // caller set.
                newFragment.setArguments(bundle);
                break;
        }
        setTitle(title);
    }

}
