/*
 * Requests the list of content types under a root content name, which is "media" unless
 * setRootContentType changes it. Over the network it sends a REQUEST_CD_CONTENTTYPE parcelable and
 * converts the reply's data.contents array into TypeList objects. With a seat controller, it
 * fetches BSON through getContentTypes, using the content name and seat class, and parses it with
 * BsonResponseParser.parseTypeLists.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.TypeList;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Utils;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request object for the process of fetching the list of contentTypes
 */
public class RequestContentType extends RequestBase<TypeList> {

    private static final String TAG = "RequestContentType";
    private String contentName;

    RequestContentType(ContentdiscoveryControllerBase controller) {
        super(controller);

        contentName = "media";

    }
    public void setRootContentType(String contentname) {
        contentName = contentname;
    }


    /**
     * Send an asynchronous request to ContentDiscovery WEB API and return control right away.
     * Client will receive the result of request by triggering public callback method in the Listener object
     *
     * @param listener a reference to the object which will be used for callback
     *
     * {@link ContentDiscovery.Listener}
     */
    @Override
    public void executeAsync(ContentDiscovery.Listener<TypeList> listener) {
        // The base method chooses the network or seat path from the controller's type.
        super.executeAsync(listener);
    }

    /**
     * Expects {"data":{"contents":[...]}}. Returns null when the "data" object or its "contents"
     * array is missing.
     */
    @Override
    protected List<TypeList> parseJsonObject(JSONObject data)
            throws JSONException {

        List<TypeList> tl;
        JSONObject jsonObject = data.optJSONObject("data");
        if (jsonObject != null) {
            JSONArray jsonArray1 = jsonObject.optJSONArray("contents");
            if(jsonArray1 != null) {
                // Called only for its effect; the returned instance is not used.
                InstanceHolder.getInstance();
                tl = Utils.JsonConverter.convertJSONArraytoObjectList(jsonArray1, Utils.DataType.TYPE_TYPELIST, TypeList.class, "");
                return tl;
            }
        }
        return null;
    }

    @Override
    public List<TypeList> executeSync() throws ContentDiscovery.Exception{
        // Blocks through awaitResult for a network controller. A seat controller runs its own
        // synchronous request, and any other controller returns null.
        return super.executeSync();
    }

    @Override
    protected ContentDiscoveryRequestParcelable toParcelable() {
        ContentDiscoveryRequestParcelable parcelable;
        parcelable = new ContentDiscoveryRequestParcelable(RequestType.REQUEST_CD_CONTENTTYPE, mSeatClass);

        parcelable.setContentName(contentName);

        return parcelable;


    }

    @Override
    protected byte[] getBsonData() {
        Log.d(TAG, "contentName="+contentName+"; seatClass="+mSeatClass);
        return ((SeatContentdiscoveryController)mController).getContentTypes(contentName, mSeatClass);
    }

    @Override
    protected ParseResult parseBsonData(BsonValue bsonValue, String mLangCode) {
        return BsonResponseParser.getInstance().parseTypeLists(bsonValue);
    }

    /**
     * Overrides the constructor's seat class for both toParcelable and getBsonData, and logs the
     * new value.
     */
    public void setSeatClass(String seatclass){
            mSeatClass = seatclass;
            Log.d(TAG, "seatclass ="+ String.valueOf(mSeatClass));
    }
}
