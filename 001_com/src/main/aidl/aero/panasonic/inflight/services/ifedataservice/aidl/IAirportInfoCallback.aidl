package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IAirportInfoCallback {
    void onAirportInfoError(String request_id, int error_type, String error_message);
    void onAirportInfoSuccess(in Bundle airport_info);
}
