/*
 * One meal a passenger can choose on a booking segment, stored in Realm: its code, name and
 * description.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentMealSelectionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Three persisted strings describe one selectable meal. The public accessors forward to
 * realmGet$/realmSet$, which use the fields on a plain instance and the database, through Realm's
 * proxy subclass, on a managed one.
 */
public class BookingSegmentMealSelection extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentMealSelectionRealmProxyInterface {

    /**
     * All three strings start null on a new instance, and none is checked. Callers showing
     * displayName or displayDescription should expect null.
     */
    private String mealCode;
    private String displayName;
    private String displayDescription;

    /**
     * Only a Realm proxy instance gets its object context injected here. A plain new instance is
     * unmanaged.
     */
    public BookingSegmentMealSelection() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMealCode() {
        return realmGet$mealCode();
    }

    public void setMealCode(String mealCode) {
        realmSet$mealCode(mealCode);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public String getDisplayDescription() {
        return realmGet$displayDescription();
    }

    public void setDisplayDescription(String displayDescription) {
        realmSet$displayDescription(displayDescription);
    }

    /**
     * These are the plain-field bodies. A managed proxy overrides them, so they run only for
     * unmanaged instances.
     */
    @Override
    public String realmGet$mealCode() {
        return mealCode;
    }

    @Override
    public void realmSet$mealCode(String value) {
        this.mealCode = value;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    @Override
    public String realmGet$displayDescription() {
        return displayDescription;
    }

    @Override
    public void realmSet$displayDescription(String value) {
        this.displayDescription = value;
    }
}
