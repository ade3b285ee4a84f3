/*
 * Drives LocationHelper against Robolectric's shadow LocationManager. The test enables the network
 * provider, simulates fixes and runs the main looper so that any listener registered by the helper
 * receives them. It checks three things: a request made without a location permission records
 * nothing, a request made after the coarse permission is granted records the next fix, and fixes
 * after that are ignored.
 */
package com.jallenex.mobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device location the flight status search starts from: one fix, then the helper stops listening. */
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    /**
     * Builds a network fix whose latitude and time tell the fixes apart, while the longitude stays
     * the same for all of them.
     */
    private static Location fix(double latitude, long time) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(113.918);
        location.setTime(time);
        return location;
    }

    @Test
    public void takesOneNetworkFixOnlyWithALocationPermission() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        LocationHelper helper = LocationHelper.getInstance(app);

        helper.requestLocation();
        shadowOf(locationManager).simulateLocation(fix(22.308, 1000));
        // Runs the pending main-looper work so that any delivered fix has been handled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // No permission has been granted yet, so no fix is kept and the last location stays null.
        assertNull(helper.getLastLocation());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        helper.requestLocation();
        shadowOf(locationManager).simulateLocation(fix(22.308, 2000));
        shadowOf(Looper.getMainLooper()).idle();
        // The latitude shows that the fix simulated after the second request was kept.
        assertEquals(22.308, helper.getLastLocation().getLatitude(), 1e-9);

        // after its fix it no longer listens
        shadowOf(locationManager).simulateLocation(fix(51.470, 3000));
        shadowOf(Looper.getMainLooper()).idle();
        // The time is still 2000, from the second fix, so the third fix at 3000 never reached the
        // helper.
        assertEquals(2000, helper.getLastLocation().getTime());
    }
}
