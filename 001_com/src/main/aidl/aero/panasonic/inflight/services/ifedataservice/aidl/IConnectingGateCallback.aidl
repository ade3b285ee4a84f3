package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IConnectingGateCallback {
    void onConnectingGateSuccess(String requestId, in Bundle response);
    void onConnectingGateError(String requestId, int errorId, String errorMsg);
}
