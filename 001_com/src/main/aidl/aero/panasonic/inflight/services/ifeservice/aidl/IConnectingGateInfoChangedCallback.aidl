package aero.panasonic.inflight.services.ifeservice.aidl;

interface IConnectingGateInfoChangedCallback {
    void onConnectingGateInfoChangedEvent(String event);
    void onConnectionReset();
}
