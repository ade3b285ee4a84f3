/*
 * Bundles what is shown for a connecting carrier: a code, a full name, a deep link, a Redirection,
 * a SelectPax and a baggage notice string. It can be built empty and filled through setters, or
 * filled at once by the six-argument constructor.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

public class CarrierConnectInfo implements Serializable {

    private String baggageSecNotice;
    private String carrierCode;
    private String carrierFullName;
    private String deepLink;
    private Redirection redirection;
    private SelectPax selectPax;

    /**
     * Leaves every field null until the setters are called.
     */
    public CarrierConnectInfo(){}

    /**
     * The argument order differs from the field order, because baggageSecNotice comes last. Four
     * of the arguments are Strings, so swapping carrierCode, carrierFullName, deepLink or
     * baggageSecNotice at a call site still compiles.
     */
    public CarrierConnectInfo(String carrierCode, String carrierFullName, String deepLink, Redirection redirection, SelectPax selectPax, String baggageSecNotice) {
        this.carrierCode = carrierCode;
        this.carrierFullName = carrierFullName;
        this.deepLink = deepLink;
        this.redirection = redirection;
        this.selectPax = selectPax;
        this.baggageSecNotice = baggageSecNotice;
    }

    public String getBaggageSecNotice() {
        return baggageSecNotice;
    }

    public void setBaggageSecNotice(String baggageSecNotice) {
        this.baggageSecNotice = baggageSecNotice;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getCarrierFullName() {
        return carrierFullName;
    }

    public void setCarrierFullName(String carrierFullName) {
        this.carrierFullName = carrierFullName;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public Redirection getRedirection() {
        return redirection;
    }

    public void setRedirection(Redirection redirection) {
        this.redirection = redirection;
    }

    public SelectPax getSelectPax() {
        return selectPax;
    }

    public void setSelectPax(SelectPax selectPax) {
        this.selectPax = selectPax;
    }
}
