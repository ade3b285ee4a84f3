/*
 * Confirmation-dialog callback that, on retry, resends the hub's wallet-pass request with the hub
 * view model's current flight segments through the activity's package-level static helpers.
 */
package com.jallenex.mobile.activities;

import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;

class GooglePayRetryListener implements DialogUtils.ConfirmationCallback {

    final BoardingPassHubPageActivity activity;

    GooglePayRetryListener(BoardingPassHubPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.requestGooglePayPasses(
                activity.getActivityViewModel().flightSegments);
    }
}
