package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IMetadataCallback {
    void onMetadataError(String requestId, int errorCode, String errorMessage);
    void onMetadataSuccess(String requestId, in Bundle response);
}
