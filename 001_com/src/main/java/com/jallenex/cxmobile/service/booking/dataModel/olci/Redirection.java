/*
 * Groups three optional results, an Ineligible, an UpdatePax and an Acceptance, in one
 * serializable holder; any of them may be null and each is read or replaced independently.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.jallenex.mobile.dataModel.viewBooking.Acceptance;
import com.jallenex.mobile.dataModel.viewBooking.Ineligible;
import com.jallenex.mobile.dataModel.viewBooking.UpdatePax;

import java.io.Serializable;

public class Redirection implements Serializable{

    /**
     * Leaves all three fields null; they are filled in later through the setters.
     */
    public Redirection() {}

    public Acceptance getAcceptance() {
        return acceptance;
    }

    public Ineligible getIneligible() {
        return ineligible;
    }

    public UpdatePax getUpdatePax() {
        return updatePax;
    }

    public void setAcceptance(Acceptance acceptance) {
        this.acceptance = acceptance;
    }

    public void setIneligible(Ineligible ineligible) {
        this.ineligible = ineligible;
    }

    public void setUpdatePax(UpdatePax updatePax) {
        this.updatePax = updatePax;
    }

    private Ineligible ineligible;
    private UpdatePax updatePax;
    private Acceptance acceptance;

    /**
     * Parameters come in the order ineligible, updatePax, acceptance, which differs from the
     * getter order, so positional calls must follow this signature.
     */
    public Redirection(Ineligible ineligible, UpdatePax updatePax, Acceptance acceptance) {
        this.ineligible = ineligible;
        this.updatePax = updatePax;
        this.acceptance = acceptance;
    }
}
