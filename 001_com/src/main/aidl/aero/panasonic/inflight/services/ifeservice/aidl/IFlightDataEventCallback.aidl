package aero.panasonic.inflight.services.ifeservice.aidl;

interface IFlightDataEventCallback {
    void onFlightDataEventUpdate(int event, String metadata);
    void onUnsuscribeDone();
    void onConnectionReset();
}
