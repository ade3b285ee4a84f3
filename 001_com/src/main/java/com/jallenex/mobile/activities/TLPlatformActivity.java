/*
 * Base activity for the platform screens. It reports an Other product type and leaves trackPage
 * empty. Before the superclass's onCreate runs, it copies the page name and pillar from
 * getPageTrackingInfo into the tracking fields. It also offers helpers for back presses and for the
 * header and status bar.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.jallenex.mobile.tl.uicomponent.ui.activities.TLBaseActivity;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.StatusBar;

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;
import com.jallenex.mobile.tl.uicomponent.ui.activities.ProductType;
import com.ixtafen.cxmobile.R;

public abstract class TLPlatformActivity extends TLBaseActivity {

    @Override
    public ProductType getProductType() {
        return ProductType.Other;
    }

    @Override
    public void trackPage() {
    }

    /** No tracking info by default: the screen keeps the inherited tagging. */
    @Override
    public TrackingInfo getPageTrackingInfo() {
        return null;
    }

    /**
     * Registers a callback with no runnable. That callback stays enabled, so it takes back presses
     * without running anything.
     */
    public void registerBackHandler() {
        registerBackCallback(null);
    }

    public final void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * The callback acts only once: on the first back press with a runnable it disables itself
     * before running it, so later presses go to other callbacks or the default behaviour.
     */
    @MainThread
    public void registerBackCallback(final @Nullable Runnable runnable) {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (runnable != null && isEnabled()) {
                    setEnabled(false);
                    runnable.run();
                }
            }
        });
    }

    /**
     * With a null header, the statusBar inherited from the superclass is used unchanged. In every
     * case the back button is hidden and its listener routes to onBackPressed.
     */
    public final void setupStatusBar(final View headerView) {
        if (headerView != null) {
            statusBar = new StatusBar(headerView);
            statusBar.getView().setBackgroundColor(getResources().getColor(R.color.platform_status_bar));
            CustomTextView statusBarTitle = statusBar.getView().findViewById(R.id.platform_status_bar_title);
            ImageView statusBarCornerBtn = statusBar.getView().findViewById(R.id.platform_corner_btn);
            statusBarTitle.setTextColor(getResources().getColor(R.color.platform_status_bar_title));
            statusBarTitle.setTextSize(16);
            statusBarTitle.setTypeface(getResources().getString(com.jallenex.mobile.uicomponent.R.string.font_medium));
            statusBarCornerBtn.setImageResource(R.drawable.bg_corner_btn_close);
        }

        statusBar.setBackVisible(false);
        statusBar.setOnBackListener(this::onBackClicked);
    }

    public void setupHeader(String title) {
        // Does nothing when the layout has no view with this id.
        final View headerView = findViewById(R.id.platform_header);
        if (headerView != null) {
            setupHeader(headerView, title);
            setupStatusBar(headerView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        final TrackingInfo trackingInfo = getPageTrackingInfo();
        // Without tracking info, auto tagging and the page fields keep their inherited values.
        if (trackingInfo != null) {
            autoTaggingToggle = true;
            pageName = trackingInfo.getPageName();
            pagePillar = trackingInfo.getPillar();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean shouldApplyCustomSystemWindowInsetsPadding() {
        return true;
    }
}
