/*
 * Requests a video banner ad, carrying only an ad unit id and a placement, and delivers the parsed
 * VideoBanner to the caller's listener. executeAsync in RequestBase sends the request through the
 * controller, and toParcelable supplies the fields. onSucceed parses "data_response", routes error
 * replies through checkError and posts the result on the request's handler.
 */
package aero.panasonic.inflight.services.advertising;

import aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request video banner
 */
final class VideoBannerRequest extends
        RequestBase<AdvertisingV1.OnVideoBannerReceiveListener> {
    private String adUnitId;
    private String placement;

    public VideoBannerRequest(AdvertisingController mController, AdvertisingV1.OnVideoBannerReceiveListener listener) {
        super(RequestType.REQUEST_ADVERTISING_VIDEO, mController, listener);
    }

    /**
     * Set placement
     */
    public final void setPlacement(final String placement) {
        this.placement = placement;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /* (non-Javadoc)
     * @see aero.panasonic.inflight.services.advertising.RequestBase#onSucceed(android.os.Bundle)
     */
    @Override
    public final void onSucceed(final Bundle bundle) {
        final AdvertisingV1.OnVideoBannerReceiveListener listener = getListener();
        // With no listener, the reply is neither parsed nor reported.
        if (listener != null) {

            try {
                JSONObject json = new JSONObject(bundle.getString("data_response"));
                // When this returns true, checkError has already posted ERROR_BAD_REQUEST for
                // codes 302 and 404 or ERROR_UNKNOWN for any other code.
                if (checkError(json)) return;
                final VideoBanner videoBanner = new VideoBanner(json);
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onVideoBannerReceived(videoBanner);
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
                // Reply text that does not parse becomes ERROR_BAD_RESPONSE.
                onError(AdvertisingV1.Error.ERROR_BAD_RESPONSE);
            }
        }
    }

    /* (non-Javadoc)
     * @see aero.panasonic.inflight.services.advertising.RequestBase#toParcelable()
     */
    @Override
    protected final AdvertisingRequestParcelable toParcelable() {
        // This request holds no size, so -1 fills both the width and height slots of the
        // parcelable.
        return new AdvertisingRequestParcelable(mRequestType, adUnitId, -1, -1, placement);
    }

}
