/*
 * Collects a purchase's transaction values through setters only, since no getter is declared, so
 * the private fields can be read only through reflection or serialization of the object's fields.
 * Amounts, totals and miles are kept as the strings they were given, so nothing is parsed, rounded
 * or checked against the currency here. The two payment-method booleans start false and every
 * string starts null until it is set.
 */
package com.jallenex.mobile.dataModel.tealiumTrack;

import java.io.Serializable;

/**
 * The transaction data of a tracked purchase: ids, payment method and gateway, amounts, miles and programme (sent flattened to JSON under these names).
 */
public class TransactionTrackingData implements Serializable {
    private String transaction_id;
    private String aa_transaction_id;
    private String payment_ref;
    private String payment_method;
    /**
     * payment_method_saved and payment_method_new are independent flags; nothing here stops them
     * from both being true or both being false.
     */
    private boolean payment_method_saved;
    private boolean payment_method_new;
    private String payment_gateway;
    private String currency;
    private String subtotal;
    private String surcharge;
    private String tax;
    /**
     * surcharge_and_tax and total_with_currency are stored apart from their parts. The class
     * neither adds surcharge to tax nor prefixes the total with the currency, so callers must keep
     * these values consistent with each other.
     */
    private String surcharge_and_tax;
    private String total;
    private String total_with_currency;
    private String miles;
    private String programme;

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setAa_transaction_id(String aa_transaction_id) {
        this.aa_transaction_id = aa_transaction_id;
    }

    public void setPayment_ref(String payment_ref) {
        this.payment_ref = payment_ref;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setPayment_method_saved(boolean payment_method_saved) {
        this.payment_method_saved = payment_method_saved;
    }

    public void setPayment_method_new(boolean payment_method_new) {
        this.payment_method_new = payment_method_new;
    }

    public void setPayment_gateway(String payment_gateway) {
        this.payment_gateway = payment_gateway;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setSurcharge(String surcharge) {
        this.surcharge = surcharge;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setSurcharge_and_tax(String surcharge_and_tax) {
        this.surcharge_and_tax = surcharge_and_tax;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_with_currency(String total_with_currency) {
        this.total_with_currency = total_with_currency;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public void setProgramme(String programme) {
        this.programme = programme;
    }
}
