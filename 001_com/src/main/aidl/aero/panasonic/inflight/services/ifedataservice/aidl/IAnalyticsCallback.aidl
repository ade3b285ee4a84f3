package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IAnalyticsCallback {
    void onAnalyticsError(int errorCode, String error);
    void onAnalyticsSuccess(in Bundle data);
    void onResponseReceived(String data);
}
