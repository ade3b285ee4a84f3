/*
 * Ignores every argument of the action and re-runs the loader's steps in a fixed order:
 * initDeferreds with its isMmbRequired flag, then waitForResults, then loadBookingData.
 */
package com.jallenex.mobile.handlers;

import com.jallenex.mobile.base.CommonActionCallback;

class MmbRefreshCallback implements CommonActionCallback {
    final MmbOlciLoader loader;
    MmbRefreshCallback(MmbOlciLoader loader) {
        this.loader = loader;
    }
    @Override
    public void onCommonAction(final int code, final Object data, final String msg, final int size, final boolean success) {
        loader.initDeferreds(loader.isMmbRequired);
        loader.waitForResults();
        loader.loadBookingData();
    }
}
