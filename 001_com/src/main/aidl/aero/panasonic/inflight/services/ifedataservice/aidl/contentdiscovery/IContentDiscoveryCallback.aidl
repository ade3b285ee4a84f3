package aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery;

import android.os.Bundle;

interface IContentDiscoveryCallback {
    void onContentDiscoveryError(String requestId, int errorId);
    void onContentDiscoverySuccess(String requestId, in Bundle response);
}
