/*
 * Realm record of a passenger's checked baggage on a segment. Separate DbBaggageItem links hold
 * the standard, member, waiver, total and limit amounts, and a list holds DbSharedWaiverBaggage
 * entries. Two strings and a DisplayDetails link carry what is shown. Compared with the cabin
 * record, it has no small-item count but adds member and waiver amounts. Every accessor passes
 * through realmGet$/realmSet$ so Realm's proxy subclass can serve the object once it is managed.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface;

import java.io.Serializable;

/** The checked baggage allowance of a passenger on a segment. */
public class DbCheckInBaggage extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface {
    private DbBaggageItem standardBaggage;
    /**
     * The member amount is kept apart from the standard amount. This class does not combine them;
     * total is stored exactly as given.
     */
    private DbBaggageItem memberBaggage;
    private DbBaggageItem total;
    private DbBaggageItem limit;
    /**
     * A single waiver amount, separate from the list below, which holds DbSharedWaiverBaggage
     * entries and is null until set on an unmanaged object.
     */
    private DbBaggageItem waiverBaggage;
    private RealmList<DbSharedWaiverBaggage> sharedWaiverBaggages;
    /**
     * Display strings are stored alongside the numeric items and are not derived from them in this
     * class.
     */
    private String displayTotalBaggage;
    private String displayTotalBaggageLimit;
    private DisplayDetails displayDetails;

    /**
     * realm$injectObjectContext runs only for managed proxies. Unmanaged instances created with
     * new keep their data in the fields below.
     */
    public DbCheckInBaggage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public DbBaggageItem getStandardBaggage() {
        return realmGet$standardBaggage();
    }

    public void setStandardBaggage(DbBaggageItem standardBaggage) {
        realmSet$standardBaggage(standardBaggage);
    }

    public DbBaggageItem getMemberBaggage() {
        return realmGet$memberBaggage();
    }

    public void setMemberBaggage(DbBaggageItem memberBaggage) {
        realmSet$memberBaggage(memberBaggage);
    }

    /**
     * Total is read as stored; nothing here adds the standard, member and waiver amounts into it.
     */
    public DbBaggageItem getTotal() {
        return realmGet$total();
    }

    public void setTotal(DbBaggageItem total) {
        realmSet$total(total);
    }

    public DbBaggageItem getLimit() {
        return realmGet$limit();
    }

    public void setLimit(DbBaggageItem limit) {
        realmSet$limit(limit);
    }

    public DbBaggageItem getWaiverBaggage() {
        return realmGet$waiverBaggage();
    }

    public void setWaiverBaggage(DbBaggageItem waiverBaggage) {
        realmSet$waiverBaggage(waiverBaggage);
    }

    /**
     * Returns the RealmList through realmGet$. On a managed object it is a live list, so adding to
     * it needs a write transaction.
     */
    public RealmList<DbSharedWaiverBaggage> getSharedWaiverBaggages() {
        return realmGet$sharedWaiverBaggages();
    }

    /**
     * Replacing the list on a managed object writes through the proxy. Like every setter here, it
     * throws IllegalStateException outside a write transaction.
     */
    public void setSharedWaiverBaggages(RealmList<DbSharedWaiverBaggage> sharedWaiverBaggages) {
        realmSet$sharedWaiverBaggages(sharedWaiverBaggages);
    }

    public String getDisplayTotalBaggage() {
        return realmGet$displayTotalBaggage();
    }

    public void setDisplayTotalBaggage(String displayTotalBaggage) {
        realmSet$displayTotalBaggage(displayTotalBaggage);
    }

    public String getDisplayTotalBaggageLimit() {
        return realmGet$displayTotalBaggageLimit();
    }

    public void setDisplayTotalBaggageLimit(String displayTotalBaggageLimit) {
        realmSet$displayTotalBaggageLimit(displayTotalBaggageLimit);
    }

    public DisplayDetails getDisplayDetails() {
        return realmGet$displayDetails();
    }

    public void setDisplayDetails(DisplayDetails displayDetails) {
        realmSet$displayDetails(displayDetails);
    }

    /**
     * These bodies touch only the plain fields, so they hold data only for unmanaged objects. The
     * managed path is Realm's proxy override.
     */
    @Override
    public DbBaggageItem realmGet$standardBaggage() {
        return standardBaggage;
    }

    @Override
    public void realmSet$standardBaggage(DbBaggageItem value) {
        this.standardBaggage = value;
    }

    @Override
    public DbBaggageItem realmGet$memberBaggage() {
        return memberBaggage;
    }

    @Override
    public void realmSet$memberBaggage(DbBaggageItem value) {
        this.memberBaggage = value;
    }

    @Override
    public DbBaggageItem realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$total(DbBaggageItem value) {
        this.total = value;
    }

    @Override
    public DbBaggageItem realmGet$limit() {
        return limit;
    }

    @Override
    public void realmSet$limit(DbBaggageItem value) {
        this.limit = value;
    }

    @Override
    public DbBaggageItem realmGet$waiverBaggage() {
        return waiverBaggage;
    }

    @Override
    public void realmSet$waiverBaggage(DbBaggageItem value) {
        this.waiverBaggage = value;
    }

    @Override
    public RealmList<DbSharedWaiverBaggage> realmGet$sharedWaiverBaggages() {
        return sharedWaiverBaggages;
    }

    @Override
    public void realmSet$sharedWaiverBaggages(RealmList<DbSharedWaiverBaggage> value) {
        this.sharedWaiverBaggages = value;
    }

    @Override
    public String realmGet$displayTotalBaggage() {
        return displayTotalBaggage;
    }

    @Override
    public void realmSet$displayTotalBaggage(String value) {
        this.displayTotalBaggage = value;
    }

    @Override
    public String realmGet$displayTotalBaggageLimit() {
        return displayTotalBaggageLimit;
    }

    @Override
    public void realmSet$displayTotalBaggageLimit(String value) {
        this.displayTotalBaggageLimit = value;
    }

    @Override
    public DisplayDetails realmGet$displayDetails() {
        return displayDetails;
    }

    @Override
    public void realmSet$displayDetails(DisplayDetails value) {
        this.displayDetails = value;
    }
}
