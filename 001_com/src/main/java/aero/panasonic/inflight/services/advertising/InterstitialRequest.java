/*
 * Requests an interstitial ad and delivers it to the caller's listener. Setters fill the ad unit
 * id, width, height and placement, and toParcelable packs them with the interstitial request type
 * when the controller sends the request. onSucceed parses the reply's "data_response" string as
 * JSON and lets checkError turn an error or code field into a listener error. Otherwise it builds
 * an Interstitial and posts it on the handler that executeAsync created, so the listener runs on
 * that handler's looper thread.
 */
package aero.panasonic.inflight.services.advertising;

import aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request interstitials
 */
final class InterstitialRequest extends RequestBase<AdvertisingV1.OnInterstitialReceiveListener> {
    private String adUnitId;
    private int width;
    private int height;
    private String placement;

    public InterstitialRequest(AdvertisingController mController, AdvertisingV1.OnInterstitialReceiveListener listener) {
        super(RequestType.REQUEST_ADVERTISING_INTERSTITIAL, mController, listener);
    }

    public final void setHeight(final int height) {
        this.height = height;
    }

    /* (non-Javadoc)
     * @see aero.panasonic.inflight.services.advertising.RequestBase#onSucceed(android.os.Bundle)
     */
    @Override
    public final void onSucceed(final Bundle bundle) {
        final AdvertisingV1.OnInterstitialReceiveListener listener = getListener();
        // With no listener the reply is ignored entirely, errors included.
        if (listener != null) {
            try {
                JSONObject json = new JSONObject(bundle.getString("data_response"));
                if (checkError(json)) return;
                // Missing fields take defaults in the Interstitial constructor instead of failing,
                // so only unparsable text reaches the catch below.
                final Interstitial interstitial = new Interstitial(json);
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onInterstitialReceived(interstitial);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                // Text that does not parse as a JSON object is reported as ERROR_BAD_RESPONSE.
                onError(AdvertisingV1.Error.ERROR_BAD_RESPONSE);
            }
        }
    }

    /* (non-Javadoc)
     * @see aero.panasonic.inflight.services.advertising.RequestBase#toParcelable()
     */
    @Override
    protected final AdvertisingRequestParcelable toParcelable() {
        // Fields that were never set go out as 0 for width and height and as null for the strings.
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

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
