/*
 * Builds a banner ad request and turns its reply into a Banner for the caller's listener. The
 * caller sets ad unit id, width, height and placement, then calls executeAsync from RequestBase,
 * which sends the request through the controller and makes it read these fields through
 * toParcelable. The reply arrives in onSucceed as a bundle whose "data_response" string is parsed
 * as JSON. Error replies go through checkError, and both results and errors reach the listener by
 * post on the handler that executeAsync set up.
 */
package aero.panasonic.inflight.services.advertising;

import aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/*C+C+
 * Class: BannerRequest
 *
 * Class that represents a banner advertising request
 *{
 * Methods:
 * 	   Mutators (ie.  setWidth, setHeight, setAdUnitId, setPlacement)
 * 
 * 	    public AdvertisingRequestParcelable toParcelable();
 * 	        Puts the request type, ad unit id, width, height and placement
 * into a parcelable and returns it.
 * }
 * 
 */
class BannerRequest extends RequestBase<AdvertisingV1.OnBannerReceiveListener> {
    private static final String TAG = "a";

    private String adUnitId;
    private int width;
    private int height;
    private String placement;

    public BannerRequest(final AdvertisingController mController, final AdvertisingV1.OnBannerReceiveListener advertisingListener) {
        super(RequestType.REQUEST_ADVERTISING_BANNER, mController, advertisingListener);
    }

    public final void setHeight(final int height) {
        this.height = height;
    }

    public final void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /* (non-Javadoc)
     * @see aero.panasonic.inflight.services.advertising.RequestBase#onSucceed(android.os.Bundle)
     */
    @Override
    public void onSucceed(final Bundle bundle) {
        // Every value in the reply bundle is logged at verbose level before any check, even when
        // no listener is set.
        for (String key : bundle.keySet()) {
            Log.v(TAG, bundle.getString(key));
        }
        final AdvertisingV1.OnBannerReceiveListener listener = getListener();
        // Without a listener the reply is dropped unparsed, so no error is reported either.
        if (listener != null) {
            try {
                JSONObject json = new JSONObject(bundle.getString("data_response"));
                // When this returns true, checkError has already posted ERROR_BAD_REQUEST for
                // codes 302 and 404 or ERROR_UNKNOWN for any other code.
                if (checkError(json)) return;
                final Banner banner = new Banner(json);
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onBannerReceived(banner);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                // A reply that is not valid JSON is reported to the listener as ERROR_BAD_REQUEST.
                onError(AdvertisingV1.Error.ERROR_BAD_REQUEST);
            }
        }
    }

    /* (non-Javadoc)
     * @see aero.panasonic.inflight.services.advertising.RequestBase#toParcelable()
     */
    @Override
    protected AdvertisingRequestParcelable toParcelable() {
        // If their setters were never called, width and height go out as 0 and the ad unit id and
        // placement as null.
        return new AdvertisingRequestParcelable(mRequestType, adUnitId, width, height, placement);
    }

    /**
     * Set placement
     */
    public final void setPlacement(final String placement) {
        this.placement = placement;
    }

    public final void setWidth(final int width) {
        this.width = width;
    }

}
