/*
 * Realm accessors for shared waiver baggage. displayTotalBaggage and groupId are string columns,
 * while totalBaggage links to a whole DbBaggageItem object rather than holding a plain value.
 */
package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxyInterface {
    public String realmGet$displayTotalBaggage();
    public String realmGet$groupId();
    public DbBaggageItem realmGet$totalBaggage();
    public void realmSet$displayTotalBaggage(String value);
    public void realmSet$groupId(String value);
    public void realmSet$totalBaggage(DbBaggageItem value);
}
