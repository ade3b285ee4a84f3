package aero.panasonic.inflight.services.ifeservice.aidl;

interface ISeatEventCallback {
    void onConnectionReset();
    void onSeatEvent(int event, String data);
}
