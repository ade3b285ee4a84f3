/*
 * Builds the tagnames query from the parcel's seat class and content type; getPath adds them to
 * the tagnames path, and CdBaseRequest holds the parcel that is read here.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;

import java.util.HashMap;

/**
 * Asks the air server for the tag names of a content type.
 */
public class CdTagNameRequest extends CdBaseRequest {

    public CdTagNameRequest(ContentDiscoveryRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getRequestPath() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seat_class", parcel.getSeatClass());
        params.put("content_type", parcel.getContentType());
        return getPath(params, "/inflight/services/contentdiscovery/v1/tagnames?").toString();
    }
}
