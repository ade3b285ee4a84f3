/*
 * Holds the result of a payment call as mostly public string fields, plus nested failure, contact
 * and supplier confirmation objects, and records which provider produced it.
 */
package com.jallenex.mobile.dataModel.payment.response;

import com.jallenex.mobile.manager.PaymentManager;

import java.io.Serializable;

public class PaymentResponse implements Serializable {

    public String status;
    public String paymentStatus;

    public FailureMessage failureMessage;
    public ContactPhone contactPhone;

    public String paymentReference;
    public String maskedCardNo;
    public String cardHolderName;
    public String expiryMonth;
    public String expiryYear;

    public String amount;
    public String currencyCode;

    public String responseCode;
    public String issuerCountry;
    public String authorizationCode;

    public String liabilityShift;

    public String pccStatus;

    public SupplierConfirmation supplierConfirmation;

    public String pointOfSales;
    public String pointOfSalesCountry;
    public String riskLevel;
    public String continuePaymentHtml;
    public String paymentResultUrl;
    public String testingMode;

    /**
     * Starts as UNKNOWN, so the getter returns a value until a setter replaces it; the setter
     * accepts null.
     */
    private PaymentManager.PaymentProvider paymentProvider = PaymentManager.PaymentProvider.UNKNOWN;

    public PaymentManager.PaymentProvider getPaymentProvider() {
        return paymentProvider;
    }

    public void setPaymentProvider(PaymentManager.PaymentProvider provider) {
        paymentProvider = provider;
    }

    /**
     * Guards each step of the chain: returns false when supplierConfirmation or its ffpResult is
     * null, and otherwise returns firstPaxffpSaved from that result.
     */
    public boolean isFirstPaxffpSaved() {
        return supplierConfirmation != null && supplierConfirmation.ffpResult != null && supplierConfirmation.ffpResult.firstPaxffpSaved;
    }
}
