/*
 * Runs on its own thread to fetch the advertising ID, store it on the helper's shared
 * advertisingId field, then call updateRegistration so Marketing Cloud receives it.
 */
package com.jallenex.mobile.utils;

import android.app.Application;

import com.orhanobut.logger.Logger;

class AdvertisingIdThread extends Thread {
    final MarketingCloudHelper helper;
    final Application app;

    AdvertisingIdThread(MarketingCloudHelper helper, Application app) {
        this.helper = helper;
        this.app = app;
    }

    @Override
    public void run() {
        helper.advertisingId = CxUtils.getAdvertisingId(app);
        Logger.d("advertisingId: " + helper.advertisingId);
        helper.updateRegistration();
    }
}
