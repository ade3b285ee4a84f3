/*
 * Realm accessors for four baggage display strings: standard, purchased, member and waiver. Each
 * is a plain string column with a getter and a matching setter, and nothing links them to each
 * other.
 */
package io.realm;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface {
    public String realmGet$displayStandardBaggage();
    public String realmGet$displayPurchasedBaggage();
    public String realmGet$displayMemberBaggage();
    public String realmGet$displayWaiverBaggage();
    public void realmSet$displayStandardBaggage(String value);
    public void realmSet$displayPurchasedBaggage(String value);
    public void realmSet$displayMemberBaggage(String value);
    public void realmSet$displayWaiverBaggage(String value);
}
