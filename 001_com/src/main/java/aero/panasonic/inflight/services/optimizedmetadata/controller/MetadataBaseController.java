package aero.panasonic.inflight.services.optimizedmetadata.controller;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.RequestType;

import android.content.Context;

/**
 * Base of the metadata service's controllers: each turns the requests of its type into server
 * requests. The service picks the controller by the request's type.
 */
public abstract class MetadataBaseController {

    /** The shared controller for the request type; null for a type that no controller serves. */
    public static MetadataBaseController getInstance(Context context, RequestType requestType) {
        return requestType == RequestType.REQUEST_MEDIA_METADATA_LIST ? MediaMetadataListController.getInstance(context) : null;
    }

    public abstract MetadataBaseRequest processRequest(int refId, MetadataRequestParcelable metaRequestParcelable, boolean httpsEnabled);
}
