/*
 * Ignores the resolved result and reports the loader's temporary MMB booking model, with null as
 * the second argument, to its booking-changed callback.
 */
package com.jallenex.mobile.handlers;

import org.jdeferred.DoneCallback;

class BookingDoneCallback implements DoneCallback {
    final MmbOlciLoader loader;
    BookingDoneCallback(MmbOlciLoader loader) {
        this.loader = loader;
    }
    @Override
    public void onDone(final Object result) {
        loader.mmbOlciCallback.onBookingChanged(loader.tempMMBViewBookingModel, null);
    }
}
