/*
 * Checks MarketUtils against Robolectric's shadow package manager and activity. The store check
 * turns true only after a package with the store's package name is installed. Opening the store
 * does not launch anything: it records an intent, which the test reads back.
 */
package com.jallenex.mobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sending the member to the app's store page (to update or rate it), when the store app is there. */
@RunWith(RobolectricTestRunner.class)
public class MarketUtilsTest {

    @Test
    public void opensTheAppsPageInTheStoreApp() {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh Robolectric application has no store package installed, so the check starts out
        // false.
        assertFalse(MarketUtils.INSTANCE.isInstallGooglePlay(app));
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        assertTrue(MarketUtils.INSTANCE.isInstallGooglePlay(app));

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        MarketUtils.INSTANCE.goMarketAPP(screen, MarketUtils.MarketAppPackageName.GOOGLE_PLAY);
        // getNextStartedActivity returns the intent the screen started. The view action, the
        // market URI carrying the app's id and the explicit package together direct it to the
        // store app.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=com.ixtafen.cxmobile", opened.getDataString());
        assertEquals("com.android.vending", opened.getPackage());
    }
}
