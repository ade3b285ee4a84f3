/*
 * A check-in passenger of a journey as the acceptance holds it: the service's passenger flags
 * (ids, inhibitBP...), whether a mobile boarding pass is available, and the acceptance's flags
 * (whether the seat may still be changed).
 */
package com.jallenex.mobile.olss.bookingService.dataModel.storageObject;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.CprPassengerAccept;

public class CprPassenger extends com.jallenex.cxmobile.service.booking.dataModel.CprPassenger {
    private boolean mbpIsAvailable;
    private CprPassengerAccept accept;

    public boolean isMbpIsAvailable() {
        return mbpIsAvailable;
    }

    public void setMbpIsAvailable(boolean mbpIsAvailable) {
        this.mbpIsAvailable = mbpIsAvailable;
    }

    public CprPassengerAccept getAccept() {
        return accept;
    }

    public void setAccept(CprPassengerAccept accept) {
        this.accept = accept;
    }
}
