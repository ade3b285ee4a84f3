/*
 * Holds two text values, atTheAirport and reminder, as one record that MbpFlightModel references
 * through its info field. The public getters and setters never touch the fields directly; they
 * always go through the realmGet$/realmSet$ pair, so a subclass overriding that pair sees every
 * read and write.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_olci_realmObject_MbpFlightInfoMsgBodyRealmProxyInterface;

import java.io.Serializable;

public class MbpFlightInfoMsgBody extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_olci_realmObject_MbpFlightInfoMsgBodyRealmProxyInterface {
    /**
     * Pinned so that Java serialization keeps matching streams written with this value; changing
     * it makes those older streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1636641484026523073L;
    private String atTheAirport;
    private String reminder;

    public MbpFlightInfoMsgBody() {
        // let a managed Realm proxy set up its state
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Either argument may be null; both are stored unchecked through the realmSet$ methods rather
     * than assigned to the fields.
     */
    public MbpFlightInfoMsgBody(String atTheAirport, String reminder) {
        // let a managed Realm proxy set up its state
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$atTheAirport(atTheAirport);
        realmSet$reminder(reminder);
    }

    /**
     * gets atTheAirport.
     *
     * @return value of atTheAirport.
     */
    public String getAtTheAirport() {
        return realmGet$atTheAirport();
    }

    /**
     * sets atTheAirport.
     *
     * @param atTheAirport value of atTheAirport.
     */
    public void setAtTheAirport(String atTheAirport) {
        realmSet$atTheAirport(atTheAirport);
    }

    /**
     * gets reminder.
     *
     * @return value of reminder
     */
    public String getReminder() {
        return realmGet$reminder();
    }

    /**
     * sets reminder.
     *
     * @param reminder value of reminder.
     */
    public void setReminder(String reminder) {
        realmSet$reminder(reminder);
    }

    @Override
    public String realmGet$atTheAirport() {
        return atTheAirport;
    }

    @Override
    public String realmGet$reminder() {
        return reminder;
    }

    @Override
    public void realmSet$atTheAirport(String atTheAirport) {
        this.atTheAirport = atTheAirport;
    }

    @Override
    public void realmSet$reminder(String reminder) {
        this.reminder = reminder;
    }
}
