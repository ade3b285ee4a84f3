/*
 * Builds the payment request for the Alipay option. A non-empty selectedCardType string is parsed
 * by Gson as JSON into an AlipayPaymentInput, which replaces the passed-in input. The request then
 * carries that input, a store-details flag of false, an empty string and the current locale.
 */
package com.jallenex.mobile.paymentrequest;

import android.text.TextUtils;

import com.jallenex.mobile.dataModel.payment.PaymentOption;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.payment.paymentRequest.AlipayPaymentInput;
import com.jallenex.mobile.dataModel.payment.paymentRequest.PaymentInput;
import com.jallenex.mobile.dataModel.payment.paymentRequest.PaymentRequest;
import com.jallenex.mobile.utils.CxUtils;
import com.google.gson.Gson;

public class AlipayPaymentRequestBuilder extends PaymentRequestBuilder {

    public AlipayPaymentRequestBuilder(PaymentOption paymentOption) {
        setPaymentOption(paymentOption);
    }

    /**
     * A null or zero-length selectedCardType leaves the caller's paymentInput as it is, even a
     * null one, because this builder never reads from the input.
     */
    @Override
    public PaymentRequest build(Order order, PaymentOption paymentOption, PaymentInput paymentInput, String selectedCardType) {
        if(!TextUtils.isEmpty(selectedCardType)) {
            paymentInput = new Gson().fromJson(selectedCardType, AlipayPaymentInput.class);
        }
        PaymentRequest paymentRequest = new PaymentRequest(order,
                paymentOption,
                paymentInput,
                false,
                "",
                CxUtils.getLocale());
        return paymentRequest;
    }
}
