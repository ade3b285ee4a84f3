package com.jallenex.mobile.dataModel.payment.response;

/** The title and message a failed payment response carries for the error page. */
public class FailureMessage {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
