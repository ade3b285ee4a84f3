package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IParentalControlCallback {
    void onParentalControlDataError(String requestId, int pErrorId, String pErrorMsg);
    void onParentalControlDataSuccess(String requestId, in Bundle bundle);
}
