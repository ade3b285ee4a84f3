/*
 * Requests full details for media items identified by content URIs and converts replies into Item
 * lists. Execution goes through the base class. toParcelable sends the URI set with image size and
 * resolution choices and no requested-field set. getBsonData asks the seat controller for one
 * URI's details, and replies are parsed from BSON or, through onResponseReceived, from a JSON
 * string.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Item;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Utils;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestItemDetail extends RequestBase<Item> {
    private static final String TAG = RequestItemDetail.class.getSimpleName();
    private Set<String> contentUris;

    private Set<Integer> imageSizeSelectors;
    private Set<String> imageResolutions;

    /**
     * The URI set is stored by reference, so later changes the caller makes to it affect what is
     * sent.
     */
    RequestItemDetail(ContentdiscoveryControllerBase controller, Set<String> contentUris) {
        super(controller);
        this.contentUris = contentUris;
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
        ContentDiscoveryRequestParcelable parcelable = new ContentDiscoveryRequestParcelable(RequestType.REQUEST_CD_ITEM_DETAIL,mSeatClass);
        parcelable.setRequestedFields(stringSetAsString(null));
        parcelable.setContentUriList(stringSetAsString(contentUris));
        parcelable.setImageSizeSelector(integerSetAsString(imageSizeSelectors));
        parcelable.setImageResolution(stringSetAsString(imageResolutions));

        return parcelable;
    }

    @Override
    protected byte[] getBsonData() {
           Log.d(TAG,"getBsonData");
           // Only the first URI in the set's iteration order is looked up, so other URIs are not
           // sent on this path. An empty set makes next() throw NoSuchElementException.
           String s= contentUris.iterator().next();
            return ((SeatContentdiscoveryController)mController)
                    .getItemDetailbyContentUri(s);
    }

    @Override
    protected void onResponseReceived(Bundle data) {
        try {
            super.onResponseSuccess( parseJsonObject(new JSONObject(getResponseString(data))));
        } catch (JSONException e) {
            super.onResponseError(ContentDiscovery.Error.ERROR_BAD_REQUEST);
        }
    }

    @Override
    protected ParseResult parseBsonData(BsonValue data,String token){
        Log.d(TAG,"parseBsonData");

        return BsonResponseParser.getInstance().parseItems(data, mLangCode);
    }
    @Override
    protected List<Item> parseJsonObject(JSONObject responseJson) throws JSONException {
        InstanceHolder.getInstance();

        // A missing "data" array reaches the converter as null.
        JSONArray jsonArray = responseJson.optJSONArray("data");
        return Utils.JsonConverter.convertJSONArraytoObjectList(jsonArray,
                Utils.DataType.TYPE_ITEM, Item.class, mLangCode);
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
}
