package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IRoutesInfoCallback {
    void onRoutesInfoRequestSuccess(String requestId, in Bundle response);
    void onRoutesInfoRequestError(String requestId, int errorId, String errorMsg);
}
