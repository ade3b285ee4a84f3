package aero.panasonic.inflight.services.recommendation.v1;

import android.os.Bundle;

/**
 * Hears the recommendation service through a {@link DataConnectionInterface}: ready, and each answer.
 */
interface DataConnectionCallback {
    void serviceConnected();

    void notifyResponse(RequestBase request, Bundle responseData);

    void notifyError(RequestBase request, int errorCode);
}
