/*
 * Builds a content-discovery request for the tag names of one content type and seat class.
 * executeAsync and executeSync only delegate to RequestBase; this class supplies the overridden
 * hooks: BSON bytes from the seat controller, BSON parsing through BsonResponseParser, JSON
 * parsing of data.tag_list, and a parcelable form tagged REQUEST_CD_TAG_NAME. The inherited
 * mSeatClass, set through setSeatClass, is read by both the BSON fetch and the parcelable, so it
 * should be set before executing.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.TagName;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestTagName extends RequestBase<TagName> {
    private static final String TAG = RequestTagName.class.getSimpleName();

    /**
     * The constructor always overwrites this default with its argument, so each instance holds the
     * caller's value, even null.
     */
    private String contentType = "media.*";
    RequestTagName(final ContentdiscoveryControllerBase controller, final String contentType) {
        super(controller);
        this.contentType = contentType;
    }

    @Override
    public void executeAsync(final ContentDiscovery.Listener<TagName> listener) {
        super.executeAsync(listener);
    }

    @Override
    public List<TagName> executeSync() throws ContentDiscovery.Exception {
        return super.executeSync();
    }

    @Override
    protected byte[] getBsonData() {
        Log.d(TAG, "contentType=" + contentType + "; seatClass=" + mSeatClass);
        // The cast requires the controller passed to the constructor to be a
        // SeatContentdiscoveryController, otherwise a ClassCastException is thrown here.
        return ((SeatContentdiscoveryController) mController).getTagNames(contentType, mSeatClass);
    }

    @Override
    protected ParseResult parseBsonData(final BsonValue bsonValue, final String orderName) {
        BsonResponseParser.getInstance();
        return BsonResponseParser.parseTagNames(bsonValue);
    }

    @Override
    protected List<TagName> parseJsonObject(final JSONObject jsonObject) throws JSONException {
        JSONObject data = jsonObject.optJSONObject("data");
        if (data != null) {
            JSONArray tagListArray = data.optJSONArray("tag_list");
            if (tagListArray != null) {
                InstanceHolder.getInstance();
                List<TagName> tagNames = new ArrayList<>();
                if (tagListArray != null) {
                    for (int i = 0; i < tagListArray.length(); i++) {
                        // optString coerces non-string entries to their string form instead of
                        // throwing.
                        String tagName = tagListArray.optString(i);
                        tagNames.add(new TagName(tagName));
                    }
                }
                return tagNames;
            }
        }
        return null;
    }

    public void setSeatClass(String seatClass) {
        this.mSeatClass = seatClass;
    }

    @Override
    protected ContentDiscoveryRequestParcelable toParcelable() {
        final ContentDiscoveryRequestParcelable requestParcelable =
                new ContentDiscoveryRequestParcelable(
                        RequestType.REQUEST_CD_TAG_NAME, mSeatClass);
        requestParcelable.setContentType(contentType);
        return requestParcelable;
    }
}
