/*
 * Request that asks whether payment is required and which bundles can be bought. It sends the
 * check-payment-required type with the token from setRequestToken and the inherited ppvToken. The
 * data_response string is parsed in one of two shapes. A success object carries data holding
 * payment_required and purchasable_media_uris. An error object uses code 412 to mean payment
 * required and may carry purchasable_media_uris itself. A success with data, or a 412 error, posts
 * a PurchaseInfoCallback. Other error codes go to the base error handling.
 */
package aero.panasonic.inflight.services.payperview;

import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PurchaseInfoRequest extends PayPerViewRequestBase {
    PayPerViewV1.PurchaseInfoListener purchaseInfoListener;

    /**
     * constructor
     */
    public PurchaseInfoRequest(PayPerViewController controller, PayPerViewV1.PurchaseInfoListener listener) {
        super(controller, RequestType.REQUEST_PAYPER_VIEW_CHECK_PAYMENT_REQUIRED, listener);
        purchaseInfoListener = listener;
        bundles = new ArrayList<PurchasableBundle>();
    }

    @Override
    public void onPayPerViewDataReceived(Bundle data) {
        Log.v(TAG, "onPayPerViewDataReceived for Is payment required: " + data);

        if (data.containsKey("data_response")) {
            String jsonString = data.getString("data_response");
            if (jsonString != null) {
                // Clears bundles from an earlier response so the list posted holds only this
                // response's entries. paymentRequired is not reset, so a success lacking
                // payment_required reuses the previous value.
                bundles.clear();
                parsingJson(jsonString);
            }
        }
    }

    @Override
    public void onStop() {
        purchaseInfoListener = null;
        requestToken = "";
        bundles = null;
        paymentRequired = false;
    }

    /**
     * Parses the response and reports the purchase info to the listener.
     */
    @Override
    protected Object parsingJson(String jsonObject) {
        JSONObject errorData;
        try {
            JSONObject wholeObject = new JSONObject(jsonObject);
            if (!wholeObject.has("error")) {
                if (wholeObject.has("data")) {
                    JSONObject data = wholeObject.getJSONObject("data");
                    if (data != null && data.has("payment_required")) {
                        paymentRequired = data.getBoolean("payment_required");
                    }
                    if (data != null && data.has("purchasable_media_uris")) {
                        // parseBundles marks these bundles PAYMENT_REQUIRED whatever
                        // payment_required says.
                        parseBundles(data);
                    }
                    // The callback gets this same list object, so a later response that clears it
                    // in place changes what a listener kept.
                    post(new PurchaseInfoCallback(this, paymentRequired, bundles));
                }
                return null;
            }
            errorData = wholeObject.getJSONObject("error");
            if (errorData == null || !errorData.has("code")) {
                return null;
            }
            int errorCode = errorData.getInt("code");
            if (errorCode != 412) // 412 is payment required
            {
                // Any other code, such as 404, goes to the base handler and no purchase info is
                // posted.
                super.handleError(errorCode);
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + jsonObject);
            return null;
        }

        // Reached only for error code 412. The callback is still posted with paymentRequired true
        // and whatever bundles were added before any parse failure.
        try {
            if (errorData != null && errorData.has("purchasable_media_uris")) {
                parseBundles(errorData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + errorData.toString());
        }
        paymentRequired = true;
        post(new PurchaseInfoCallback(this, paymentRequired, bundles));
        return null;
    }

    @Override
    public void post(Runnable runnable) {
        super.post(runnable);
    }

    @Override
    protected PayPerViewRequestParcelable toPayPerViewRequestParcelable() {
        // requestToken stays null until setRequestToken is called, and becomes an empty string
        // after onStop.
        PayPerViewRequestParcelable parcelable = new PayPerViewRequestParcelable(RequestType.REQUEST_PAYPER_VIEW_CHECK_PAYMENT_REQUIRED, requestToken, "", ppvToken);
        return parcelable;
    }

    /**
     * set Request token
     */
    public final void setRequestToken(String token) {
        requestToken = token;
    }

    /**
     * Parse Bundles
     */
    private void parseBundles(JSONObject purchasble) {

        try {
            JSONArray purchasableMediaURIs = purchasble.getJSONArray("purchasable_media_uris");
            if (purchasableMediaURIs != null && purchasableMediaURIs.length() > 0) {
                for (int index = 0; index < purchasableMediaURIs.length(); index++) {
                    JSONObject mediaURI = purchasableMediaURIs.getJSONObject(index);
                    if (mediaURI != null) {

                        PurchasableBundle purchasableBundle = new PurchasableBundle();
                        if (mediaURI.has("media_uri")) {
                            purchasableBundle.setBundleId(mediaURI.optString("media_uri"));
                        }
                        if (mediaURI.has("price")) {

                            JSONArray jsonArray = mediaURI.getJSONArray("price");
                            for (int jndex = 0; jndex < jsonArray.length(); jndex++) {
                                JSONObject price = jsonArray.getJSONObject(jndex);
                                purchasableBundle.addPrice(new PurchasableBundle.Price(price));
                            }
                        }
                        purchasableBundle.setPaymentStatus(PayPerViewV1.PaymentStatus.PAYMENT_REQUIRED);
                        bundles.add(purchasableBundle);
                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + purchasble.toString());
        }
    }

    private List<PurchasableBundle> bundles;
    private boolean paymentRequired;
    private static final String TAG = "b";
    private String requestToken;
}
