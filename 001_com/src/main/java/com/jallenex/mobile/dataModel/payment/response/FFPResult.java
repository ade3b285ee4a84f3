package com.jallenex.mobile.dataModel.payment.response;

import java.io.Serializable;

/**
 * Whether a payment saved the passengers' frequent flyer details, with the error and the notice
 * shown when not.
 */
public class FFPResult implements Serializable {
    public boolean isFfpSaved;
    public boolean firstPaxffpSaved;
    public String ffpErrorTitle;
    public String ffpErrorMessage;
    public String ffpNotification;
}
