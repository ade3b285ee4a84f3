/*
 * Full-screen page shown for a missing internet connection; it hosts a NoInternetFragment under a
 * status bar with a back button. It reports back to its caller through the activity result:
 * finishWithSuccess returns RESULT_OK and back returns RESULT_CANCELED. setupFragment creates the
 * status bar, so it must run before applyHeaderTitle, which sets the title on it.
 */
package com.jallenex.mobile.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.fragment.NoInternetFragment;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.uicomponent.R;

public class NoInternetPageActivity extends BaseActivity {

    private static final String TAG = NoInternetPageActivity.class.getName();
    private StatusBar statusBar;

    private NoInternetFragment noInternetPageFragment;

    private void applyHeaderTitle() {
        String headerTitle = getIntent().getStringExtra("no_internet_header_title");
        statusBar.setTitle(headerTitle);
        // The status bar icon is shown only when the Intent carries no header title; a null or
        // empty title counts as none.
        statusBar.setIconVisible(TextUtils.isEmpty(headerTitle));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Setup the no internet fragment page
     */
    private void setupFragment() {
        View statusBarView = findViewById(R.id.include_status_bar);
        if (statusBarView != null) {
            statusBar = new StatusBar(statusBarView);
        }
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(false);

        noInternetPageFragment = new NoInternetFragment();
        // Using replace rather than add leaves a single fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.no_internet_page_container, noInternetPageFragment).commit();
    }

    /**
     * Public entry point for closing the page with RESULT_OK, as opposed to back, which gives
     * RESULT_CANCELED.
     */
    public void finishWithSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set content view
        setContentView(R.layout.activity_no_internet_page);

        // Setup no internet fragment
        setupFragment();

        // Setup header title
        applyHeaderTitle();

    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("General", "frmFullScreenError", "Full screen errors");
    }
}
