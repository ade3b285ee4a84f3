/*
 * One travel document of a passenger (type, number, names, expiry, issuing country, nationality,
 * gender and birth date parts), stored in Realm as TravelDoc's primary, secondary or HKID
 * document and read by Gson under the field names. Every value is a plain string, unchecked.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_MainTravelDocRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Eleven strings hold one travel document, each with a public getter and setter that forward to
 * realmGet$/realmSet$. On an unmanaged instance those read and write the fields. On a
 * Realm-managed one, the proxy subclass reads and writes the database. The field names serve as
 * both the Gson keys and the Realm column names, so renaming a field breaks both parsing and the
 * stored schema.
 */
public class MainTravelDoc extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_MainTravelDocRealmProxyInterface {
    /**
     * Document type is free text. Nothing here restricts it to a fixed set, so callers branching
     * on it must handle unknown values.
     */
    private String travelDocumentType;
    /**
     * Kept as a string, so leading zeros and letters in the number survive.
     */
    private String travelDocumentNumber;
    /**
     * Family and given names are stored separately and never joined here. A caller building a full
     * name must pick the order itself.
     */
    private String familyName;
    private String givenName;
    /**
     * A string whose format this class does not fix or check. Comparing it with today's date needs
     * parsing in the caller.
     */
    private String expiryDate;
    /**
     * Issuing country and nationality are independent fields. One does not default from the other.
     */
    private String countryOfIssuance;
    private String nationality;
    /**
     * Free text with no fixed set of values.
     */
    private String gender;
    /**
     * The birth date is split across three strings, day, month and year, each set and read on its
     * own. Nothing checks that they form a real date: day "31" with month "02" is stored as given.
     * A caller building a date must join and validate the three itself.
     */
    private String birthDateDay;
    private String birthDateMonth;
    private String birthDateYear;

    /**
     * Only Realm's proxy subclass gets an object context injected here. A caller's new instance
     * holds eleven nulls.
     */
    public MainTravelDoc() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Forwards to realmGet$travelDocumentType, as every accessor below does for its own field.
     */
    public String getTravelDocumentType() {
        return realmGet$travelDocumentType();
    }

    public void setTravelDocumentType(String travelDocumentType) {
        realmSet$travelDocumentType(travelDocumentType);
    }

    public String getTravelDocumentNumber() {
        return realmGet$travelDocumentNumber();
    }

    public void setTravelDocumentNumber(String travelDocumentNumber) {
        realmSet$travelDocumentNumber(travelDocumentNumber);
    }

    public String getFamilyName() {
        return realmGet$familyName();
    }

    public void setFamilyName(String familyName) {
        realmSet$familyName(familyName);
    }

    public String getGivenName() {
        return realmGet$givenName();
    }

    public void setGivenName(String givenName) {
        realmSet$givenName(givenName);
    }

    public String getExpiryDate() {
        return realmGet$expiryDate();
    }

    public void setExpiryDate(String expiryDate) {
        realmSet$expiryDate(expiryDate);
    }

    public String getCountryOfIssuance() {
        return realmGet$countryOfIssuance();
    }

    public void setCountryOfIssuance(String countryOfIssuance) {
        realmSet$countryOfIssuance(countryOfIssuance);
    }

    public String getNationality() {
        return realmGet$nationality();
    }

    public void setNationality(String nationality) {
        realmSet$nationality(nationality);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public String getBirthDateDay() {
        return realmGet$birthDateDay();
    }

    public void setBirthDateDay(String birthDateDay) {
        realmSet$birthDateDay(birthDateDay);
    }

    public String getBirthDateMonth() {
        return realmGet$birthDateMonth();
    }

    public void setBirthDateMonth(String birthDateMonth) {
        realmSet$birthDateMonth(birthDateMonth);
    }

    public String getBirthDateYear() {
        return realmGet$birthDateYear();
    }

    public void setBirthDateYear(String birthDateYear) {
        realmSet$birthDateYear(birthDateYear);
    }

    /**
     * Plain-field bodies for unmanaged instances. A managed proxy overrides each of them to use
     * the database.
     */
    @Override
    public String realmGet$travelDocumentType() {
        return travelDocumentType;
    }

    @Override
    public void realmSet$travelDocumentType(String value) {
        this.travelDocumentType = value;
    }

    @Override
    public String realmGet$travelDocumentNumber() {
        return travelDocumentNumber;
    }

    @Override
    public void realmSet$travelDocumentNumber(String value) {
        this.travelDocumentNumber = value;
    }

    @Override
    public String realmGet$familyName() {
        return familyName;
    }

    @Override
    public void realmSet$familyName(String value) {
        this.familyName = value;
    }

    @Override
    public String realmGet$givenName() {
        return givenName;
    }

    @Override
    public void realmSet$givenName(String value) {
        this.givenName = value;
    }

    @Override
    public String realmGet$expiryDate() {
        return expiryDate;
    }

    @Override
    public void realmSet$expiryDate(String value) {
        this.expiryDate = value;
    }

    @Override
    public String realmGet$countryOfIssuance() {
        return countryOfIssuance;
    }

    @Override
    public void realmSet$countryOfIssuance(String value) {
        this.countryOfIssuance = value;
    }

    @Override
    public String realmGet$nationality() {
        return nationality;
    }

    @Override
    public void realmSet$nationality(String value) {
        this.nationality = value;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(String value) {
        this.gender = value;
    }

    @Override
    public String realmGet$birthDateDay() {
        return birthDateDay;
    }

    @Override
    public void realmSet$birthDateDay(String value) {
        this.birthDateDay = value;
    }

    @Override
    public String realmGet$birthDateMonth() {
        return birthDateMonth;
    }

    @Override
    public void realmSet$birthDateMonth(String value) {
        this.birthDateMonth = value;
    }

    @Override
    public String realmGet$birthDateYear() {
        return birthDateYear;
    }

    @Override
    public void realmSet$birthDateYear(String value) {
        this.birthDateYear = value;
    }
}
