package aero.panasonic.inflight.services.ifeservice.aidl;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;

interface ISystemEventCallback {
    void onSystemEvent(in List<EventDetail> event);
    void onDecompressionStatusChanged(boolean event);
    void onPaStatusChanged(int paStatus);
    void onUnsubscribeDone();
    void onSubscribeDone();
}
