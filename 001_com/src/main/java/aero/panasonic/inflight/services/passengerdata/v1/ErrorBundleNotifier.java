package aero.panasonic.inflight.services.passengerdata.v1;

import android.os.Bundle;

/**
 * Class for notifying listener about response error
 */
final class ErrorBundleNotifier implements Runnable {

    private Bundle bundle;
    /**
     * The request object for which handler will be executed
     */
    private RequestBase request;

    ErrorBundleNotifier(RequestBase request, Bundle bundle) {
        this.request = request;
        this.bundle = bundle;
    }

    public final void run() {

        // Bundle.getInt returns 0 when "KEY_ERROR_CODE" is absent, and that 0 then goes through
        // toPassengerDataError.
        if (request.listener != null) {
            request.listener.onPassengerDataError(RequestBase.
                    toPassengerDataError(bundle.getInt("KEY_ERROR_CODE")));
        }
    }
}
