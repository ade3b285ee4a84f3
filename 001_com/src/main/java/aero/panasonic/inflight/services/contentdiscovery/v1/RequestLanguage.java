/*
 * Asks for the list of content languages for the current seat class. The parcelable carries only
 * the request type and seat class. The BSON route asks the seat controller for the language list
 * of "media" content and parses it with parseLanguages. The JSON hook returns null, so only the
 * BSON reply yields languages.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Language;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestLanguage extends RequestBase<Language> {


    public RequestLanguage(ContentdiscoveryControllerBase controller) {
        super(controller);
    }

    @Override
    public void executeAsync(ContentDiscovery.Listener<Language> listener) {
        super.executeAsync(listener);
    }

    @Override
    public List<Language> executeSync() throws ContentDiscovery.Exception {
        return super.executeSync();
    }

    @Override
    protected ContentDiscoveryRequestParcelable toParcelable() {
        ContentDiscoveryRequestParcelable parcelable = new ContentDiscoveryRequestParcelable(RequestType.REQUEST_CD_LANGUAGE,mSeatClass);
        return parcelable;
    }

    @Override
    protected byte[] getBsonData() {
        // The cast requires a SeatContentdiscoveryController; any other controller type throws
        // ClassCastException here.
        return ((SeatContentdiscoveryController) mController).getLanguageList("media",mSeatClass);
    }

    @Override
    protected ParseResult parseBsonData(BsonValue data, String token) {
        ParseResult parseResult  = BsonResponseParser.getInstance().parseLanguages(data);
        return parseResult;

    }

    @Override
    protected List<Language> parseJsonObject(JSONObject responseJson) throws JSONException {
        return null;
    }

}
