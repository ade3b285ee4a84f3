/*
 * Callback that TimeSynchronizer's timer invokes on each auto-sync tick.
 */
package com.jallenex.mobile.core.utils.timesync;

public interface AutoSyncListener {
    void onAutoSync();
}
