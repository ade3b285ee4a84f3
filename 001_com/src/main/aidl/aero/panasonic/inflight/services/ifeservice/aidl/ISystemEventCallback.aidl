package aero.panasonic.inflight.services.ifeservice.aidl;

interface ISystemEventCallback {
    void onSystemEvent(in List event);
    void onDecompressionStatusChanged(boolean event);
    void onPaStatusChanged(int paStatus);
    void onUnsubscribeDone();
    void onSubscribeDone();
}
