package com.jallenex.mobile.dataModel.flightBooking;

import java.io.Serializable;

/** The answer to a booking token check: whether the token is still valid. */
public class CheckTokenResponseModel implements Serializable {
    private boolean valid;

    public boolean isValid() {
        return valid;
    }
}
