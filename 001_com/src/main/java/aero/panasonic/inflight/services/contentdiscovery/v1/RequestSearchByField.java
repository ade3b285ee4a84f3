/*
 * Describes a search for media items matched on tag values, with optional search filters, content
 * type, paging, image options and field selection. The setters fill the fields, execution goes
 * through the base class, and toParcelable packs everything into a bundle-type parcelable for the
 * service. The BSON hooks return an empty byte array and null, and the JSON hook returns null, so
 * the parameters travel only through the parcelable.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Item;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.SearchFilter;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class RequestSearchByField extends RequestBase<Item> {
    /**
     * Tag name/value pairs given at construction and sent as the parcelable's tags value.
     */
    private Map<String, String> tags;
    private String contentType;
    private PagingOption pagination;
    private Set<String> imageResolutions;
    private Set<Integer> imageSizeSelectors;
    private MatchType matchType;
    private Set<String> requestedFields;
    private Map<SearchFilter, String> filterFields;

    RequestSearchByField(ContentdiscoveryControllerBase controller, Map<String, String> tags) {
        super(controller);
        this.tags = tags;
    }

    @Override
    public void executeAsync(ContentDiscovery.Listener<Item> listener) {
        super.executeAsync(listener);
    }

    @Override
    public List<Item> executeSync() throws ContentDiscovery.Exception {
        return super.executeSync();
    }

    @Override
    protected ContentDiscoveryRequestParcelable toParcelable() {
        ContentDiscoveryRequestParcelable parcelable = new ContentDiscoveryRequestParcelable(RequestType.REQUEST_CD_BUNDLE,mSeatClass);
        parcelable.setContentType(contentType);
        parcelable.setTags(hashMapAsString(tags));
        // The match type is sent as its ordinal, so reordering the MatchType constants changes the
        // value the service receives. matchType has no default, so setMatchType must be called
        // before the request is built or this throws NullPointerException.
        parcelable.setMatchType(matchType.ordinal());
        parcelable.setSearchFilter(searchFilterhashMapAsString(filterFields));
        // Unlike RequestItem, pagination has no default here, so setPagination must be called
        // first or this throws NullPointerException.
        parcelable.setStartOffset(pagination.getStartOffset());
        parcelable.setPageSize(pagination.getPageSize());
        parcelable.setRequestedFields(stringSetAsString(requestedFields));
        parcelable.setImageSizeSelector(integerSetAsString(imageSizeSelectors));
        parcelable.setImageResolution(stringSetAsString(imageResolutions));
        return parcelable;
    }

    @Override
    protected byte[] getBsonData() {
        return new byte[0];
    }

    @Override
    protected ParseResult parseBsonData(BsonValue data, String token) {
        return null;
    }

    @Override
    protected List<Item> parseJsonObject(JSONObject responseJson) {
        return null;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFilterFields(Map<SearchFilter, String> filterFields) {
        this.filterFields = filterFields;
    }

    public void setImageResolutions(Set<String> imageResolutions) {
        this.imageResolutions = imageResolutions;
    }

    public void setImageSizeSelectors(Set<Integer> imageSizeSelectors) {
        this.imageSizeSelectors = imageSizeSelectors;
    }

    public void setMatchType(MatchType matchType) {
        this.matchType = matchType;
    }

    public void setPagination(PagingOption pagination) {
        this.pagination = pagination;
    }

    public void setRequestedFields(Set<String> requestedFields) {
        this.requestedFields = requestedFields;
    }

    public void setSeatClass(String mSeatClass) {
        this.mSeatClass = mSeatClass;
    }
}
