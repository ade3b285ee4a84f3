package aero.panasonic.inflight.services.ifeservice.aidl;

interface IOrderStatusChangedCallback {
    void onCrewOrderEvent(int event, String data);
}
