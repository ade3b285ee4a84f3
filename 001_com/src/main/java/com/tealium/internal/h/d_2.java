/*
 * Stores the charging flag given at construction and, when a is called, passes that boolean to the
 * listener's onBatteryUpdate.
 */
package com.tealium.internal.h;

import com.tealium.internal.listeners.BatteryUpdateListener;

public final class d_2 extends n<BatteryUpdateListener> {

    private final boolean b;

    public d_2(boolean charging) {
        super(BatteryUpdateListener.class);
        this.b = charging;
    }

    @Override
    public void a(BatteryUpdateListener listener) {
        listener.onBatteryUpdate(b);
    }
}
