/*
 * Asks the pay-per-view service whether one media item must be bought, and reports the answer
 * together with the bundles that could be bought. The caller sets the media URI, and
 * toPayPerViewRequestParcelable packs it with the inherited payment token. The reply arrives in
 * onPayPerViewDataReceived, whose "data_response" string goes to parsingJson. Parsing fills the
 * purchaseRequired flag and the purchasableBundles list, then posts a PurchaseInfoNotifier that
 * hands both to the listener. onStop drops the listener and list references.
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

class CheckPurchaseRequiredRequest extends PayPerViewRequestBase {

  private static final String TAG = "g";
  private String mediaUri;
  private boolean purchaseRequired;
  /**
   * One list is reused for every reply: it is cleared before each parse, and the notifier receives
   * this same list object, not a copy.
   */
  private List<PurchasableBundle> purchasableBundles;

  /**
   * Package-private so PurchaseInfoNotifier can read it at the moment it runs.
   */
  PayPerViewV1.PurchaseInfoListener purchaseInfoListener;

  public CheckPurchaseRequiredRequest(final PayPerViewController controller, final PayPerViewV1.PurchaseInfoListener purchaseInfoListener) {
    super(controller, RequestType.REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED, purchaseInfoListener);
    this.purchaseInfoListener = purchaseInfoListener;
    purchasableBundles = new ArrayList<>();
  }

  @Override
  public void onPayPerViewDataReceived(final Bundle data) {
    Log.v(TAG, "onPayPerViewDataReceived for Is purchasable: " + String.valueOf(data));
    if (data.containsKey("data_response")) {
      final String result = data.getString("data_response");
      if (result != null) {
        // Clearing first keeps bundles from an earlier reply out of this one, because both the
        // success path and the error path only append.
        purchasableBundles.clear();
        parsingJson(result);
      }
    }
  }

  @Override
  protected void onStop() {
    purchaseInfoListener = null;
    purchasableBundles = null;
  }

  @Override
  protected Object parsingJson(final String result) {

    // Declared outside the try so the block after the catch can still read the error object for
    // code 412.
    JSONObject jsonError = null;
    try {
      final JSONObject response = new JSONObject(result);

      // Success is a reply with no "error" key. Each field under "data" is optional, and a missing
      // purchase_required leaves the flag at its earlier value (false on a fresh request). If
      // "data" itself is missing, nothing is posted.
      if (!response.has("error")) {
        if (response.has("data")) {
          final JSONObject json = response.getJSONObject("data");
          if (json != null && json.has("purchase_required")) {
            purchaseRequired = json.getBoolean("purchase_required");
          }
          if (json != null && json.has("purchasable_media_uris")) {
            parsePurchasableMediaUris(json);
          }
          if (json != null && json.has("ppv_token")) {
            // The token is passed to the controller before the listener is notified.
            controller.applyPpvToken(json.getString("ppv_token"));
          }
          post(new PurchaseInfoNotifier(this, purchaseRequired, purchasableBundles));
        }
        return null;
      }

      // Error path: with no "code", nothing is reported; any code other than 412 goes to the base
      // error handling. Only 412 reaches the code after the catch.
      jsonError = response.getJSONObject("error");
      if (jsonError == null || !jsonError.has("code")) {
        return null;
      }
      final int errorCode = jsonError.getInt("code");
      if (errorCode != 412) {
        super.handleError(errorCode);
        return null;
      }
    } catch (final JSONException err) {
      err.printStackTrace();
      Log.e(TAG, "parsing json error, which is not with a legal json object format");
      Log.e(TAG, "json string: " + result);
      return null;
    }

    // handle purchasable_media_uris in error message
    try {
      if (jsonError != null && jsonError.has("purchasable_media_uris")) {
        parsePurchasableMediaUris(jsonError);
      }
    } catch (final Exception e) {
      e.printStackTrace();
      Log.e(TAG, "parsing json error, which is not with a legal json object format");
      Log.e(TAG, "json string: " + jsonError.toString());
    }
    // For code 412, purchase is always reported as required, even if reading the bundles failed.
    // The listener gets whatever bundles were parsed before any failure.
    purchaseRequired = true;
    post(new PurchaseInfoNotifier(this, purchaseRequired, purchasableBundles));
    return null;
  }

  @Override
  public void post(Runnable runnable) {
    super.post(runnable);
  }

  @Override
  protected PayPerViewRequestParcelable toPayPerViewRequestParcelable() {
    return new PayPerViewRequestParcelable(RequestType.REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED, mediaUri, paymentToken, "");
  }

  public final void setMediaUri (final String mediaUri) {
    this.mediaUri = mediaUri;
  }

  /**
   * Turns each entry of "purchasable_media_uris" into a PurchasableBundle with status
   * PAYMENT_REQUIRED. Its id comes from media_uri, and it gets one Price per element of "price". A
   * JSONException stops the loop but keeps earlier bundles: with three entries where the third has
   * a non-array price, the first two stay in the list.
   */
  private void parsePurchasableMediaUris(final JSONObject jsonObject) {
    try {
      final JSONArray purconsumableMediaUris = jsonObject.getJSONArray("purchasable_media_uris");

      if (purconsumableMediaUris != null && purconsumableMediaUris.length() > 0) {
        JSONObject bundleJson;
        for (int i = 0; i < purconsumableMediaUris.length(); i++) {
          bundleJson = purconsumableMediaUris.getJSONObject(i);
          if (bundleJson != null) {
            final PurchasableBundle bundle = new PurchasableBundle();
            if (bundleJson.has("media_uri")) {
              bundle.setBundleId(bundleJson.getString("media_uri"));
            }
            if (bundleJson.has("price")) {
              final JSONArray priceArray = bundleJson.getJSONArray("price");
              for (int j = 0; j < priceArray.length(); j++) {
                final JSONObject priceObj = priceArray.getJSONObject(j);
                final PurchasableBundle.Price price = new PurchasableBundle.Price(priceObj);
                bundle.addPrice(price);
              }
            }
            PayPerViewV1.PaymentStatus status = PayPerViewV1.PaymentStatus.PAYMENT_REQUIRED;
            bundle.setPaymentStatus(status);
            purchasableBundles.add(bundle);
          }
        }
      }
    } catch (final JSONException err) {
      err.printStackTrace();
      Log.e(TAG, "parsing json error, which is not with a legal json object format");
      Log.e(TAG, "json string: " + jsonObject.toString());
    }
  }
}
