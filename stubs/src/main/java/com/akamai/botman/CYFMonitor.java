// Stand-in for Akamai Bot Manager's mobile SDK (com.akamai.botman.CYFMonitor), which is not served.
package com.akamai.botman;

/**
 * Collects no sensor data: the header value the booking requests send is empty.
 */
public final class CYFMonitor {

    private CYFMonitor() {
    }

    public static String getSensorData() {
        return "";
    }
}
