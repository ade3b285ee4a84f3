package aero.panasonic.inflight.services.ifeservice.aidl;

interface ISystemServiceEventCallback {
    void onSystemServiceEventUpdate(String event);
    void onConnectionReset();
}
