/*
 * Holds one disruption record as a Realm model. It keeps a display string of flight numbers, four
 * yes/no flags, a rescheduleChatBotUrl string and a list of DBRebookMapping entries. Each public
 * getter or setter forwards to the matching realmGet$ or realmSet$ method instead of touching the
 * field. A Realm proxy subclass that overrides those methods can then read and write the database,
 * while an unmanaged instance just uses the plain fields. No method checks or transforms a value,
 * so whatever is set comes back unchanged.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface;

import java.io.Serializable;

public class DBDisruptionInfo extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface {
    private String displayDisruptionFlightNumbers;
    /**
     * On a new unmanaged instance every flag starts false, and the strings and list start null
     * until a setter runs.
     */
    private boolean isAllProtectedFlightsAccepted;
    private boolean canAcceptProtectionInApp;
    private boolean canReschedule;
    private boolean canGetEmail;
    private String rescheduleChatBotUrl;
    /**
     * Ordered list of DBRebookMapping objects. It stays null on a new unmanaged object, so code
     * calling getRebookMapping has to handle null before iterating.
     */
    private RealmList<DBRebookMapping> rebookMapping;

    /**
     * For an object made with new, the instanceof check fails and the body does nothing, leaving
     * all fields at their Java defaults.
     */
    public DBDisruptionInfo() {
        // Managed proxy instances need their Realm context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDisplayDisruptionFlightNumbers() {
        return realmGet$displayDisruptionFlightNumbers();
    }

    public void setDisplayDisruptionFlightNumbers(String displayDisruptionFlightNumbers) {
        realmSet$displayDisruptionFlightNumbers(displayDisruptionFlightNumbers);
    }

    /**
     * Reads through realmGet$isAllProtectedFlightsAccepted rather than the field, so on a managed
     * object a proxy override can return the stored value instead of the plain Java field.
     */
    public boolean isAllProtectedFlightsAccepted() {
        return realmGet$isAllProtectedFlightsAccepted();
    }

    /**
     * As with every setter here, writing to a managed object has to happen inside a Realm write
     * transaction.
     */
    public void setIsAllProtectedFlightsAccepted(boolean allProtectedFlightsAccepted) {
        realmSet$isAllProtectedFlightsAccepted(allProtectedFlightsAccepted);
    }

    public boolean isCanAcceptProtectionInApp() {
        return realmGet$canAcceptProtectionInApp();
    }

    public void setCanAcceptProtectionInApp(boolean canAcceptProtectionInApp) {
        realmSet$canAcceptProtectionInApp(canAcceptProtectionInApp);
    }

    public boolean isCanReschedule() {
        return realmGet$canReschedule();
    }

    public void setCanReschedule(boolean canReschedule) {
        realmSet$canReschedule(canReschedule);
    }

    public boolean isCanGetEmail() {
        return realmGet$canGetEmail();
    }

    public void setCanGetEmail(boolean canGetEmail) {
        realmSet$canGetEmail(canGetEmail);
    }

    public String getRescheduleChatBotUrl() {
        return realmGet$rescheduleChatBotUrl();
    }

    public void setRescheduleChatBotUrl(String rescheduleChatBotUrl) {
        realmSet$rescheduleChatBotUrl(rescheduleChatBotUrl);
    }

    /**
     * On an unmanaged object this returns the same list reference passed to setRebookMapping, so
     * changes made through it show in this object.
     */
    public RealmList<DBRebookMapping> getRebookMapping() {
        return realmGet$rebookMapping();
    }

    public void setRebookMapping(RealmList<DBRebookMapping> rebookMapping) {
        realmSet$rebookMapping(rebookMapping);
    }

    /**
     * The realmGet$ and realmSet$ methods below are the storage for the unmanaged case: they read
     * and write the plain fields directly, and each public accessor above goes through them.
     */
    @Override
    public boolean realmGet$canAcceptProtectionInApp() {
        return canAcceptProtectionInApp;
    }

    @Override
    public boolean realmGet$canGetEmail() {
        return canGetEmail;
    }

    @Override
    public boolean realmGet$canReschedule() {
        return canReschedule;
    }

    @Override
    public String realmGet$displayDisruptionFlightNumbers() {
        return displayDisruptionFlightNumbers;
    }

    @Override
    public boolean realmGet$isAllProtectedFlightsAccepted() {
        return isAllProtectedFlightsAccepted;
    }

    @Override
    public RealmList<DBRebookMapping> realmGet$rebookMapping() {
        return rebookMapping;
    }

    @Override
    public String realmGet$rescheduleChatBotUrl() {
        return rescheduleChatBotUrl;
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
    public void realmSet$rebookMapping(RealmList<DBRebookMapping> rebookMapping) {
        this.rebookMapping = rebookMapping;
    }

    @Override
    public void realmSet$rescheduleChatBotUrl(String rescheduleChatBotUrl) {
        this.rescheduleChatBotUrl = rescheduleChatBotUrl;
    }
}
