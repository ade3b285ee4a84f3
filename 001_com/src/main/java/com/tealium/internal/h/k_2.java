/*
 * Wraps a single dispatch and passes it to a dispatch ready listener's onDispatchReady when a is
 * called.
 */
package com.tealium.internal.h;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.DispatchReadyListener;

public final class k_2 extends n<DispatchReadyListener> {

    private final Dispatch b;

    public k_2(Dispatch dispatch) {
        super(DispatchReadyListener.class);
        this.b = dispatch;

        // A null dispatch throws IllegalArgumentException, so construction fails and a never
        // forwards null.
        if (dispatch == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void a(DispatchReadyListener listener) {
        listener.onDispatchReady(b);
    }
}
