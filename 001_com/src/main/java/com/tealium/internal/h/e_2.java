/*
 * Keeps the list of dispatches it is given and hands it to a bulk dispatch send listener when a is
 * called.
 */
package com.tealium.internal.h;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.BulkDispatchSendListener;

import java.util.List;

public class e_2 extends n<BulkDispatchSendListener> {
    private final List<Dispatch> b;

    public e_2(List<Dispatch> dispatches) {
        super(BulkDispatchSendListener.class);
        this.b = dispatches;

        // A null list makes construction fail with IllegalArgumentException, so a never passes
        // null to the listener.
        if (dispatches == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void a(BulkDispatchSendListener listener) {
        listener.onBulkDispatchSend(b);
    }
}
