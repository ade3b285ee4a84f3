package aero.panasonic.inflight.services.ifeservice.aidl;

interface IPesEventCallback {
    void onPesAttendantCallChanged(int state);
    void onPesReadingLightChanged(int state);
}
