package com.jallenex.mobile.dataModel.payment.response;

import java.io.Serializable;
import java.util.List;

/**
 * The supplier's confirmation in a payment answer: its message, the highlighted messages and the
 * result of saving the frequent flyer details.
 */
public class SupplierConfirmation implements Serializable {
    public String supplierMessage;
    public List<String> highlightMessages;
    public FFPResult ffpResult;
}
