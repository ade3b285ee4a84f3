/*
 * Runnable, posted to a request's looper, that reads the numeric error code from a service error
 * Bundle, maps it to an ExConnect error and passes it to the request's listener if one is set.
 */
package aero.panasonic.inflight.services.exconnect.v1;

import android.os.Bundle;

final class BundleErrorNotifier implements Runnable {
    private Bundle bundle;
    private RequestBase request;

    BundleErrorNotifier(RequestBase requestBase, Bundle bundle) {
        this.request = requestBase;
        this.bundle = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.request.listener != null) {
            this.request.listener.onExConnectError(RequestBase.errorFromCode(this.bundle.getInt("KEY_ERROR_CODE")));
        }
    }
}
