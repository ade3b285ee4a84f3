package aero.panasonic.inflight.services.ifeservice.aidl;

interface IStationListingChangedCallback {
    void onConnectionReset();
    void onStationListingChangedEvent(String message);
    void unSubscribeDone();
}
