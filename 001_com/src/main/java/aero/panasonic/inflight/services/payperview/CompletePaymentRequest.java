/*
 * Finishes a pay-per-view purchase. The caller sets the bundle, payment token and ppv token, and
 * the request is sent as a parcelable carrying the bundle id and both tokens. The server reply
 * arrives in onPayPerViewDataReceived. That reply's JSON is parsed back into the same bundle,
 * which is marked completed or failed and posted to the completion listener through
 * PaymentCompletedNotifier. setBundle must be called before sending or parsing, because both
 * dereference the bundle.
 */
package aero.panasonic.inflight.services.payperview;

import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONObject;

class CompletePaymentRequest extends PayPerViewRequestBase
{
    /**
     * Package-visible so PaymentCompletedNotifier can read it when it runs; onStop sets it to
     * null.
     */
    PayPerViewV1.CompletePaymentTransactionListener completeListener;
    private static final String TAG;
    private String paymentToken;
    private String ppvToken;
    private PurchasableBundle bundle;
    
    static {
        TAG = "";
    }
    
    public CompletePaymentRequest(final PayPerViewController payPerViewController, final PayPerViewV1.CompletePaymentTransactionListener listener) {
        super(payPerViewController, RequestType.REQUEST_PAYPER_VIEW_COMPLETE_PAYMENT_TRANSACTION, listener);
        this.completeListener = listener;
    }
    
    /**
     * Every path returns the stored bundle and only changes its status. A data object marks it
     * PAYMENT_COMPLETED. An error object, a reply with neither key, or unparsable text marks it
     * PAYMENT_FAILED. For example, {"error":{"code":7}} passes 7 to handleError and then falls
     * through to the failed status.
     */
    private PurchasableBundle parseResponse(final String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.has("error")) {
                final JSONObject jsonObject2 = jsonObject.getJSONObject("error");
                if (null != jsonObject2 && jsonObject2.has("code")) {
                    this.handleError(jsonObject2.getInt("code"));
                }
            }
            else if (jsonObject.has("data")) {
                final JSONObject jsonObject3 = jsonObject.getJSONObject("data");
                if (jsonObject3.has("ppv_token")) {
                    // A ppv token in the reply is handed to the controller before the bundle is
                    // marked completed.
                    this.controller.applyPpvToken(jsonObject3.getString("ppv_token"));
                }
                if (jsonObject3.has("amount_charged")) {
                    jsonObject3.getString("amount_charged");
                }
                this.bundle.setPaymentStatus(PayPerViewV1.PaymentStatus.PAYMENT_COMPLETED);
                return this.bundle;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Log.e(CompletePaymentRequest.TAG, "parsing json error, which is not with a legal json object format");
            Log.e(CompletePaymentRequest.TAG, "json string: " + s);
        }
        this.bundle.setPaymentStatus(PayPerViewV1.PaymentStatus.PAYMENT_FAILED);
        return this.bundle;
    }
    
    protected final void setPaymentToken(final String paymentToken) {
        this.paymentToken = paymentToken;
    }
    
    protected final void setBundle(final PurchasableBundle bundle) {
        this.bundle = bundle;
    }
    
    protected final void setPpvToken(final String ppvToken) {
        this.ppvToken = ppvToken;
    }
    
    @Override
    public void onPayPerViewDataReceived(final Bundle bundle) {
        Log.v(CompletePaymentRequest.TAG, "onPayPerViewDataReceived for purchase complete: " + bundle);
        // A reply without a data_response entry is ignored, so the listener is not called at all.
        if (bundle.containsKey("data_response")) {
            final String json = bundle.getString("data_response");
            if (null != bundle) {
                // Parsing runs before post is called; only the listener notification is handed to
                // post.
                this.post(new PaymentCompletedNotifier(this, this.parseResponse(json)));
                return;
            }
        }
    }
    
    @Override
    protected void onStop() {
        this.completeListener = null;
    }
    
    @Override
    protected Object parsingJson(final String s) {
        // Shares parseResponse, so this path also changes the bundle status and may apply a ppv
        // token.
        return this.parseResponse(s);
    }
    
    @Override
    public void post(final Runnable runnable) {
        super.post(runnable);
    }
    
    @Override
    protected PayPerViewRequestParcelable toPayPerViewRequestParcelable() {
        // Requires setBundle to have run first; a payment or ppv token that was never set is
        // passed as null.
        return new PayPerViewRequestParcelable(RequestType.REQUEST_PAYPER_VIEW_COMPLETE_PAYMENT_TRANSACTION, this.bundle.getBundleId(), this.paymentToken, this.ppvToken);
    }
}
