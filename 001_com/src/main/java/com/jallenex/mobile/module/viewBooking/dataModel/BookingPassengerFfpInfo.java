/*
 * Plain serializable bean holding a company id and a membership number. Both fields start null and
 * change only through their setters, with no checks on the values.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;

public class BookingPassengerFfpInfo implements Serializable {
    private String companyId;
    private String membershipNumber;

    public String getCompanyId() {
        return companyId;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }
}
