/*
 * The partner carrier a booking segment connects to for its services, stored in Realm with
 * the segment: the carrier's code and name, its deep link and its baggage security notice.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CarrierConnectInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Four persisted strings describe the connecting carrier. Each public accessor forwards to
 * realmGet$/realmSet$, which use the fields on an unmanaged instance and the database on a managed
 * one. Every value starts null and none is checked.
 */
public class CarrierConnectInfo extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CarrierConnectInfoRealmProxyInterface {

    /**
     * Carrier code and full name are separate strings. Setting the code does not look up or change
     * the name.
     */
    private String carrierCode;
    private String carrierFullName;
    /**
     * Stored as plain text with no format check. A caller that opens it should handle null or text
     * that is not a usable link.
     */
    private String deepLink;
    /**
     * Notice text for baggage security, shown as stored. It is null until set.
     */
    private String baggageSecNotice;

    /**
     * Object context is injected only for Realm's proxy subclass. Plain instances stay unmanaged.
     */
    public CarrierConnectInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCarrierCode() {
        return realmGet$carrierCode();
    }

    public void setCarrierCode(String carrierCode) {
        realmSet$carrierCode(carrierCode);
    }

    public String getCarrierFullName() {
        return realmGet$carrierFullName();
    }

    public void setCarrierFullName(String carrierFullName) {
        realmSet$carrierFullName(carrierFullName);
    }

    public String getDeepLink() {
        return realmGet$deepLink();
    }

    public void setDeepLink(String deepLink) {
        realmSet$deepLink(deepLink);
    }

    public String getBaggageSecNotice() {
        return realmGet$baggageSecNotice();
    }

    public void setBaggageSecNotice(String baggageSecNotice) {
        realmSet$baggageSecNotice(baggageSecNotice);
    }

    /**
     * Plain-field bodies run only for unmanaged objects. A managed proxy overrides each of them.
     */
    @Override
    public String realmGet$carrierCode() {
        return carrierCode;
    }

    @Override
    public void realmSet$carrierCode(String value) {
        this.carrierCode = value;
    }

    @Override
    public String realmGet$carrierFullName() {
        return carrierFullName;
    }

    @Override
    public void realmSet$carrierFullName(String value) {
        this.carrierFullName = value;
    }

    @Override
    public String realmGet$deepLink() {
        return deepLink;
    }

    @Override
    public void realmSet$deepLink(String value) {
        this.deepLink = value;
    }

    @Override
    public String realmGet$baggageSecNotice() {
        return baggageSecNotice;
    }

    @Override
    public void realmSet$baggageSecNotice(String value) {
        this.baggageSecNotice = value;
    }
}
