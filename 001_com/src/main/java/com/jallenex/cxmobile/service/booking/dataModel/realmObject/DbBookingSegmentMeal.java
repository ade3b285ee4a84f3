/*
 * Describes the meal state for a segment: meal and status codes, display texts, four booleans for
 * tap, bottom-sheet and apply-all handling, and a linked DbMMBBookingSegmentMealMealPreSelect.
 * Each public accessor forwards to a realmGet$ or realmSet$ method that reads or writes the field
 * on this class and that a RealmObjectProxy subclass can override. The apply-all pair is two
 * separate flags, and nothing here ties one to the other.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSegmentMeal extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface {

    /**
     * No check ties mealCode to statusCode or to the display strings; each is stored
     * independently.
     */
    private String mealCode;
    private String statusCode;
    private String displayName;
    private String displayStatus;
    /**
     * Three booleans carry an is prefix in the field name. The public setters drop it
     * (setTappable, setAbleToApplyAll, setCheckedAtApplyAll) while the realm$ accessors keep it,
     * so search by field name when tracing a value.
     */
    private boolean isTappable;
    private boolean showBottomSheet;
    private DbMMBBookingSegmentMealMealPreSelect mealPreSelect;
    private boolean isAbleToApplyAll;
    private boolean isCheckedAtApplyAll;

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getDisplayStatus() {
        return realmGet$displayStatus();
    }

    public String getMealCode() {
        return realmGet$mealCode();
    }

    public DbMMBBookingSegmentMealMealPreSelect getMealPreSelect() {
        return realmGet$mealPreSelect();
    }

    /**
     * Unlike the other flags, this boolean is read through a get-prefixed method rather than an
     * is-prefixed one.
     */
    public boolean getShowBottomSheet() {
        return realmGet$showBottomSheet();
    }

    public String getStatusCode() {
        return realmGet$statusCode();
    }

    public boolean isAbleToApplyAll() {
        return realmGet$isAbleToApplyAll();
    }

    public boolean isCheckedAtApplyAll() {
        return realmGet$isCheckedAtApplyAll();
    }

    public boolean isTappable() {
        return realmGet$isTappable();
    }

    /**
     * Setting this does not change isCheckedAtApplyAll, so callers must update both flags when
     * both should change.
     */
    public void setAbleToApplyAll(boolean ableToApplyAll) {
        realmSet$isAbleToApplyAll(ableToApplyAll);
    }

    public void setCheckedAtApplyAll(boolean checkedAtApplyAll) {
        realmSet$isCheckedAtApplyAll(checkedAtApplyAll);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setDisplayStatus(String displayStatus) {
        realmSet$displayStatus(displayStatus);
    }

    public void setMealCode(String mealCode) {
        realmSet$mealCode(mealCode);
    }

    /**
     * Stores the reference given; passing null clears the link, and getMealPreSelect then returns
     * null on an unmanaged instance.
     */
    public void setMealPreSelect(DbMMBBookingSegmentMealMealPreSelect mealPreSelect) {
        realmSet$mealPreSelect(mealPreSelect);
    }

    public void setShowBottomSheet(boolean showBottomSheet) {
        realmSet$showBottomSheet(showBottomSheet);
    }

    public void setStatusCode(String statusCode) {
        realmSet$statusCode(statusCode);
    }

    public void setTappable(boolean tappable) {
        realmSet$isTappable(tappable);
    }

    /**
     * Only a RealmObjectProxy gets its context injected; an object made with new keeps every flag
     * false and every reference null until set.
     */
    public DbBookingSegmentMeal() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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
    public DbMMBBookingSegmentMealMealPreSelect realmGet$mealPreSelect() {
        return mealPreSelect;
    }

    @Override
    public void realmSet$mealPreSelect(DbMMBBookingSegmentMealMealPreSelect value) {
        this.mealPreSelect = value;
    }

    /**
     * The realm accessors for the apply-all flags are plain field access here, with no coupling
     * between them.
     */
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
