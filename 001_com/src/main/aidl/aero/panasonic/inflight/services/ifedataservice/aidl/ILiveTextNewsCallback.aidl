package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface ILiveTextNewsCallback {
    void onLiveTextNewsRequestError(String requestId, in Bundle bundle);
    void onLiveTextNewsRequestSuccess(String requestId, in Bundle bundle);
}
