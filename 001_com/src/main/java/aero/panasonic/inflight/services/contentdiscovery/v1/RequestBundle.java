/*
 * Requests bundle records, optionally narrowed by content name and price. On the network path
 * these two fields go into a REQUEST_CD_BUNDLE parcelable, and the reply's data.bundles array is
 * converted to Bundle objects. With a seat controller, both execute methods pass the request
 * straight to the controller, and BSON replies are parsed by BsonResponseParser.parseBundles.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Bundle;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Utils;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request object for the process of fetching bundles
 */
public class RequestBundle extends RequestBase<Bundle> {

    /**
     * Null until the setters are called. Both fields are passed into the parcelable as they stand.
     */
    private String contentName;
    private String price;

    RequestBundle(ContentdiscoveryControllerBase controller) {
       super(controller);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRootContentType(String contentName) {
        this.contentName = contentName;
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
    public void executeAsync(ContentDiscovery.Listener<Bundle> listener) {
        //Send JSON requests if controller is not seat view
        if(mController instanceof ContentdiscoveryController){
            // The base method tracks progress and rebinds the callback Handler for the calling
            // thread before the controller sends the request.
            super.executeAsync(listener);
        }
        else if(mController instanceof SeatContentdiscoveryController){
            ((SeatContentdiscoveryController) mController).executeRequestAsync(listener, this);
        }

    }

    /**
     * Same routing as executeAsync. Controllers of any other type return null.
     */
    @Override
    public List<Bundle> executeSync() throws ContentDiscovery.Exception{
        if(mController instanceof ContentdiscoveryController){
            return super.executeSync();
        }
        else if(mController instanceof SeatContentdiscoveryController){
            return ((SeatContentdiscoveryController) mController).executeRequestSync(this);
        }
        return null;
    }

    /**
     * Expects a reply shaped like {"data":{"bundles":[...]}}. Returns null if the "data" object or
     * its "bundles" array is missing.
     */
    @Override
    protected List<Bundle> parseJsonObject(JSONObject data)
            throws JSONException {
        List<Bundle> bs;
        JSONObject jsonObject = data.optJSONObject("data");
        if (jsonObject != null) {
            JSONArray jsonArray1 = jsonObject.optJSONArray("bundles");
            if(jsonArray1 != null) {
                // Called only for its effect; the returned instance is not used.
                InstanceHolder.getInstance();
                bs = Utils.JsonConverter.convertJSONArraytoObjectList(jsonArray1, Utils.DataType.TYPE_BUNDLE, Bundle.class, "");
                return bs;
            }
        }
        return null;
    }

    @Override
    protected ContentDiscoveryRequestParcelable toParcelable() {
        ContentDiscoveryRequestParcelable parcelable;
        parcelable = new ContentDiscoveryRequestParcelable(RequestType.REQUEST_CD_BUNDLE, mSeatClass);

        parcelable.setContentName(contentName);
        parcelable.setPrice(price);

        return parcelable;
    }

    @Override
    protected byte[] getBsonData() {
        return new byte[0];
    }

    @Override
    protected ParseResult parseBsonData(BsonValue bsonValue, String mLangCode) {
       return BsonResponseParser.getInstance().parseBundles(bsonValue);
    }

    /**
     * Overrides the seat class taken from the controller at construction; toParcelable reads it.
     */
    public void setSeatClass(String seatclass){
        mSeatClass = seatclass;
    }
}
