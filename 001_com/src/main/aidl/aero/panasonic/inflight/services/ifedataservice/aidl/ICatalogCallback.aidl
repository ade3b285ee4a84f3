package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface ICatalogCallback {
    void onCatalogRequestError(String requestId, int errorId, String errorMessage);
    void onCatalogRequestSuccess(String requestId, in Bundle result);
}
