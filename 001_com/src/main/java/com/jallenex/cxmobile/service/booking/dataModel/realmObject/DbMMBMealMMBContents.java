/*
 * Holds six user-facing texts for meal pre-selection (success, cancel, rejected, interline, closed
 * and technical-error messages) as a Realm record. DbMMBBookingSegmentMealMealPreSelect links to
 * it through its mmbContents field. Each public getter and setter forwards to its
 * realmGet$/realmSet$ counterpart. On a plain instance these use the private fields, and on a
 * managed one Realm's proxy overrides them. The constructor gives every message an empty-string
 * default, so a new instance returns "" for each message rather than null until a setter changes
 * it.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class DbMMBMealMMBContents extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface {
    private String cancelMsg;
    private String closedWarning;
    private String interlineWarning;
    private String rejectedWarning;
    private String successMsg;
    private String technicalErrorDescription;

    /**
     * Returns whatever was last stored, which is the empty string if nothing has been set since
     * construction.
     */
    public String getCancelMsg() {
        return realmGet$cancelMsg();
    }

    public String getClosedWarning() {
        return realmGet$closedWarning();
    }

    public String getInterlineWarning() {
        return realmGet$interlineWarning();
    }

    public String getRejectedWarning() {
        return realmGet$rejectedWarning();
    }

    public String getSuccessMsg() {
        return realmGet$successMsg();
    }

    public String getTechnicalErrorDescription() {
        return realmGet$technicalErrorDescription();
    }

    /**
     * No check is made, so null or blank text replaces the default exactly as given.
     */
    public void setCancelMsg(String cancelMsg) {
        realmSet$cancelMsg(cancelMsg);
    }

    public void setClosedWarning(String closedWarning) {
        realmSet$closedWarning(closedWarning);
    }

    public void setInterlineWarning(String interlineWarning) {
        realmSet$interlineWarning(interlineWarning);
    }

    public void setRejectedWarning(String rejectedWarning) {
        realmSet$rejectedWarning(rejectedWarning);
    }

    public void setSuccessMsg(String successMsg) {
        realmSet$successMsg(successMsg);
    }

    public void setTechnicalErrorDescription(String technicalErrorDescription) {
        realmSet$technicalErrorDescription(technicalErrorDescription);
    }

    /**
     * Injection comes first, so the realmSet$ calls below, which a proxy overrides, run only after
     * the proxy has its context.
     */
    public DbMMBMealMMBContents() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // All six messages default to the empty string. The order of these writes does not matter,
        // because each one touches a separate field.
        realmSet$successMsg("");
        realmSet$cancelMsg("");
        realmSet$rejectedWarning("");
        realmSet$interlineWarning("");
        realmSet$closedWarning("");
        realmSet$technicalErrorDescription("");
    }

    /**
     * These are plain field reads for an unmanaged instance; a proxy supplies its own versions.
     */
    @Override
    public String realmGet$cancelMsg() {
        return cancelMsg;
    }

    @Override
    public String realmGet$closedWarning() {
        return closedWarning;
    }

    @Override
    public String realmGet$interlineWarning() {
        return interlineWarning;
    }

    @Override
    public String realmGet$rejectedWarning() {
        return rejectedWarning;
    }

    @Override
    public String realmGet$successMsg() {
        return successMsg;
    }

    @Override
    public String realmGet$technicalErrorDescription() {
        return technicalErrorDescription;
    }

    @Override
    public void realmSet$cancelMsg(String cancelMsg) {
        this.cancelMsg = cancelMsg;
    }

    @Override
    public void realmSet$closedWarning(String closedWarning) {
        this.closedWarning = closedWarning;
    }

    @Override
    public void realmSet$interlineWarning(String interlineWarning) {
        this.interlineWarning = interlineWarning;
    }

    @Override
    public void realmSet$rejectedWarning(String rejectedWarning) {
        this.rejectedWarning = rejectedWarning;
    }

    @Override
    public void realmSet$successMsg(String successMsg) {
        this.successMsg = successMsg;
    }

    @Override
    public void realmSet$technicalErrorDescription(String technicalErrorDescription) {
        this.technicalErrorDescription = technicalErrorDescription;
    }
}
