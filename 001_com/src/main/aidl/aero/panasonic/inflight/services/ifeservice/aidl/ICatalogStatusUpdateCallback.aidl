package aero.panasonic.inflight.services.ifeservice.aidl;

interface ICatalogStatusUpdateCallback {
    void onCatalogStatusUpdate(int status, String data);
    void onConnectionReset();
}
