/*
 * Builds the content types query from just two parcel values, seat class and content name, which
 * getPath adds to the contenttypes path; CdBaseRequest keeps the parcel that is read here.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;

import java.util.HashMap;

/**
 * Asks the air server for the content types of a content name.
 */
public class CdContentTypeRequest extends CdBaseRequest {

    public CdContentTypeRequest(ContentDiscoveryRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getRequestPath() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seat_class", parcel.getSeatClass());
        params.put("content_name", parcel.getContentName());
        return getPath(params, "/inflight/services/contentdiscovery/v1/contenttypes?").toString();
    }
}
