/*
 * Carries the flags and text describing a flight disruption: four can-do flags, an all-accepted
 * flag, a display string of flight numbers, a chat URL and a RealmList collection of RebookMapping
 * entries. Public accessors call the realmGet$ and realmSet$ methods implementing com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DisruptionInfoRealmProxyInterface. A subclass
 * that overrides those, checked for as RealmObjectProxy in the constructor, takes over storage. The flags are
 * independent stored booleans; no method derives one from another or from the rebook collection.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DisruptionInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

import java.io.Serializable;

public class DisruptionInfo extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DisruptionInfoRealmProxyInterface {
    /**
     * Must stay unchanged for previously serialized instances to keep deserializing.
     */
    private static final long serialVersionUID = 2784405988877522944L;

    /**
     * All five booleans default to false, so a fresh instance reports that no action is allowed
     * and that not all flights are accepted.
     */
    private boolean canAccept;
    private boolean canAcceptProtectionInApp;
    private boolean canGetEmail;
    private boolean canReschedule;
    /**
     * Held as one display string; this class never splits or counts the flight numbers inside it.
     */
    private String displayDisruptionFlightNumbers;
    private boolean isAllProtectedFlightsAccepted;
    /**
     * Null until setRebookMapping is called; no empty collection is created here.
     */
    private RealmList<RebookMapping> rebookMapping;
    private String rescheduleChatBotUrl;

    public DisruptionInfo() {
        // Realm proxies set up their object context on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDisplayDisruptionFlightNumbers() {
        return realmGet$displayDisruptionFlightNumbers();
    }

    /**
     * Returns the stored collection itself, applying the RebookMapping type unchecked over the raw
     * RealmList from realmGet$rebookMapping.
     */
    public RealmList<RebookMapping> getRebookMapping() {
        return realmGet$rebookMapping();
    }

    /**
     * Returned as stored; no URL parsing or validation happens in this class.
     */
    public String getRescheduleChatBotUrl() {
        return realmGet$rescheduleChatBotUrl();
    }

    /**
     * The method name matches the field name exactly, and the setter for the same value is
     * setIsAllProtectedFlightsAccepted, which keeps the is prefix.
     */
    public boolean isAllProtectedFlightsAccepted() {
        return realmGet$isAllProtectedFlightsAccepted();
    }

    public boolean isCanAccept() {
        return realmGet$canAccept();
    }

    public boolean isCanAcceptProtectionInApp() {
        return realmGet$canAcceptProtectionInApp();
    }

    public boolean isCanGetEmail() {
        return realmGet$canGetEmail();
    }

    public boolean isCanReschedule() {
        return realmGet$canReschedule();
    }

    public void setCanAccept(boolean canAccept) {
        this.realmSet$canAccept(canAccept);
    }

    public void setCanAcceptProtectionInApp(boolean canAcceptProtectionInApp) {
        this.realmSet$canAcceptProtectionInApp(canAcceptProtectionInApp);
    }

    public void setCanGetEmail(boolean canGetEmail) {
        this.realmSet$canGetEmail(canGetEmail);
    }

    public void setCanReschedule(boolean canReschedule) {
        this.realmSet$canReschedule(canReschedule);
    }

    public void setDisplayDisruptionFlightNumbers(String displayDisruptionFlightNumbers) {
        this.realmSet$displayDisruptionFlightNumbers(displayDisruptionFlightNumbers);
    }

    public void setIsAllProtectedFlightsAccepted(boolean isAllProtectedFlightsAccepted) {
        this.realmSet$isAllProtectedFlightsAccepted(isAllProtectedFlightsAccepted);
    }

    /**
     * Keeps the caller's collection by reference, so later edits to it are visible through
     * getRebookMapping.
     */
    public void setRebookMapping(RealmList<RebookMapping> rebookMapping) {
        this.realmSet$rebookMapping(rebookMapping);
    }

    public void setRescheduleChatBotUrl(String rescheduleChatBotUrl) {
        this.realmSet$rescheduleChatBotUrl(rescheduleChatBotUrl);
    }

    @Override
    public boolean realmGet$canAccept() {
        return this.canAccept;
    }

    @Override
    public boolean realmGet$canAcceptProtectionInApp() {
        return this.canAcceptProtectionInApp;
    }

    @Override
    public boolean realmGet$canGetEmail() {
        return this.canGetEmail;
    }

    @Override
    public boolean realmGet$canReschedule() {
        return this.canReschedule;
    }

    @Override
    public String realmGet$displayDisruptionFlightNumbers() {
        return this.displayDisruptionFlightNumbers;
    }

    @Override
    public boolean realmGet$isAllProtectedFlightsAccepted() {
        return this.isAllProtectedFlightsAccepted;
    }

    /**
     * The raw RealmList in this signature and in realmSet$rebookMapping means element types are not
     * checked when values are stored or read through these two methods.
     */
    @Override
    public RealmList realmGet$rebookMapping() {
        return this.rebookMapping;
    }

    @Override
    public String realmGet$rescheduleChatBotUrl() {
        return this.rescheduleChatBotUrl;
    }

    @Override
    public void realmSet$canAccept(boolean canAccept) {
        this.canAccept = canAccept;
    }

    @Override
    public void realmSet$canAcceptProtectionInApp(boolean canAcceptProtectionInApp) {
        this.canAcceptProtectionInApp = canAcceptProtectionInApp;
    }

    @Override
    public void realmSet$canGetEmail(boolean canGetEmail) {
        this.canGetEmail = canGetEmail;
    }

    @Override
    public void realmSet$canReschedule(boolean canReschedule) {
        this.canReschedule = canReschedule;
    }

    @Override
    public void realmSet$displayDisruptionFlightNumbers(String displayDisruptionFlightNumbers) {
        this.displayDisruptionFlightNumbers = displayDisruptionFlightNumbers;
    }

    @Override
    public void realmSet$isAllProtectedFlightsAccepted(boolean isAllProtectedFlightsAccepted) {
        this.isAllProtectedFlightsAccepted = isAllProtectedFlightsAccepted;
    }

    @Override
    public void realmSet$rebookMapping(RealmList rebookMapping) {
        this.rebookMapping = rebookMapping;
    }

    @Override
    public void realmSet$rescheduleChatBotUrl(String rescheduleChatBotUrl) {
        this.rescheduleChatBotUrl = rescheduleChatBotUrl;
    }
}
