package aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;

interface IContentDiscoveryService {
    String sendContentDiscoveryRequest(in ContentDiscoveryRequestParcelable request, int refId, boolean flag);
    void registerContentDiscovery(IContentDiscoveryCallback callback, int refId);
    void unregisterContentDiscovery(int refId);
    void cancelContentDiscoveryRequest(int refId, String requestId);
}
