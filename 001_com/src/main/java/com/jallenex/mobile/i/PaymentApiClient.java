/*
 * Submits a payment request asynchronously through a lazily built Retrofit PaymentApi, choosing
 * the member or non-member endpoint by sign-in state and passing the outcome to the caller's
 * Callback.
 */
package com.jallenex.mobile.i;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.PaymentApi;
import com.jallenex.mobile.dataModel.payment.paymentRequest.PaymentRequest;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import java.util.Map;

import retrofit2.Callback;

public class PaymentApiClient {

    public static final String TAG = "b";

    private static PaymentApi paymentAPI;

    /**
     * Creates the PaymentApi on the first call and returns that same instance on later calls.
     */
    private static PaymentApi getPaymentApi() {
        if (paymentAPI == null) {
            paymentAPI = RetrofitFactory.getPaymentApi().create(PaymentApi.class);
        }
        return paymentAPI;
    }

    public static void submitPayment(PaymentRequest paymentRequest, Map<String, String> headers, Callback callback) {
        // Both tokens are read from the application context on every call, so each submission uses
        // the current values.
        String api_key = CxUtils.getBearerToken(CXMobileApplication.getContext());
        String transactionID = CxUtils.getAuthToken(CXMobileApplication.getContext());
        if (CxUtils.isSignedIn()) {
            getPaymentApi().submitPayment(api_key, transactionID, "v2", paymentRequest, headers).enqueue(callback);
        } else {
            getPaymentApi().submitNonmemberPayment(api_key, transactionID, "v2", paymentRequest, headers).enqueue(callback);
        }

    }


}
