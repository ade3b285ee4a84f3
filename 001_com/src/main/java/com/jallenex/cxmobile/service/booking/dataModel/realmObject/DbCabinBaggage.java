/*
 * Realm record of a passenger's cabin baggage on a segment. Three DbBaggageItem links give the
 * standard, total and limit amounts, alongside a small-item count, preformatted display totals and
 * a DisplayDetails link. Each accessor passes through realmGet$/realmSet$ so Realm's proxy
 * subclass can take over reads and writes once the object is managed.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface;

import java.io.Serializable;

/** The cabin baggage allowance of a passenger on a segment. */
public class DbCabinBaggage extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface {
    /**
     * Each of these three links is a separate DbBaggageItem with its own amount and unit, so
     * standard, total and limit may use different units.
     */
    private DbBaggageItem standardBaggage;
    private DbBaggageItem total;
    private DbBaggageItem limit;
    /**
     * A boxed count of small items, so null means none was given, unlike 0.
     */
    private Integer smallItem;
    /**
     * Ready-made text for the total and the limit, stored beside the numeric items so a screen can
     * show them without formatting. Nothing in this class keeps them in step with total and limit.
     */
    private String displayTotalBaggage;
    private String displayTotalBaggageLimit;
    private DisplayDetails displayDetails;

    /**
     * Injects the Realm object context only when this instance is a managed proxy. A plain new
     * object skips it and keeps its values in the fields.
     */
    public DbCabinBaggage() {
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

    /**
     * Returns the link through realmGet$, so on a managed object it reflects the database rather
     * than the unmanaged field.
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

    public Integer getSmallItem() {
        return realmGet$smallItem();
    }

    public void setSmallItem(Integer smallItem) {
        realmSet$smallItem(smallItem);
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
     * The realmGet$/realmSet$ bodies below serve only unmanaged objects. Realm's proxy overrides
     * them, so changing these bodies does not change what a managed object reads.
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
    public Integer realmGet$smallItem() {
        return smallItem;
    }

    @Override
    public void realmSet$smallItem(Integer value) {
        this.smallItem = value;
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
