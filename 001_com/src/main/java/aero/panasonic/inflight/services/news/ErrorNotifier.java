/*
 * Runnable that converts a service error code from a result bundle into a NewsV1.Error through
 * RequestBase.toNewsError, and passes it to the request's listener when run.
 */
package aero.panasonic.inflight.services.news;

import android.os.Bundle;

final class ErrorNotifier implements Runnable {
    private RequestBase mRequest;
    private Bundle mBundle;

    ErrorNotifier(RequestBase request, Bundle bundle) {
        mRequest = request;
        mBundle = bundle;
    }

    @Override
    public final void run() {
        NewsV1.Listener listener = mRequest.listener;
        if (null != listener) {
            listener.onLiveTextNewsError(
                    RequestBase.toNewsError(
                            mBundle.getInt("KEY_ERROR_CODE")));
        }
    }
}
