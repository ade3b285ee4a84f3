/*
 * Request body carrying a family name and a given name together with a RealmList of
 * DBRebookMapping entries. The setter stores the list reference exactly as passed, so later
 * changes to that list are visible through this body.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBRebookMapping;

import io.realm.RealmList;

public class DisruptionAcceptReBookRequestBody {
    private String acceptFamilyName;
    private String acceptGivenName;
    /**
     * Null until setAcceptSegmentMapping is called; there is no constructor that fills it.
     */
    private RealmList<DBRebookMapping> acceptSegmentMapping;

    public String getAcceptFamilyName() {
        return acceptFamilyName;
    }

    public String getAcceptGivenName() {
        return acceptGivenName;
    }

    public RealmList<DBRebookMapping> getAcceptSegmentMapping() {
        return acceptSegmentMapping;
    }

    public void setAcceptFamilyName(String acceptFamilyName) {
        this.acceptFamilyName = acceptFamilyName;
    }

    public void setAcceptGivenName(String acceptGivenName) {
        this.acceptGivenName = acceptGivenName;
    }

    public void setAcceptSegmentMapping(RealmList<DBRebookMapping> realmList) {
        acceptSegmentMapping = realmList;
    }
}
