/*
 * Records one flight search as a Realm object: origin and destination codes, departure and return
 * dates kept as strings, a round-trip flag, a cabin string, and adult, child and infant counts.
 * Both constructors set id to 0L, so id is nonzero only if a caller sets it through setId. Every
 * public accessor forwards to its realmGet$ or realmSet$ counterpart. A managed proxy can then
 * serve the stored values, while an unmanaged instance uses the plain fields.
 */
package com.jallenex.mobile.dataModel.database;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface;

public class DbRecentSearchModel extends RealmObject implements com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface {

    /**
     * A boxed Long, so unlike the int counts it can hold null if setId(null) is called, and getId
     * then returns null.
     */
    private Long id;

    private String originCode;
    private String destinationCode;
    private String departureDate;
    /**
     * returnDate is stored whatever isRoundTrip says; nothing here clears it for one-way searches
     * or checks the format of the date strings.
     */
    private String returnDate;

    private boolean isRoundTrip;
    private String cabin;

    /**
     * The passenger counts are plain ints with no range check here, so values are stored as given;
     * a search for 2 adults, 1 child and 0 infants keeps exactly 2, 1 and 0.
     */
    private int adultCount;
    private int childrenCount;
    private int infantCount;

    /**
     * Leaves every string null, isRoundTrip false and all counts 0.
     */
    public DbRecentSearchModel() {
        // Managed proxies attach their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Written after the context injection, so on a managed proxy the 0L goes through the
        // proxy's setter.
        realmSet$id(0L);
    }

    public int getAdultCount() {
        return realmGet$adultCount();
    }

    public String getCabin() {
        return realmGet$cabin();
    }

    public int getChildrenCount() {
        return realmGet$childrenCount();
    }

    public String getDepartureDate() {
        return realmGet$departureDate();
    }

    public String getDestinationCode() {
        return realmGet$destinationCode();
    }

    public Long getId() {
        return realmGet$id();
    }

    public int getInfantCount() {
        return realmGet$infantCount();
    }

    public String getOriginCode() {
        return realmGet$originCode();
    }

    public String getReturnDate() {
        return realmGet$returnDate();
    }

    public boolean isRoundTrip() {
        return realmGet$isRoundTrip();
    }

    public void setAdultCount(int adultCount) {
        realmSet$adultCount(adultCount);
    }

    public void setCabin(String cabin) {
        realmSet$cabin(cabin);
    }

    public void setChildrenCount(int childrenCount) {
        realmSet$childrenCount(childrenCount);
    }

    public void setDepartureDate(String departureDate) {
        realmSet$departureDate(departureDate);
    }

    public void setDestinationCode(String destinationCode) {
        realmSet$destinationCode(destinationCode);
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public void setInfantCount(int infantCount) {
        realmSet$infantCount(infantCount);
    }

    public void setOriginCode(String originCode) {
        realmSet$originCode(originCode);
    }

    public void setReturnDate(String returnDate) {
        realmSet$returnDate(returnDate);
    }

    /**
     * The public name drops the is prefix but still writes the isRoundTrip field through
     * realmSet$isRoundTrip.
     */
    public void setRoundTrip(boolean roundTrip) {
        realmSet$isRoundTrip(roundTrip);
    }

    /**
     * Sets id to 0L and then copies each argument in the order the fields are declared; the
     * arguments are stored as given, with no validation.
     */
    public DbRecentSearchModel(String originCode, String destinationCode, String departureDate, String returnDate, boolean isRoundTrip, String cabin, int adultCount, int childrenCount, int infantCount) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(0L);
        realmSet$originCode(originCode);
        realmSet$destinationCode(destinationCode);
        realmSet$departureDate(departureDate);
        realmSet$returnDate(returnDate);
        realmSet$isRoundTrip(isRoundTrip);
        realmSet$cabin(cabin);
        realmSet$adultCount(adultCount);
        realmSet$childrenCount(childrenCount);
        realmSet$infantCount(infantCount);
    }

    @Override
    public int realmGet$adultCount() {
        return adultCount;
    }

    @Override
    public String realmGet$cabin() {
        return cabin;
    }

    @Override
    public int realmGet$childrenCount() {
        return childrenCount;
    }

    @Override
    public String realmGet$departureDate() {
        return departureDate;
    }

    @Override
    public String realmGet$destinationCode() {
        return destinationCode;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$infantCount() {
        return infantCount;
    }

    @Override
    public boolean realmGet$isRoundTrip() {
        return isRoundTrip;
    }

    @Override
    public String realmGet$originCode() {
        return originCode;
    }

    @Override
    public String realmGet$returnDate() {
        return returnDate;
    }

    @Override
    public void realmSet$adultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    @Override
    public void realmSet$cabin(String cabin) {
        this.cabin = cabin;
    }

    @Override
    public void realmSet$childrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    @Override
    public void realmSet$departureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    @Override
    public void realmSet$destinationCode(String destinationCode) {
        this.destinationCode = destinationCode;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$infantCount(int infantCount) {
        this.infantCount = infantCount;
    }

    @Override
    public void realmSet$isRoundTrip(boolean isRoundTrip) {
        this.isRoundTrip = isRoundTrip;
    }

    @Override
    public void realmSet$originCode(String originCode) {
        this.originCode = originCode;
    }

    @Override
    public void realmSet$returnDate(String returnDate) {
        this.returnDate = returnDate;
    }
}
