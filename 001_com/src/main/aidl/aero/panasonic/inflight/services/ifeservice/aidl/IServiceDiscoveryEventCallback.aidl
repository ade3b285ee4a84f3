package aero.panasonic.inflight.services.ifeservice.aidl;

interface IServiceDiscoveryEventCallback {
    void onServiceDiscoveryEventUpdate(String event);
}
