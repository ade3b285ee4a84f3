/*
 * Wraps a single dispatch and passes it to a dispatch send listener's onDispatchSend when a is
 * called.
 */
package com.tealium.internal.h;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.DispatchSendListener;

public class l_2 extends n<DispatchSendListener> {

    private final Dispatch b;

    public l_2(Dispatch dispatch) {
        super(DispatchSendListener.class);
        this.b = dispatch;

        // A null dispatch throws IllegalArgumentException, which aborts construction, so a never
        // forwards null.
        if (dispatch == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void a(DispatchSendListener listener) {
        listener.onDispatchSend(b);
    }

}
