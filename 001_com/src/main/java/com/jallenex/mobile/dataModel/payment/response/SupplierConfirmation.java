package com.jallenex.mobile.dataModel.payment.response;

import java.io.Serializable;
import java.util.List;

/**
 * The supplier's confirmation in a payment answer: its message, the highlighted messages, the
 * result of saving the frequent flyer details, and the thank-you message with its destination
 * city image.
 */
public class SupplierConfirmation implements Serializable {
    public String supplierMessage;
    public List<String> highlightMessages;
    public FFPResult ffpResult;
    public String thankYouMessage;
    public String destinationCityImage;
}
