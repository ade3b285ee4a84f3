package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;

interface IAdLoggerCallback {
    void onAdLoggerReady();
}
