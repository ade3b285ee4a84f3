/*
 * Stores the inputs of a flight search as a Realm model: origin and destination codes, departure
 * and return dates as strings, a round-trip flag, a cabin, and counts for adults, young adults,
 * children and infants. Both constructors set id to 0 before anything else, so every instance
 * starts with the same id unless setId is called afterwards. Public accessors delegate to the
 * realmGet$ and realmSet$ methods, which alone touch the fields, so an overriding subclass
 * controls storage. No value is validated on the way in.
 */
package com.jallenex.mobile.dataModel.database;

import io.realm.com_jallenex_mobile_dataModel_database_PrefillFlightSearchModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class PrefillFlightSearchModel extends RealmObject implements com_jallenex_mobile_dataModel_database_PrefillFlightSearchModelRealmProxyInterface, java.io.Serializable {

    /**
     * A boxed Long, so setId(null) can leave it null even though both constructors give it 0.
     */
    private Long id;
    private String originCode;
    private String destinationCode;
    /**
     * Both dates are plain strings, and nothing here parses them or checks their format.
     * returnDate is kept even when isRoundTrip is false, so readers must check the flag before
     * using it.
     */
    private String departureDate;
    private String returnDate;
    /**
     * The public pair is isRoundTrip() and setRoundTrip(boolean), while the realm accessors keep
     * the full isRoundTrip name. Keep both spellings in step when renaming.
     */
    private boolean isRoundTrip;
    private String cabin;
    /**
     * All four counts are unchecked ints. Zero, negative or very large values are stored as given,
     * and nothing here limits their sum or needs at least one adult.
     */
    private int adultCount;
    private int youngAdultCount;
    private int childrenCount;
    private int infantCount;

    public PrefillFlightSearchModel() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Long.valueOf(0) boxes the int literal to a Long equal to 0, so getId() returns 0 rather
        // than null on a new instance.
        realmSet$id(Long.valueOf(0));
    }

    /**
     * Sets every field in one step. For example, ("HKG", "LHR", d1, d2, true, cabin, 2, 0, 1, 0)
     * gives adultCount 2, childrenCount 1, youngAdultCount and infantCount 0, and id still 0.
     */
    public PrefillFlightSearchModel(String originCode, String destinationCode, String departureDate, String returnDate, boolean isRoundTrip, String cabin, int adultCount, int youngAdultCount, int childrenCount, int infantCount) {
        // Repeats the proxy check of the no-argument constructor, because this constructor does
        // not chain to it with this().
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // id is assigned first here as in the no-argument constructor, so both paths give an id of
        // 0 regardless of the other arguments.
        realmSet$id(Long.valueOf(0));
        realmSet$originCode(originCode);
        realmSet$destinationCode(destinationCode);
        realmSet$departureDate(departureDate);
        realmSet$returnDate(returnDate);
        realmSet$isRoundTrip(isRoundTrip);
        realmSet$cabin(cabin);
        realmSet$adultCount(adultCount);
        realmSet$youngAdultCount(youngAdultCount);
        realmSet$childrenCount(childrenCount);
        realmSet$infantCount(infantCount);
    }

    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public String getOriginCode() {
        return realmGet$originCode();
    }

    public void setOriginCode(String originCode) {
        realmSet$originCode(originCode);
    }

    public String getDestinationCode() {
        return realmGet$destinationCode();
    }

    public void setDestinationCode(String destinationCode) {
        realmSet$destinationCode(destinationCode);
    }

    public String getDepartureDate() {
        return realmGet$departureDate();
    }

    public void setDepartureDate(String departureDate) {
        realmSet$departureDate(departureDate);
    }

    public String getReturnDate() {
        return realmGet$returnDate();
    }

    public void setReturnDate(String returnDate) {
        realmSet$returnDate(returnDate);
    }

    public boolean isRoundTrip() {
        return realmGet$isRoundTrip();
    }

    public void setRoundTrip(boolean roundTrip) {
        realmSet$isRoundTrip(roundTrip);
    }

    public String getCabin() {
        return realmGet$cabin();
    }

    public void setCabin(String cabin) {
        realmSet$cabin(cabin);
    }

    public int getAdultCount() {
        return realmGet$adultCount();
    }

    public void setAdultCount(int adultCount) {
        realmSet$adultCount(adultCount);
    }

    public int getYoungAdultCount() {
        return realmGet$youngAdultCount();
    }

    public void setYoungAdultCount(int youngAdultCount) {
        realmSet$youngAdultCount(youngAdultCount);
    }

    public int getChildrenCount() {
        return realmGet$childrenCount();
    }

    public void setChildrenCount(int childrenCount) {
        realmSet$childrenCount(childrenCount);
    }

    public int getInfantCount() {
        return realmGet$infantCount();
    }

    public void setInfantCount(int infantCount) {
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
    public int realmGet$youngAdultCount() {
        return youngAdultCount;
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

    @Override
    public void realmSet$youngAdultCount(int youngAdultCount) {
        this.youngAdultCount = youngAdultCount;
    }

}
