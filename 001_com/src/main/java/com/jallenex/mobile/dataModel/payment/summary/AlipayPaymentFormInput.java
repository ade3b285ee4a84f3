/*
 * Tracks the Alipay payment method chosen in the form, on top of the base consent flag and
 * callback, and validates that consent is given and a method is set.
 */
package com.jallenex.mobile.dataModel.payment.summary;

import com.jallenex.mobile.holders.CardTypeHolder;
import com.jallenex.mobile.callback.action.ActionCallback;
import com.jallenex.mobile.utils.CxUtils;

import org.greenrobot.eventbus.EventBus;

public class AlipayPaymentFormInput extends PaymentFormInput {

    private String alipayPaymentMethod;

    public AlipayPaymentFormInput(ActionCallback dataCallback) {
        super(dataCallback);
    }


    public String getAlipayPaymentMethod() {
        return alipayPaymentMethod;
    }

    public void setAlipayPaymentMethod(String alipayPaymentMethod) {
        this.alipayPaymentMethod = alipayPaymentMethod;
        // The form callback is invoked before the CardTypeHolder event carrying the method is
        // posted on the default EventBus.
        this.paymentFormCallback.execute();
        EventBus.getDefault().post(new CardTypeHolder(alipayPaymentMethod));
    }

    @Override
    public String toString() {
        // The base fields print first, followed directly by this class's block.
        return super.toString() + "AlipayPaymentFormInput{" +
                "alipayPaymentMethod='" + alipayPaymentMethod + '\'' +
                '}';
    }

    @Override
    public boolean validate() {
        return super.validate() && (!CxUtils.isEmpty((CharSequence) alipayPaymentMethod));
    }
}
