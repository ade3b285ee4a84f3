package com.jallenex.mobile.ndc.travelitem;

/**
 * Gives the screen height in pixels (DisplayMetricsProvider).
 */
public interface TravelItemListener {

    int getScreenHeight();
}
