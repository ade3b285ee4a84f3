/*
 * Carries, for one carrier, its code and full name, a deep link, a Redirection, a SelectPax and a
 * baggage notice string. Instances are built either empty and then filled through setters, or in
 * one step through the six-argument constructor. No field is checked or defaulted, so any may be
 * null.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.jallenex.mobile.dataModel.viewBooking.SelectPax;
import java.io.Serializable;

public class CarrierConnectInfo implements Serializable {

    private String carrierCode;
    private String carrierFullName;
    private String deepLink;
    private Redirection redirection;
    private SelectPax selectPax;
    private String baggageSecNotice;

    public String getBaggageSecNotice() {
        return baggageSecNotice;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getCarrierFullName() {
        return carrierFullName;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public Redirection getRedirection() {
        return redirection;
    }

    public SelectPax getSelectPax() {
        return selectPax;
    }

    public void setBaggageSecNotice(String baggageSecNotice) {
        this.baggageSecNotice = baggageSecNotice;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setCarrierFullName(String carrierFullName) {
        this.carrierFullName = carrierFullName;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setRedirection(Redirection redirection) {
        this.redirection = redirection;
    }

    public void setSelectPax(SelectPax selectPax) {
        this.selectPax = selectPax;
    }

    /**
     * Declaring the six-argument constructor removes Java's implicit no-argument one, so this
     * explicit one keeps empty construction possible.
     */
    public CarrierConnectInfo() {

    }

    /**
     * Parameters follow field order; carrierCode, carrierFullName and deepLink are adjacent
     * strings, so passing them in the wrong order still compiles and goes unnoticed.
     */
    public CarrierConnectInfo(
            String carrierCode,
            String carrierFullName,
            String deepLink,
            Redirection redirection,
            SelectPax selectPax,
            String baggageSecNotice) {
        this.carrierCode = carrierCode;
        this.carrierFullName = carrierFullName;
        this.deepLink = deepLink;
        this.redirection = redirection;
        this.selectPax = selectPax;
        this.baggageSecNotice = baggageSecNotice;
    }
}
