/*
 * Request that cancels a pay-per-view payment transaction. It sends a parcelable carrying only the
 * cancel request type. When a response bundle with a data_response key arrives, it posts a
 * CancelPaymentCallback holding a new, empty PurchasableBundle. onStop clears the listener, so a
 * callback that runs afterwards delivers nothing.
 */
package aero.panasonic.inflight.services.payperview;

import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

final class CancelPaymentRequest extends PayPerViewRequestBase {
    /**
     * Read by CancelPaymentCallback when it runs, and null after onStop.
     */
    PayPerViewV1.CancelPaymentTransactionListener cancelListener;

    public CancelPaymentRequest(PayPerViewController controller, PayPerViewV1.CancelPaymentTransactionListener cancelListener) {
        super(controller, RequestType.REQUEST_PAYPER_VIEW_CANCEL_PAYMENT_TRANSACTION, cancelListener);
        this.cancelListener = cancelListener;
    }

    /**
     * request Payperview receiving data
     */
    @Override
    public final void onPayPerViewDataReceived(Bundle data) {
        Log.v(TAG, "onPayPerViewDataReceived for Is purchasable: " + data);

        // Only the presence of the key matters, because the response text is never parsed. The
        // listener therefore receives a bundle with no id, prices or status.
        if (data.containsKey("data_response")) {
            data.getString("data_response");
            if (data != null) {
                PurchasableBundle cancelStatus = new PurchasableBundle();
                post(new CancelPaymentCallback(this, cancelStatus));
            }
        }
    }

    /**
     * override onStop()
     */
    @Override
    protected final void onStop() {
        cancelListener = null;
    }

    /**
     * Parse json
     */
    @Override
    protected final Object parsingJson(String jsonString) {
        PurchasableBundle cancelStatus = new PurchasableBundle();
        return cancelStatus;
    }

    /**
     * call post()
     */
    @Override
    public final void post(Runnable runnable) {
        super.post(runnable);
    }

    /**
     * convert to request parcelable object
     */
    @Override
    protected final PayPerViewRequestParcelable toPayPerViewRequestParcelable() {
        // No request token or other field is sent, unlike the purchase-info request.
        PayPerViewRequestParcelable request = new PayPerViewRequestParcelable(RequestType.REQUEST_PAYPER_VIEW_CANCEL_PAYMENT_TRANSACTION);
        return request;
    }

    private static final String TAG = CheckPurchaseRequiredRequest.class.getSimpleName();
}
