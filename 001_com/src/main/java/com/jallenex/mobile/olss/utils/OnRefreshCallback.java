/* Hears that a booking has been fetched again and the session holds the new one. */
package com.jallenex.mobile.olss.utils;

public interface OnRefreshCallback {
    void onRefreshed();
}
