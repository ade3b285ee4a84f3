/*
 * Begins a pay-per-view purchase and checks its payment status. It builds a payment-form URL from
 * the air server host name plus the form id, ppv token, language and theme id. It sends a
 * parcelable carrying the form id, bundle id and request type. Replies are acted on only for
 * check-payment requests: a 200 reply with a payment token goes to the controller, and error codes
 * become PayPerViewV1.Error values posted to the listener through ErrorNotifier. Every listener
 * call goes through post, and onStop clears the listener.
 */
package aero.panasonic.inflight.services.payperview;

import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import com.cipher.runtime.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

class StartPaymentRequest extends PayPerViewRequestBase
{
    /**
     * Package-visible so ErrorNotifier and the anonymous notifier can call it; setListener
     * replaces it and onStop sets it to null.
     */
    PayPerViewV1.StartPaymentTransactionListener startListener;
    /**
     * Set once by initDecryptKey during class initialization and read by every decryptString call.
     */
    private static long decryptKey;
    private static final String TAG;
    private String formId;
    private String url;
    private RequestType requestType;
    private String themeId;
    private String language;
    private PurchasableBundle bundle;

    // Decodes an encrypted string with the static key; the first four chars act as a rolling mask.
    private static String decryptString(final String s) {
        final char[] array = (s != null) ? s.toCharArray() : null;
        final char[] decoded = StringCipher.decrypt(decryptKey, array);
        for (int n = 4; n < decoded.length; ++n) {
            decoded[n] = (char) (decoded[n] ^ decoded[n % 4] ^ (n - 4) * decryptKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }
    
    static {
        // Runs first in class initialization, so the key is in place before any constructor calls
        // buildUrl.
        initDecryptKey();
        TAG = StartPaymentRequest.class.getSimpleName();
    }
    
    public StartPaymentRequest(final PayPerViewController payPerViewController, final PayPerViewV1.StartPaymentTransactionListener listener) {
        super(payPerViewController, RequestType.REQUEST_PAYPER_VIEW_START_PAYMENT_TRANSACTION, listener);
        this.startListener = listener;
        // Built before any setter has run, so the form id, language and theme id are empty here
        // until refreshUrl is called.
        this.url = this.buildUrl();
    }
    
    private String buildUrl() {
        final StringBuilder append = new StringBuilder("https://" + HostNameManager.getAirServerHostName() + decryptString("").intern()).append("?form_id=");
        // Null form id, language and theme id become empty strings, so every query parameter is
        // still present, for example form_id=&...&lang=en&theme_id=.
        final String formId = (this.formId != null) ? this.formId : "";
        final String language = (this.language != null) ? this.language : "";
        final String themeId = (this.themeId != null) ? this.themeId : "";
        return append.append(formId).append("").append("&ppv_token=").append(this.ppvToken).append("&lang=").append(language).append("&theme_id=").append(themeId).toString();
    }
    
    protected final void setBundle(final PurchasableBundle bundle) {
        this.bundle = bundle;
    }
    
    protected final String getUrl() {
        return this.url;
    }
    
    /**
     * Must be called after the form id, language or theme id change, because getUrl returns only
     * the last built value.
     */
    protected final void refreshUrl() {
        this.url = this.buildUrl();
    }
    
    @Override
    public void onPayPerViewDataReceived(final Bundle bundle) {
        Log.v(StartPaymentRequest.TAG, "onPayPerViewDataReceived for: " + this.requestType);
        try {
            if (!bundle.containsKey("data_response")) {
                return;
            }
            // Only check-payment replies are handled; for any other requestType the reply is
            // dropped without notifying anyone.
            if (this.requestType != RequestType.REQUEST_PAYPER_VIEW_CHECK_PAYMENT_TRANSACTION) {
                return;
            }
            final JSONObject jsonObject = new JSONObject(bundle.getString("data_response"));
            // A missing code counts as 0, which matches none of the branches below, so the method
            // returns silently.
            final int code = jsonObject.has("code") ? jsonObject.getInt("code") : 0;
            // 503 maps to ERROR_SERVICE_NOT_FOUND, 404 and 500 map to ERROR_INVALID_CARD, and 400
            // and 405 map to ERROR_SERVER_ERROR; any other non-200 code is ignored. For example,
            // 404 fails the 200 test, passes the 400/405 test, fails the 503 test, and reaches the
            // invalid-card branch.
            if (code != 200) {
                if (code != 400 && code != 405) {
                    if (code != 503) {
                        if (code != 404 && code != 500) {
                            return;
                        }
                    }
                    else {
                        final PayPerViewV1.Error error = PayPerViewV1.Error.ERROR_SERVICE_NOT_FOUND;
                        this.post(new ErrorNotifier(this, error));
                        return;
                    }
                    final PayPerViewV1.Error error = PayPerViewV1.Error.ERROR_INVALID_CARD;
                    this.post(new ErrorNotifier(this, error));
                    return;
                }
                final PayPerViewV1.Error error = PayPerViewV1.Error.ERROR_SERVER_ERROR;
                this.post(new ErrorNotifier(this, error));
                return;
            }
            if (!jsonObject.has("data")) {
                return;
            }
            final JSONObject object = jsonObject.getJSONObject("data");
            String s;
            if (object.has("payment_token")) {
                s = object.getString("payment_token");
            }
            else {
                s = "";
            }
            // A 200 reply without a non-empty payment_token ends here, with no token stored and no
            // listener call.
            if (s == null || s.isEmpty()) {
                return;
            }
            // The token is stored on the controller first, and then the controller is told which
            // request received it.
            this.controller.setPaymentToken(s);
            this.controller.onPaymentTokenReceived(this);
        }
        catch (JSONException ex) {
            Log.e(StartPaymentRequest.TAG, "Json exception occurred: " + ex.getMessage());
        }
    }
    
    @Override
    protected void onStop() {
        Log.v(StartPaymentRequest.TAG, "releasing request references. ");
        this.startListener = null;
    }
    
    @Override
    protected Object parsingJson(final String s) {
        // Does not read the text and always returns a newly constructed PurchasableBundle.
        return new PurchasableBundle();
    }
    
    @Override
    protected void post(final Runnable runnable) {
        super.post(runnable);
    }
    
    @Override
    protected PayPerViewRequestParcelable toPayPerViewRequestParcelable() {
        // Sends the form id, the bundle id and the stored requestType; setBundle must have run
        // first, and a form id or requestType that was never set is sent as null.
        return new PayPerViewRequestParcelable(RequestType.REQUEST_PAYPER_VIEW_START_PAYMENT_TRANSACTION, this.formId, this.bundle.getBundleId(), this.requestType);
    }
    
    final void setListener(final PayPerViewV1.StartPaymentTransactionListener listener) {
        this.startListener = listener;
    }
    
    protected final void setThemeId(final String themeId) {
        this.themeId = themeId;
    }
    
    protected final PurchasableBundle getBundle() {
        return this.bundle;
    }
    
    protected final void setFormId(final String formId) {
        this.formId = formId;
    }
    
    protected final void setRequestType(final RequestType requestType) {
        this.requestType = requestType;
    }
    
    public final void setLanguage(final String language) {
        this.language = language;
    }
    
    /**
     * The listener is read when the runnable runs, not when it is posted, so a later setListener
     * or onStop call changes who receives the bundle.
     */
    protected final void notifyPaymentTransactionStarted(final PurchasableBundle purchasableBundle) {
        this.post(new Runnable() {
            @Override
            public final void run() {
                StartPaymentRequest.this.startListener.onPaymentTransactionStarted(purchasableBundle);
            }
        });
    }
    
    /**
     * decryptString depends on this value, so the static initializer calls this before anything
     * else.
     */
    static void initDecryptKey() {
        decryptKey = -4562087626319117859L;
    }
}
