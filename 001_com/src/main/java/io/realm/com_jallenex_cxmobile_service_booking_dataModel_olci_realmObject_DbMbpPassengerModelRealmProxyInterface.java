/*
 * Holds the read and write accessors for one boarding-pass passenger record kept in Realm. Each
 * stored field has a realmGet$ and realmSet$ pair: the model class implements them over plain
 * fields, and Realm's proxy subclass overrides them to read and write the database row once the
 * object is managed. Every field is a String except loginPax.
 */
package io.realm;

public interface com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxyInterface {

    public String realmGet$boardingPassCode();
    public void realmSet$boardingPassCode(String value);
    public String realmGet$uniqueCustomerId();
    public void realmSet$uniqueCustomerId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$givenName();
    public void realmSet$givenName(String value);
    public String realmGet$familyName();
    public void realmSet$familyName(String value);
    public String realmGet$cabinClass();
    public void realmSet$cabinClass(String value);
    public String realmGet$barCodeString();
    public void realmSet$barCodeString(String value);
    public String realmGet$ffpNumber();
    public void realmSet$ffpNumber(String value);
    public String realmGet$loungeName();
    public void realmSet$loungeName(String value);
    public String realmGet$seatNum();
    public void realmSet$seatNum(String value);
    public String realmGet$ffpPriorityCode();
    public void realmSet$ffpPriorityCode(String value);
    public String realmGet$ffpTierLevel();
    public void realmSet$ffpTierLevel(String value);
    public String realmGet$securityNumber();
    public void realmSet$securityNumber(String value);
    public String realmGet$productIdentifierDID();
    public void realmSet$productIdentifierDID(String value);
    /**
     * loginPax is a primitive boolean, so it can never read as null and an unset value reads
     * false, while the String fields above may return null.
     */
    public boolean realmGet$loginPax();
    public void realmSet$loginPax(boolean value);
}
