package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IFlightDataCallback {
    void onFlightDataError(int errorCode, String error);
    void onFlightDataSuccess(in Bundle bundle);
}
