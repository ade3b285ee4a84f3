package aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;

interface IMetadataService {
    boolean isCompatible(int majorVersion, int minorVersion, String serviceName);
    void registerMetadataCallback(IMetadataCallback callback, int referenceId, boolean isGroundMode);
    String sendMetadataRequest(in MetadataRequestParcelable metadataRequest, int referenceId, boolean isGroundMode);
    void unregisterMetadataCallback(int referenceId);
}
