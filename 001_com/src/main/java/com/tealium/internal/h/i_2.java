/*
 * Wraps a single dispatch and passes it to a dispatch purged listener when a is called.
 */
package com.tealium.internal.h;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.DispatchPurgedListener;

public class i_2 extends n<DispatchPurgedListener> {

    private final Dispatch b;

    public i_2(Dispatch dispatch) {
        super(DispatchPurgedListener.class);
        // Null is rejected before the field is set, so a never forwards null.
        if (dispatch == null) {
            throw new IllegalArgumentException();
        }

        this.b = dispatch;
    }

    @Override
    public void a(DispatchPurgedListener listener) {
        listener.onDispatchPurged(b);
    }
}
