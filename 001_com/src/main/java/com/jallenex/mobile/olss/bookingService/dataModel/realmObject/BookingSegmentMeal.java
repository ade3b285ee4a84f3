/*
 * A passenger's meal on one booking segment, stored in Realm: the meal code and its status,
 * the texts the meal tab shows, and whether the tab can be tapped, opens a bottom sheet or
 * offers to apply the choice to all passengers.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentMealRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Each of the eight persisted fields is reached only through a public getter or setter that
 * forwards to the matching realmGet$ or realmSet$ method. On a plain instance those methods read
 * and write the Java fields. When Realm returns a managed object, its proxy subclass overrides
 * them to go to the database, so callers must use the public accessors and not the fields. Writing
 * to a managed object needs an open Realm write transaction.
 */
public class BookingSegmentMeal extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentMealRealmProxyInterface {

    private String mealCode;
    /**
     * Raw status code. displayStatus holds the text shown for it, and no code here keeps the two
     * in step, so set both together.
     */
    private String statusCode;
    private String displayName;
    private String displayStatus;
    /**
     * Realm names the stored column after this field (isTappable), not after the accessor names
     * isTappable() and setTappable(). Renaming the field therefore changes the stored schema.
     */
    private boolean isTappable;
    /**
     * Exposed as getShowBottomSheet rather than in the is-form the other flags use. The property
     * name seen by bean-based tools is still showBottomSheet.
     */
    private boolean showBottomSheet;
    /**
     * The two apply-all flags are independent fields. Setting isAbleToApplyAll to false leaves
     * isCheckedAtApplyAll unchanged.
     */
    private boolean isAbleToApplyAll;
    private boolean isCheckedAtApplyAll;

    /**
     * Realm builds managed instances through its proxy subclass, which also runs this constructor,
     * and only then is the object context injected. A plain new BookingSegmentMeal() stays
     * unmanaged, with null strings and false flags, until it is stored.
     */
    public BookingSegmentMeal() {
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

    public String getStatusCode() {
        return realmGet$statusCode();
    }

    public void setStatusCode(String statusCode) {
        realmSet$statusCode(statusCode);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public String getDisplayStatus() {
        return realmGet$displayStatus();
    }

    public void setDisplayStatus(String displayStatus) {
        realmSet$displayStatus(displayStatus);
    }

    public boolean isTappable() {
        return realmGet$isTappable();
    }

    public void setTappable(boolean isTappable) {
        realmSet$isTappable(isTappable);
    }

    public boolean getShowBottomSheet() {
        return realmGet$showBottomSheet();
    }

    public void setShowBottomSheet(boolean showBottomSheet) {
        realmSet$showBottomSheet(showBottomSheet);
    }

    public boolean isAbleToApplyAll() {
        return realmGet$isAbleToApplyAll();
    }

    public void setAbleToApplyAll(boolean isAbleToApplyAll) {
        realmSet$isAbleToApplyAll(isAbleToApplyAll);
    }

    public boolean isCheckedAtApplyAll() {
        return realmGet$isCheckedAtApplyAll();
    }

    public void setCheckedAtApplyAll(boolean isCheckedAtApplyAll) {
        realmSet$isCheckedAtApplyAll(isCheckedAtApplyAll);
    }

    /**
     * These realmGet$/realmSet$ bodies touch only the Java fields, and a managed proxy overrides
     * every one of them. Logic added here therefore runs only for objects not held by Realm.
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
    public String realmGet$statusCode() {
        return statusCode;
    }

    @Override
    public void realmSet$statusCode(String value) {
        this.statusCode = value;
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
    public String realmGet$displayStatus() {
        return displayStatus;
    }

    @Override
    public void realmSet$displayStatus(String value) {
        this.displayStatus = value;
    }

    @Override
    public boolean realmGet$isTappable() {
        return isTappable;
    }

    @Override
    public void realmSet$isTappable(boolean value) {
        this.isTappable = value;
    }

    @Override
    public boolean realmGet$showBottomSheet() {
        return showBottomSheet;
    }

    @Override
    public void realmSet$showBottomSheet(boolean value) {
        this.showBottomSheet = value;
    }

    @Override
    public boolean realmGet$isAbleToApplyAll() {
        return isAbleToApplyAll;
    }

    @Override
    public void realmSet$isAbleToApplyAll(boolean value) {
        this.isAbleToApplyAll = value;
    }

    @Override
    public boolean realmGet$isCheckedAtApplyAll() {
        return isCheckedAtApplyAll;
    }

    @Override
    public void realmSet$isCheckedAtApplyAll(boolean value) {
        this.isCheckedAtApplyAll = value;
    }
}
