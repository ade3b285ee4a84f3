/*
 * Obtains a device location fix. requestLocation subscribes this singleton as a listener,
 * onLocationChanged keeps the newest fix and unsubscribes, and getLastLocation returns what was
 * kept. The context and LocationManager come from the first getInstance call that passes a
 * non-null context. stopLocationUpdates and a disabled provider also remove the subscription.
 */
package com.jallenex.mobile.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.orhanobut.logger.Logger;

public class LocationHelper implements LocationListener {
    private static final String TAG = LocationHelper.class.getSimpleName();
    private static LocationHelper instance;
    private Context mContext;
    private LocationManager locationManager;
    private Location lastLocation;

    private LocationHelper(Context context) {
        this.mContext = context;
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * A null context before any instance exists returns null. Later calls ignore their context and
     * return the first instance.
     */
    public static LocationHelper getInstance(Context context) {
        if (instance == null && context != null) {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    private boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isNetworkEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void stopLocationUpdates() {
        locationManager.removeUpdates(this);
    }

    public void requestLocation() {
        // Either fine or coarse permission is enough. With neither, the method returns quietly and
        // requests nothing.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // A zero interval and zero distance ask for updates as often as the provider delivers
        // them. When neither provider is enabled, nothing is requested.
        if (isNetworkEnabled()) {
            //Uses network provider by default
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        } else if (isGpsEnabled()) {
            //Uses GPS as a fall back option
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // A fix that is older than or as old as the stored one is ignored and does not stop
        // updates. A newer fix replaces the stored one.
        if (lastLocation == null || location.getTime() > lastLocation.getTime()) {
            lastLocation = location;
            //Stop updates as we have found the location
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
        // removeUpdates drops this listener's subscription for every provider, not only the
        // disabled one, so a new requestLocation call is needed to resume.
        locationManager.removeUpdates(this);
        Logger.t(TAG).d("location update remove");
    }

    /**
     * Returns null until the first fix arrives. The value stays after updates stop.
     */
    public Location getLastLocation() {
        return lastLocation;
    }
}
