/*
 * Holds one selectable meal option as a code, a display name and a description. Public getters and
 * setters pass through realmGet$ and realmSet$ methods, which read and write the fields on this
 * class and which a RealmObjectProxy subclass can override for managed storage.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSegmentMealSelection extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface {

    /**
     * mealCode is a free-form string; nothing here checks it against the mealCode of
     * DbBookingSegmentMeal.
     */
    private String mealCode;
    private String displayDescription;
    private String displayName;

    public String getDisplayDescription() {
        return realmGet$displayDescription();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getMealCode() {
        return realmGet$mealCode();
    }

    public void setDisplayDescription(String displayDescription) {
        realmSet$displayDescription(displayDescription);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setMealCode(String mealCode) {
        realmSet$mealCode(mealCode);
    }

    /**
     * Context injection happens only for a proxy; a plain instance starts with all three strings
     * null.
     */
    public DbBookingSegmentMealSelection() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * There is no validation here: any string, including null or empty, is stored and returned
     * unchanged.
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
    public String realmGet$displayDescription() {
        return displayDescription;
    }

    @Override
    public void realmSet$displayDescription(String value) {
        this.displayDescription = value;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

}
