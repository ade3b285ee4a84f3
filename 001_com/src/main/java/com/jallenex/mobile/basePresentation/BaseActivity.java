/*
 * Abstract base screen. It forwards each lifecycle callback and activity result to a helper that
 * is fetched once and cached, and it keeps an isActive flag that is true only between onResume and
 * onPause. On each resume it can run the subclass's trackPage. Subclasses can opt in to padding
 * the content view by the system bars' insets. It also builds the header's StatusBar with default
 * visibility, and offers a connectivity receiver that reports only changes in network state.
 */
package com.jallenex.mobile.basePresentation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jallenex.mobile.uicomponent.StatusBar;

public abstract class BaseActivity extends NetworkCheckingActivity {

    /**
     * Set to true in onResume and back to false in onPause, so it is true only while the screen is
     * in the foreground.
     */
    private boolean isActive = false;
    /**
     * Starts as true and is changed only by the receiver built in
     * addOnNetworkStatusChangedListener, so a first broadcast that reports "connected" does not
     * notify the listener.
     */
    private boolean isNetworkConnected = true;
    /**
     * Both fields are replaced on every call to addOnNetworkStatusChangedListener, so they hold
     * only the latest listener's receiver and filter.
     */
    public BroadcastReceiver onNetworkChangedBroadcastReceiver;
    public IntentFilter onNetworkChangedIntentFilter;
    private ActivityHandlerInterface activityHandler;
    /**
     * When true, onResume calls trackPage each time the screen resumes; subclasses clear it to
     * track pages another way.
     */
    public boolean trackPageOnResume = true;
    /** Screens that tag their pages themselves turn this off before onCreate (as BaseFragment's). */
    public boolean genericTaggingToggle = true;
    /** The page auto tagging reports (TLPlatformActivity's screens take them from their TrackingInfo). */
    public boolean autoTaggingToggle = false;
    public String pageName;
    public String pagePillar;
    /**
     * Stays null until setupHeader has run.
     */
    public StatusBar statusBar;

    /**
     * Callback that receives the new connected state, only when it differs from the last known
     * state.
     */
    public abstract static class OnNetworkStatusChangedListener {
        public abstract void onNetworkStatusChanged(boolean newNetworkStatus);
    }

    /**
     * Asks the provider on first use and caches the result, so every lifecycle forward in this
     * activity goes to the same helper.
     */
    protected ActivityHandlerInterface getActivityHandler() {
        if (activityHandler == null) {
            activityHandler = ActivityHandlerProvider.instance.getActivityHandler(BaseActivity.this);
        }
        return activityHandler;
    }

    /**
     * Builds a receiver for CONNECTIVITY_ACTION plus its matching filter and stores both in the
     * public fields.
     */
    public void addOnNetworkStatusChangedListener(
            final OnNetworkStatusChangedListener onNetworkStatusChangedListener) {
        onNetworkChangedIntentFilter = new IntentFilter();
        onNetworkChangedIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        onNetworkChangedBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(CONNECTIVITY_SERVICE);

                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // A missing active network counts as disconnected, and "connecting" counts as
                // connected.
                boolean newNetworkStatus = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

                // Notifies only on a transition. Starting from true, a broadcast saying offline
                // sets false and calls the listener, and a second offline broadcast does nothing.
                if (isNetworkConnected != newNetworkStatus) {
                    isNetworkConnected = newNetworkStatus;
                    onNetworkStatusChangedListener.onNetworkStatusChanged(newNetworkStatus);
                }
            }
        };
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isNetworkConnected() {
        return isNetworkConnected;
    }

    /** Whether the content takes only the top bars' insets (a screen whose bottom bar pads itself by the navigation bar). */
    public boolean shouldApplyTopSystemWindowInsetWithoutRecord() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper is called after the framework's handling, so it sees the result once the
        // activity has processed it.
        getActivityHandler().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper's onCreate runs before the insets listener is attached, and only after super
        // has restored state.
        getActivityHandler().onCreate(savedInstanceState);
        // Padding is applied only when the custom flag is on and the revert flag is off; in every
        // other case the content keeps its own padding.
        if (shouldApplyCustomSystemWindowInsetsPadding() && !revertSystemWindowInsetsPadding()) {
            // The content keeps clear of the system bars: their insets become its padding.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // With bars of top 24 and bottom 48, the top-only flag gives padding (left, 24,
                // right, 0); without it the bottom padding is 48.
                v.setPadding(bars.left, bars.top, bars.right, shouldApplyTopSystemWindowInsetWithoutRecord() ? 0 : bars.bottom);
                // The insets are returned as received rather than replaced, so views further down
                // are handed the same values.
                return insets;
            });
        }
    }

    /** Whether this screen pads its content by the system bars' insets (edge-to-edge screens that draw under them say no). */
    public boolean shouldApplyCustomSystemWindowInsetsPadding() {
        return false;
    }

    /** Whether this screen takes back the insets padding its base applies (its Compose content pads itself). */
    public boolean revertSystemWindowInsetsPadding() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before the helper is notified, so the helper's onPause already sees the screen
        // as inactive.
        isActive = false;
        getActivityHandler().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before trackPage and the helper run, so both see the screen as active.
        isActive = true;
        if (trackPageOnResume){
            trackPage();
        }
        getActivityHandler().onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getActivityHandler().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getActivityHandler().onStop();
    }

    protected void setupHeader(View header) {
        setupHeader(header, null);
    }

    protected void setupHeader(View header, String title) {
        // A new StatusBar replaces any earlier one each time a header is set up.
        statusBar = new StatusBar(header);

        // A null or empty title leaves the title untouched and shows the icon; a real title is
        // shown and the icon is hidden.
        if (!TextUtils.isEmpty(title)) {
            statusBar.setTitle(title);
            statusBar.setIconVisible(false);
        } else {
            statusBar.setIconVisible(true);
        }

        // The notification area and back button are hidden and the navigation panel is shown, as
        // defaults for every header.
        statusBar.setRlNotificationVisible(false);
        statusBar.setBackVisible(false);

        statusBar.setNavPanelVisible(true);

        // The helper is told after all the defaults are set, so any changes it makes to the status
        // bar are not overwritten here.
        getActivityHandler().onSetupHeader();
    }

    /**
     * Called from onResume whenever trackPageOnResume is true.
     */
    public abstract void trackPage();

    /** The screen's root view (the window's), where a page shows its status messages. */
    public View getRootView() {
        return getWindow().getDecorView().getRootView();
    }
}
