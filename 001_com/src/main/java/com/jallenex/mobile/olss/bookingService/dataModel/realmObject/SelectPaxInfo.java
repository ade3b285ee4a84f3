/*
 * Stores three strings named olciForAllPax, cancelOlciForAllPax and paxToCancelCheckin, each
 * behind a public getter and setter. Those getters and setters forward to realmGet$/realmSet$
 * accessors. Values are kept exactly as given, with no parsing or checks, and stay null until set.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SelectPaxInfoRealmProxyInterface;

import java.io.Serializable;

public class SelectPaxInfo extends RealmObject implements Serializable,com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SelectPaxInfoRealmProxyInterface {

    private static final long serialVersionUID = 5655420979207196727L;

    /**
     * All three are kept as String, not boolean or list. Any interpretation of their content is
     * left to the callers that read them.
     */
    private String olciForAllPax;
    private String cancelOlciForAllPax;
    private String paxToCancelCheckin;

    /**
     * The constructor calls b() only when this object is also a RealmObjectProxy, before any value is assigned.
     */
    public SelectPaxInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCancelOlciForAllPax() {
        return realmGet$cancelOlciForAllPax();
    }

    public String getOlciForAllPax() {
        return realmGet$olciForAllPax();
    }

    public String getPaxToCancelCheckin() {
        return realmGet$paxToCancelCheckin();
    }

    /**
     * The value goes through realmSet$cancelOlciForAllPax, so a subclass override of that method
     * decides where it is stored.
     */
    public void setCancelOlciForAllPax(String cancelOlciForAllPax) {
        realmSet$cancelOlciForAllPax(cancelOlciForAllPax);
    }

    public void setOlciForAllPax(String olciForAllPax) {
        realmSet$olciForAllPax(olciForAllPax);
    }

    public void setPaxToCancelCheckin(String paxToCancelCheckin) {
        realmSet$paxToCancelCheckin(paxToCancelCheckin);
    }

    @Override
    public String realmGet$cancelOlciForAllPax() {
        return cancelOlciForAllPax;
    }

    @Override
    public String realmGet$olciForAllPax() {
        return olciForAllPax;
    }

    @Override
    public String realmGet$paxToCancelCheckin() {
        return paxToCancelCheckin;
    }

    @Override
    public void realmSet$cancelOlciForAllPax(String value) {
        this.cancelOlciForAllPax = value;
    }

    @Override
    public void realmSet$olciForAllPax(String value) {
        this.olciForAllPax = value;
    }

    @Override
    public void realmSet$paxToCancelCheckin(String value) {
        this.paxToCancelCheckin = value;
    }
}
