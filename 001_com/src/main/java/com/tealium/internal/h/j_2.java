/*
 * Wraps a single dispatch and passes it to a dispatch queued listener's onDispatchQueued when a is
 * called.
 */
package com.tealium.internal.h;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.DispatchQueuedListener;

public class j_2 extends n<DispatchQueuedListener> {

    private final Dispatch b;

    public j_2(Dispatch dispatch) {
        super(DispatchQueuedListener.class);
        this.b = dispatch;

        // A null dispatch throws IllegalArgumentException, so construction fails and a never
        // receives null.
        if (dispatch == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void a(DispatchQueuedListener listener) {
        listener.onDispatchQueued(b);
    }
}
