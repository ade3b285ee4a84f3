package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IExConnectCallback {
    void onExConnectSuccess(String str, in Bundle bundle);
    void onExConnectError(String str, in Bundle bundle);
}
