package com.jallenex.mobile.dataModel.mbp;

import java.io.Serializable;

/** The answer to a request for the boarding passes as a Google Pay pass: the link that saves them. */
public class GooglePayBoardingPassesResponseBody implements Serializable {
    private String androidPayUri;

    public String getAndroidPayUri() {
        return androidPayUri;
    }
}
