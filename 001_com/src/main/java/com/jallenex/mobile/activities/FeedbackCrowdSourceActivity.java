package com.jallenex.mobile.activities;

import android.os.Bundle;

import com.jallenex.mobile.fragment.WebViewFragment;

/**
 * The in-flight feedback sheet that pushes, the home screen and the message centre open with the
 * page in the "urldata" extra: it shows that page in a WebViewFragment and closes when the page
 * reports the window pulled down.
 */
public class FeedbackCrowdSourceActivity extends BaseActivity implements WebViewFragment.IsWindowPulledDown {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("urldata", getIntent().getStringExtra("urldata"));
        fragment.setArguments(args);
        fragment.registerForCallback(this);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void onWindowPulledDown() {
        finish();
    }
}
