/*
 * Builds the categories query from the parcel: its seat class, content name, root category, format
 * and requested fields, each under the server's parameter name. getPath turns that map and the
 * categories path into the request path.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;

import java.util.HashMap;

/**
 * Asks the air server for the categories under a root category of a content name.
 */
public class CdCategoryRequest extends CdBaseRequest {

    public CdCategoryRequest(ContentDiscoveryRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getRequestPath() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seat_class", parcel.getSeatClass());
        params.put("content_name", parcel.getContentName());
        // The parcel's root category travels under the parameter name "root".
        params.put("root", parcel.getRootCategory());
        params.put("format", parcel.getFormat());
        params.put("fields", parcel.getRequestedFields());
        return getPath(params, "/inflight/services/contentdiscovery/v1/categories?").toString();
    }
}
