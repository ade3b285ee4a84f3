/*
 * Holds a two-string message body (an at-the-airport text and a reminder) as a Realm object, and
 * converts it to and from the plain MbpPageInfoMsgBody. The public getters and setters go through
 * the realmGet$/realmSet$ pair rather than the fields. A Realm proxy can therefore redirect reads
 * and writes to the database, while an unmanaged instance simply uses its own fields.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject;

import com.jallenex.cxmobile.service.booking.dataModel.olci.MbpPageInfoMsgBody;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface;

public class DbMbpFlightInfoMsgBody extends RealmObject implements com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface {

    /**
     * Copies both strings into a new unmanaged instance through the copying constructor; the
     * argument must be non-null because that constructor dereferences it.
     */
    public static DbMbpFlightInfoMsgBody convertToDbObject(MbpPageInfoMsgBody mbpPageInfoMsgBody) {
        return new DbMbpFlightInfoMsgBody(mbpPageInfoMsgBody);
    }

    public static MbpPageInfoMsgBody convertToNormalObject(DbMbpFlightInfoMsgBody dbMbpPageInfoMsgBody) {
        return new MbpPageInfoMsgBody(
                dbMbpPageInfoMsgBody.getAtTheAirport(),
                dbMbpPageInfoMsgBody.getReminder()
        );
    }

    private String atTheAirport;
    private String reminder;

    /**
     * Realm needs a public no-argument constructor to create instances; when the instance is a
     * proxy, its object context is injected first.
     */
    public DbMbpFlightInfoMsgBody(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAtTheAirport() {
        return realmGet$atTheAirport();
    }

    public String getReminder() {
        return realmGet$reminder();
    }

    public void setAtTheAirport(String atTheAirport) {
        realmSet$atTheAirport(atTheAirport);
    }


    public void setReminder(String reminder) {
        realmSet$reminder(reminder);
    }

    /**
     * Injects the proxy context before the realmSet$ calls below, as the no-argument constructor
     * does, so those calls run against a prepared proxy.
     */
    public DbMbpFlightInfoMsgBody(MbpPageInfoMsgBody mbpPageInfoMsgBody) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$atTheAirport(mbpPageInfoMsgBody.getAtTheAirport());
        realmSet$reminder(mbpPageInfoMsgBody.getReminder());
    }

    /**
     * Accessor behind getAtTheAirport; an unmanaged instance returns the field as here, while a
     * Realm proxy overrides it.
     */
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
