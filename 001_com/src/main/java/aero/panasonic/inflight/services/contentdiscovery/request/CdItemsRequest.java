/*
 * Builds the items query from the parcel's seat class, content type, requested fields, ordering
 * and page size, then appends the tag filter as raw query text after what getPath returns.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;

import java.util.HashMap;

/**
 * Asks the air server for the items of a content type that carry the tag values.
 */
public class CdItemsRequest extends CdBaseRequest {

    public CdItemsRequest(ContentDiscoveryRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getRequestPath() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seat_class", parcel.getSeatClass());
        params.put("content_type", parcel.getContentType());
        params.put("fields", parcel.getRequestedFields());
        params.put("order_by", parcel.getOrderBy());
        params.put("sort_order", parcel.getSortOrder());
        // A page size of 20 gives a limit of "20", while a size of zero or less puts null under
        // limit.
        params.put("limit", parcel.getPageSize() > 0 ? String.valueOf(parcel.getPageSize()) : null);
        StringBuilder path = getPath(params, "/inflight/services/contentdiscovery/v1/items?");
        // the tags come as "name=value&..." already
        if (parcel.getTags() != null && !parcel.getTags().isEmpty()) {
            path.append('&').append(parcel.getTags());
        }
        return path.toString();
    }
}
