package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;

interface IAdLoggerService {
    boolean isCompatible(int clientVersion, int serverVersion);
    void registerAdLoggerCallback(int clientId, IAdLoggerCallback callback);
    void unregisterAdLoggerCallback(int clientId);
    String sendAdLoggerRequest(int clientId, in AdLoggerRequestParcelable request);
}
