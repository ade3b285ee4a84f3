package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface ISystemServicesCallback {
    void onSystemServicesSuccess(String requestId, in Bundle response);
    void onSystemServicesError(String requestId, int errorId, String errorMsg);
}
