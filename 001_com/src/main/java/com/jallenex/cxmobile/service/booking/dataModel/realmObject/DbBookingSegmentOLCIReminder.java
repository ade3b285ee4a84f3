/*
 * Stores two strings for a segment reminder, Content and ActionsStr. Its public accessors forward
 * to realmGet$ and realmSet$ methods, which a RealmObjectProxy subclass can override.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSegmentOLCIReminder extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface {
    /**
     * The field names start with a capital letter, and the realm$ accessor names copy them
     * exactly, so renaming a field means renaming its accessor pair too.
     */
    private String Content;
    private String ActionsStr;

    public String getActionsStr() {
        return realmGet$ActionsStr();
    }

    public String getContent() {
        return realmGet$Content();
    }

    public void setActionsStr(String ActionsStr) {
        realmSet$ActionsStr(ActionsStr);
    }

    public void setContent(String Content) {
        realmSet$Content(Content);
    }

    /**
     * Context is injected only for a proxy; a plain instance starts with both strings null.
     */
    public DbBookingSegmentOLCIReminder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$Content() {
        return Content;
    }

    @Override
    public void realmSet$Content(String value) {
        this.Content = value;
    }

    @Override
    public String realmGet$ActionsStr() {
        return ActionsStr;
    }

    @Override
    public void realmSet$ActionsStr(String value) {
        this.ActionsStr = value;
    }

}
