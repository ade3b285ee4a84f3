/*
 * Groups three redirection targets, ineligible, updatePax and acceptance, into one serializable
 * holder with accessors and no logic.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

/**
 * Any of the three parts may be null, either from the no-argument constructor or because null was
 * passed in, so readers must check each one.
 */
public class Redirection implements Serializable {

    private Ineligible ineligible;
    private UpdatePax updatePax;
    private Acceptance acceptance;

    public Redirection() {
    }

    public Redirection(Ineligible ineligible, UpdatePax updatePax, Acceptance acceptance) {
        this.ineligible = ineligible;
        this.updatePax = updatePax;
        this.acceptance = acceptance;
    }

    public Acceptance getAcceptance() {
        return this.acceptance;
    }

    public void setAcceptance(Acceptance acceptance) {
        this.acceptance = acceptance;
    }

    public Ineligible getIneligible() {
        return this.ineligible;
    }

    public void setIneligible(Ineligible ineligible) {
        this.ineligible = ineligible;
    }

    public UpdatePax getUpdatePax() {
        return this.updatePax;
    }

    public void setUpdatePax(UpdatePax updatePax) {
        this.updatePax = updatePax;
    }
}
