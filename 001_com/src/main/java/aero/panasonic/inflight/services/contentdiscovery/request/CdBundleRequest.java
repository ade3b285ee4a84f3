package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;

import java.util.HashMap;

/**
 * Asks the air server for the bundles (content offered together, with their price) of a content name.
 */
public class CdBundleRequest extends CdBaseRequest {

    public CdBundleRequest(ContentDiscoveryRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getRequestPath() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seat_class", parcel.getSeatClass());
        params.put("content_name", parcel.getContentName());
        params.put("price", parcel.getPrice());
        return getPath(params, "/inflight/services/contentdiscovery/v1/bundles?").toString();
    }
}
