package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;

import java.util.HashMap;

/**
 * Asks the air server for the languages that the content is offered in.
 */
public class CdLanguageRequest extends CdBaseRequest {

    public CdLanguageRequest(ContentDiscoveryRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getRequestPath() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seat_class", parcel.getSeatClass());
        return getPath(params, "/inflight/services/contentdiscovery/v1/languages?").toString();
    }
}
