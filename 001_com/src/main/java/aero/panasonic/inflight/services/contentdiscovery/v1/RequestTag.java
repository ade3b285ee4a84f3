/*
 * Fetches the values of named tags for a content type, optionally narrowed by tag filters, and
 * returns them as Tag objects. Execution goes through the base class. toParcelable sends the
 * names, filters and image options, and getBsonData asks the seat controller for the named tags.
 * Replies are parsed either by parseTagValues from BSON or by parseJsonObject from JSON.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Tag;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestTag extends  RequestBase<Tag> {
    private Set<String> tagNames;
    /**
     * Optional name/value filters, left null unless setTagFilters is called.
     */
    private Map<String, String> tagFilters;
    private String contentType;
    private Set<String> imageResolutions;
    private Set<Integer> imageSizeSelectors;

    RequestTag(ContentdiscoveryControllerBase controller, String contentType, Set<String> tagNames) {
        super(controller);
        this.contentType = contentType;
        this.tagNames = tagNames;
    }

    @Override
    public void executeAsync(ContentDiscovery.Listener<Tag> listener) {
        super.executeAsync(listener);
    }

    @Override
    public List<Tag> executeSync() throws ContentDiscovery.Exception {
        return super.executeSync();
    }
    @Override
    protected ContentDiscoveryRequestParcelable toParcelable() {
        ContentDiscoveryRequestParcelable parcelable = new ContentDiscoveryRequestParcelable(RequestType.REQUEST_CD_TAG,mSeatClass);
        parcelable.setContentType(contentType);
        parcelable.setTagNames(stringSetAsString(tagNames));

        parcelable.setImageSizeSelector(integerSetAsString(imageSizeSelectors));
        parcelable.setImageResolution(stringSetAsString(imageResolutions));
        parcelable.setTags(hashMapAsString(tagFilters));

        return parcelable;
    }

    @Override
    protected byte[] getBsonData() {
        // Only the tag names are passed on this path. A null name set throws NullPointerException,
        // and the cast requires a SeatContentdiscoveryController.
        return ((SeatContentdiscoveryController)mController).getTagsbyName(tagNames.toArray(new String[0]));
    }
    @Override
    protected ParseResult parseBsonData(BsonValue data, String token) {
        ParseResult parseResult;
        parseResult = BsonResponseParser.getInstance().parseTagValues(data,token);
        return parseResult;

    }
    @Override
    protected List<Tag> parseJsonObject(JSONObject responseJson) throws JSONException {
        JSONObject dataJson = responseJson.optJSONObject("data");
        if (dataJson != null) {
            JSONObject jsonTagList = dataJson.optJSONObject("tag_value_list");
            if (jsonTagList != null) {
                InstanceHolder instanceHolder = InstanceHolder.getInstance();

                List<Tag> tagList = new ArrayList<>();
                Iterator<String> iterator = jsonTagList.keys();
                while (iterator.hasNext()) {
                    String tagName = iterator.next();
                    // A key whose value is not a JSON array gives that Tag null values.
                    JSONArray tagValues = jsonTagList.optJSONArray(tagName);
                    Tag tag = new Tag(tagName, tagValues, mLangCode);
                    tagList.add(tag);
                }

                Tag[] tagArr = tagList.toArray(new Tag[tagList.size()]);
                Arrays.sort(tagArr, new TagNameComparator(instanceHolder));

                return Arrays.asList(tagArr);
            }
        }

        return null;
    }

    public void setImageResolutions(Set<String> imageResolutions) {
        this.imageResolutions = imageResolutions;
    }

    public void setImageSizeSelectors(Set<Integer> imageSizeSelectors) {
        this.imageSizeSelectors = imageSizeSelectors;
    }

    public void setSeatClass(String mSeatClass) {
        this.mSeatClass = mSeatClass;
    }

    public void setTagFilters(Map<String, String> tagFilters) {
        this.tagFilters = tagFilters;
    }
}
