package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;

import java.util.HashMap;

/**
 * Asks the air server for the values of the named tags of a content type.
 */
public class CdTagRequest extends CdBaseRequest {

    public CdTagRequest(ContentDiscoveryRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getRequestPath() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seat_class", parcel.getSeatClass());
        params.put("content_type", parcel.getContentType());
        params.put("tag_names", parcel.getTagNames());
        return getPath(params, "/inflight/services/contentdiscovery/v1/tags?").toString();
    }
}
