package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IExtvMetadataCallback {
    void onExtvMetadataError(String requestId, int errorId, String errorMsg);
    void onExtvMetadataSuccess(String requestId, in Bundle response);
}
