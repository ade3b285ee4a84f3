package com.jallenex.mobile.dataModel.olci.checkInResponse;

import java.io.Serializable;

/** The staff journey of a check-in answer, passed between the check-in screens; it names its booking reference. */
public class StaffJourneyDataModel implements Serializable {
    private String rloc;

    public String getRloc() {
        return rloc;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }
}
