/* The member's communications preference as the profile service answers it. */
package com.jallenex.mobile.olss.bookingService.dataModel;

public class MemberCommsPrefResponseModel {
    private boolean optedInComms;

    public boolean isOptedInComms() {
        return optedInComms;
    }
}
