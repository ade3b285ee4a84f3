package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IAdvertisingCallback {
    void onAdvertisingError(String requestId, int errorId, String errorMessage);
    void onAdvertisingSuccess(String requestId, in Bundle response);
}
