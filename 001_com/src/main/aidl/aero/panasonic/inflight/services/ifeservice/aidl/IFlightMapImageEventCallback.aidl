package aero.panasonic.inflight.services.ifeservice.aidl;

interface IFlightMapImageEventCallback {
    void onActivateDone();
    void onFlightMapImageAvailableResolutionUpdate(String resolutions);
    void onUnsuscribeDone();
}
