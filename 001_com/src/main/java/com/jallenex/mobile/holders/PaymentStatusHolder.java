/*
 * Pairs a payment status string with a FailureMessage in public, mutable fields, and either of
 * them may be null.
 */
package com.jallenex.mobile.holders;

import com.jallenex.mobile.dataModel.payment.response.FailureMessage;

public class PaymentStatusHolder {
    public String status;

    public FailureMessage failureMessage;

    public PaymentStatusHolder(String status,FailureMessage failureMessage){
        this.status = status;
        this.failureMessage = failureMessage;

    }

}
