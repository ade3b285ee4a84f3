package aero.panasonic.inflight.services.ifeservice.aidl;

interface ILiveTextNewsUpdateCallback {
    void onLiveTextNewsUpdated(String s);
}
