/* Stand-in for the Tealium Android library (analytics; not served): listener interface the library's messengers call. */
package com.tealium.internal.listeners;


public interface BatteryUpdateListener extends EventListener {
    void onBatteryUpdate(boolean isCharging);
}
