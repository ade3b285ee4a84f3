/*
 * Holds a Tealium instance and reports it to a disable listener's onDisable when a is called.
 */
package com.tealium.internal.h;

import com.tealium.internal.listeners.DisableListener;
import com.tealium.library.Tealium;

public class h_2 extends n<DisableListener> {
    private final Tealium b;

    public h_2(Tealium tealium) {
        super(DisableListener.class);
        this.b = tealium;
        // A null instance throws here, so no object is ever built holding one.
        if (tealium == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void a(DisableListener listener) {
        listener.onDisable(b);
    }
}
