package aero.panasonic.inflight.services.ifeservice.aidl;

interface IComponentActivationCallback {
    void onComponentActivationEvent(String event);
    void onConnectionReset();
}
