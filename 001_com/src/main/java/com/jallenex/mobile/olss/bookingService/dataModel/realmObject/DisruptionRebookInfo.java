/*
 * Holds display text for an accepted disruption: a message, the passenger name shown with it, a
 * string of flight numbers, and whether protection was accepted. Accessors route through the
 * realmGet$ and realmSet$ methods implementing com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DisruptionRebookInfoRealmProxyInterface, so an overriding subclass, the RealmObjectProxy case
 * tested in the constructor, supplies the storage. All values are stored as given, with no
 * formatting or checks.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DisruptionRebookInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class DisruptionRebookInfo extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DisruptionRebookInfoRealmProxyInterface {
    /**
     * Keep fixed so earlier serialized instances still deserialize.
     */
    private static final long serialVersionUID = -8871611377882851385L;

    private String displayDisruptionAcceptedMessage;
    private String displayDisruptionAcceptedPaxName;
    private String displayDisruptionFlightNumbers;
    /**
     * Defaults to false until setProtectAccepted runs.
     */
    private boolean isProtectAccepted;

    public DisruptionRebookInfo() {
        // Realm proxies set up their object context on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDisplayDisruptionAcceptedMessage() {
        return realmGet$displayDisruptionAcceptedMessage();
    }

    public String getDisplayDisruptionAcceptedPaxName() {
        return realmGet$displayDisruptionAcceptedPaxName();
    }

    /**
     * Same field name as in DisruptionInfo but stored separately; nothing here copies values
     * between the two classes.
     */
    public String getDisplayDisruptionFlightNumbers() {
        return realmGet$displayDisruptionFlightNumbers();
    }

    /**
     * The public getter and setter are isProtectAccepted and setProtectAccepted, while the methods
     * they delegate to keep the field's is prefix: realmGet$isProtectAccepted and
     * realmSet$isProtectAccepted.
     */
    public boolean isProtectAccepted() {
        return realmGet$isProtectAccepted();
    }

    public void setDisplayDisruptionAcceptedMessage(String displayDisruptionAcceptedMessage) {
        this.realmSet$displayDisruptionAcceptedMessage(displayDisruptionAcceptedMessage);
    }

    public void setDisplayDisruptionAcceptedPaxName(String displayDisruptionAcceptedPaxName) {
        this.realmSet$displayDisruptionAcceptedPaxName(displayDisruptionAcceptedPaxName);
    }

    public void setDisplayDisruptionFlightNumbers(String displayDisruptionFlightNumbers) {
        this.realmSet$displayDisruptionFlightNumbers(displayDisruptionFlightNumbers);
    }

    public void setProtectAccepted(boolean protectAccepted) {
        this.realmSet$isProtectAccepted(protectAccepted);
    }

    @Override
    public String realmGet$displayDisruptionAcceptedMessage() {
        return this.displayDisruptionAcceptedMessage;
    }

    @Override
    public String realmGet$displayDisruptionAcceptedPaxName() {
        return this.displayDisruptionAcceptedPaxName;
    }

    @Override
    public String realmGet$displayDisruptionFlightNumbers() {
        return this.displayDisruptionFlightNumbers;
    }

    /**
     * Direct read of the field; the public isProtectAccepted reaches it only through this method.
     */
    @Override
    public boolean realmGet$isProtectAccepted() {
        return this.isProtectAccepted;
    }

    @Override
    public void realmSet$displayDisruptionAcceptedMessage(String displayDisruptionAcceptedMessage) {
        this.displayDisruptionAcceptedMessage = displayDisruptionAcceptedMessage;
    }

    @Override
    public void realmSet$displayDisruptionAcceptedPaxName(String displayDisruptionAcceptedPaxName) {
        this.displayDisruptionAcceptedPaxName = displayDisruptionAcceptedPaxName;
    }

    @Override
    public void realmSet$displayDisruptionFlightNumbers(String displayDisruptionFlightNumbers) {
        this.displayDisruptionFlightNumbers = displayDisruptionFlightNumbers;
    }

    @Override
    public void realmSet$isProtectAccepted(boolean isProtectAccepted) {
        this.isProtectAccepted = isProtectAccepted;
    }
}
