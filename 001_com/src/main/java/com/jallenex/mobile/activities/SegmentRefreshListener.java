/*
 * Connects the hub's wallet dialog to the activity: on confirmation it asks the hub to request
 * wallet passes for every flight segment held by its view model.
 */
package com.jallenex.mobile.activities;

import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;

public class SegmentRefreshListener implements DialogUtils.DialogCallback {

    final BoardingPassHubPageActivity hubActivity;

    public SegmentRefreshListener(BoardingPassHubPageActivity hubActivity) {
        this.hubActivity = hubActivity;
    }

    @Override
    public void onConfirm() {
        hubActivity.requestGooglePayPasses(hubActivity.getActivityViewModel().flightSegments);
    }
}
