package aero.panasonic.inflight.services.ifeservice.aidl;

interface IExConnectEventCallback {
    void onConnectionReset();
    void onExConnectEventUpdate(int i, String str);
}
