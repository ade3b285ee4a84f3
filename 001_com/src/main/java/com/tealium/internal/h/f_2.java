/*
 * Carries a message and its cause and forwards both to a collect HTTP error listener when a is
 * called.
 */
package com.tealium.internal.h;

import com.tealium.internal.listeners.CollectHttpErrorListener;

public class f_2 extends n<CollectHttpErrorListener> {

    private final String b;
    private final Throwable c;

    public f_2(String message, Throwable cause) {
        super(CollectHttpErrorListener.class);
        this.b = message;

        // If either value is null, construction is aborted, so a never forwards a null.
        if (message == null || cause == null) {
            throw new IllegalArgumentException();
        }

        this.c = cause;
    }

    @Override
    public void a(CollectHttpErrorListener listener) {
        listener.onCollectHttpError(b, c);
    }
}
