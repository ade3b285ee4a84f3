package aero.panasonic.inflight.services.ifeservice.aidl;

interface IEPGEventCallback {
    void onEPGEventUpdate(int event, String data);
    void onConnectionReset();
}
