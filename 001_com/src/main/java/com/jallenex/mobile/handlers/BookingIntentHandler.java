package com.jallenex.mobile.handlers;

import android.content.Intent;
import android.os.Bundle;

/**
 * Carries a booking flow's intent extras from one screen to the next.
 */
public class BookingIntentHandler {

    private static final BookingIntentHandler instance = new BookingIntentHandler();

    public static BookingIntentHandler getInstance() {
        return instance;
    }

    /**
     * Copies every extra of the launching intent onto the next one; an extra the next intent
     * already holds keeps its value.
     */
    public void copyExtras(Intent from, Intent to) {
        Bundle extras = from == null ? null : from.getExtras();
        if (extras == null) {
            return;
        }
        Bundle merged = new Bundle(extras);
        if (to.getExtras() != null) {
            merged.putAll(to.getExtras());
        }
        to.replaceExtras(merged);
    }
}
