package aero.panasonic.inflight.services.ifeservice.aidl;

interface IIfeServiceEventCallback {
    void onConnectionStateChange(int state, String eventName);
}
