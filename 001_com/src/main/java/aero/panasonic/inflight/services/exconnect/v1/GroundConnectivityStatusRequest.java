/*
 * Request for the current ground connectivity status. It sends only its request type, and when the
 * data service answers it parses the JSON response into a GroundConnectivityStatus that is
 * delivered on the caller's looper.
 */
package aero.panasonic.inflight.services.exconnect.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

final class GroundConnectivityStatusRequest extends RequestBase<ExConnect.GroundConnectivityStatusRequestListener> {
    GroundConnectivityStatusRequest(ExConnectController exConnectController, ExConnect.GroundConnectivityStatusRequestListener groundConnectivityStatusRequestListener) {
        super(exConnectController, RequestType.REQUEST_EXCONNECT_STATUS, groundConnectivityStatusRequestListener);
    }

    /**
     * Runs on the controller's request looper thread, so the listener call is posted to the
     * request's handler rather than made here.
     */
    @Override // aero.panasonic.inflight.services.exconnect.v1.RequestBase
    final void handleResponse(Bundle bundle) {
        final ExConnect.GroundConnectivityStatusRequestListener listener = getListener();
        // With no listener, the response is discarded without being parsed.
        if (listener == null) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(bundle.getString("KEY_RESPONSE_JSON_STRING"));
            // An "error" or "code" field ends processing here; checkError has already posted any
            // error it maps.
            if (checkError(jSONObject)) {
                return;
            }
            final GroundConnectivityStatus groundConnectivityStatus = new GroundConnectivityStatus(jSONObject);
            post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    listener.onGroundConnectivityStatusReceived(groundConnectivityStatus);
                }
            });
        } catch (JSONException e) {
            // Malformed JSON or a missing status key is reported to the listener as a bad
            // response.
            e.printStackTrace();
            notifyError(ExConnect.Error.EXCONNECT_ERROR_BAD_RESPONSE);
        }
    }

    @Override // aero.panasonic.inflight.services.exconnect.v1.RequestBase
    protected final ExConnectRequestParcelable toParcelable() {
        return new ExConnectRequestParcelable(getRequestType());
    }
}
