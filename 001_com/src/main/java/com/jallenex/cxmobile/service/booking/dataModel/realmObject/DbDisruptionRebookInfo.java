/*
 * Keeps the text shown after a disruption rebooking (a message, a passenger name and flight
 * numbers) plus one flag for whether the protection offer was accepted, as a Realm-stored record.
 * Each public accessor forwards to the realmGet$/realmSet$ pair for its field. Those methods read
 * the private fields on a plain instance, and Realm's proxy overrides them on a managed one. All
 * strings start null and the flag starts false.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface;

import java.io.Serializable;

public class DbDisruptionRebookInfo extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface {
    private String displayDisruptionAcceptedMessage;
    private String displayDisruptionAcceptedPaxName;
    private String displayDisruptionFlightNumbers;
    /**
     * The field is named isProtectAccepted, but its bean accessors are isProtectAccepted() and
     * setProtectAccepted(), so bean-style tools see a property named protectAccepted.
     */
    private boolean isProtectAccepted;

    public DbDisruptionRebookInfo() {
        // Context injection happens only for a proxy instance, and no field defaults are set
        // afterwards.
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

    public String getDisplayDisruptionFlightNumbers() {
        return realmGet$displayDisruptionFlightNumbers();
    }

    /**
     * Returns the primitive through an is- prefixed getter, so the result is never null.
     */
    public boolean isProtectAccepted() {
        return realmGet$isProtectAccepted();
    }

    public void setDisplayDisruptionAcceptedMessage(String displayDisruptionAcceptedMessage) {
        realmSet$displayDisruptionAcceptedMessage(displayDisruptionAcceptedMessage);
    }

    public void setDisplayDisruptionAcceptedPaxName(String displayDisruptionAcceptedPaxName) {
        realmSet$displayDisruptionAcceptedPaxName(displayDisruptionAcceptedPaxName);
    }

    public void setDisplayDisruptionFlightNumbers(String displayDisruptionFlightNumbers) {
        realmSet$displayDisruptionFlightNumbers(displayDisruptionFlightNumbers);
    }

    /**
     * Writes through realmSet$isProtectAccepted, the name the proxy interface uses for this field,
     * even though the setter itself drops the is- prefix.
     */
    public void setProtectAccepted(boolean protectAccepted) {
        realmSet$isProtectAccepted(protectAccepted);
    }

    @Override
    public String realmGet$displayDisruptionAcceptedMessage() {
        return displayDisruptionAcceptedMessage;
    }

    @Override
    public String realmGet$displayDisruptionAcceptedPaxName() {
        return displayDisruptionAcceptedPaxName;
    }

    @Override
    public String realmGet$displayDisruptionFlightNumbers() {
        return displayDisruptionFlightNumbers;
    }

    @Override
    public boolean realmGet$isProtectAccepted() {
        return isProtectAccepted;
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
