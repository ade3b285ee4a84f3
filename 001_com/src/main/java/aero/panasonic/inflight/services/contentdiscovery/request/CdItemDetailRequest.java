/*
 * Builds the itemdetails query from the parcel's seat class, its content URI list and its
 * requested fields, which getPath adds to the itemdetails path.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;

import java.util.HashMap;

/**
 * Asks the air server for the details of the items of the content URIs.
 */
public class CdItemDetailRequest extends CdBaseRequest {

    public CdItemDetailRequest(ContentDiscoveryRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getRequestPath() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seat_class", parcel.getSeatClass());
        // The whole list goes as the single value of content_uris, in whatever form
        // getContentUriList returns it.
        params.put("content_uris", parcel.getContentUriList());
        params.put("fields", parcel.getRequestedFields());
        return getPath(params, "/inflight/services/contentdiscovery/v1/itemdetails?").toString();
    }
}
