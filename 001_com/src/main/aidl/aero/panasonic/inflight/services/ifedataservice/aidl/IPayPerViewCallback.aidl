package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IPayPerViewCallback {
    void onPayPerViewRequestError(String requestId, int errorId, String errorMessage);
    void onPayPerViewRequestSuccess(String requestId, in Bundle response);
}
