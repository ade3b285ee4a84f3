package com.jallenex.mobile.utils;

import org.greenrobot.eventbus.EventBus;

import request.RetrieveRequest;

/**
 * Hands a submitted retrieve-booking form to the retrieve view model, which reads the last one
 * posted (a sticky event) when it is asked to retrieve.
 */
public class BookingRequestStore {

    public static void setRequest(RetrieveRequest request) {
        EventBus.getDefault().postSticky(request);
    }
}
