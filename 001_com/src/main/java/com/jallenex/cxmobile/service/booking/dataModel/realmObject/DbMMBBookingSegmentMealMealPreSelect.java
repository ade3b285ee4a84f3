/*
 * Stores the meal pre-selection state for one booking segment as a Realm record. It holds an
 * eligibility flag and a facade-down flag, the chosen meal type, a URL, an encrypted details
 * string, and a link to a DbMMBMealMMBContents that holds its messages. Public accessors forward
 * to realmGet$/realmSet$ methods, which a Realm proxy overrides on managed objects. The two flags
 * are stored as primitives but exposed as Boolean, so reads are never null while writes must not
 * pass null.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxyInterface;

import java.io.Serializable;

public class DbMMBBookingSegmentMealMealPreSelect extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxyInterface {
    private String encryptedDetails;
    private boolean isFacadeDown;
    /**
     * This linked record gets no default, so it is null on a new instance until setMmbContents is
     * called.
     */
    private DbMMBMealMMBContents mmbContents;
    private String mmbUrl;
    private boolean preSelectMealEligibility;
    private String selectedMealType;

    public String getEncryptedDetails() {
        return realmGet$encryptedDetails();
    }

    public DbMMBMealMMBContents getMmbContents() {
        return realmGet$mmbContents();
    }

    public String getMmbUrl() {
        return realmGet$mmbUrl();
    }

    /**
     * Autoboxes the stored primitive, so the result is never null and is false when the flag was
     * never set.
     */
    public Boolean getPreSelectMealEligibility() {
        return realmGet$preSelectMealEligibility();
    }

    public String getSelectedMealType() {
        return realmGet$selectedMealType();
    }

    public void setEncryptedDetails(String encryptedDetails) {
        realmSet$encryptedDetails(encryptedDetails);
    }

    public void setMmbContents(DbMMBMealMMBContents mmbContents) {
        realmSet$mmbContents(mmbContents);
    }

    public void setMmbUrl(String mmbUrl) {
        realmSet$mmbUrl(mmbUrl);
    }

    public void setPreSelectMealEligibility(Boolean preSelectMealEligibility) {
        // Unboxing with booleanValue() means a null argument throws NullPointerException before
        // anything is stored.
        realmSet$preSelectMealEligibility(preSelectMealEligibility.booleanValue());
    }

    public void setSelectedMealType(String selectedMealType) {
        realmSet$selectedMealType(selectedMealType);
    }

    public Boolean getFacadeDown() {
        // Boolean.valueOf wraps the primitive and returns the shared TRUE or FALSE instance rather
        // than a new object.
        return Boolean.valueOf(realmGet$isFacadeDown());
    }

    public void setFacadeDown(Boolean facadeDown) {
        // Follows the same unboxing rule as setPreSelectMealEligibility, so callers must pass a
        // non-null value.
        realmSet$isFacadeDown(facadeDown.booleanValue());
    }

    public DbMMBBookingSegmentMealMealPreSelect() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults are written after context injection and through the realmSet$ methods. As a
        // result, the three strings read as empty rather than null on a new instance, while the
        // flags stay false and mmbContents stays null.
        realmSet$selectedMealType("");
        realmSet$mmbUrl("");
        realmSet$encryptedDetails("");
    }

    @Override
    public String realmGet$encryptedDetails() {
        return encryptedDetails;
    }

    @Override
    public boolean realmGet$isFacadeDown() {
        return isFacadeDown;
    }

    @Override
    public DbMMBMealMMBContents realmGet$mmbContents() {
        return mmbContents;
    }

    @Override
    public String realmGet$mmbUrl() {
        return mmbUrl;
    }

    @Override
    public boolean realmGet$preSelectMealEligibility() {
        return preSelectMealEligibility;
    }

    @Override
    public String realmGet$selectedMealType() {
        return selectedMealType;
    }

    @Override
    public void realmSet$encryptedDetails(String encryptedDetails) {
        this.encryptedDetails = encryptedDetails;
    }

    @Override
    public void realmSet$isFacadeDown(boolean isFacadeDown) {
        this.isFacadeDown = isFacadeDown;
    }

    @Override
    public void realmSet$mmbContents(DbMMBMealMMBContents mmbContents) {
        this.mmbContents = mmbContents;
    }

    @Override
    public void realmSet$mmbUrl(String mmbUrl) {
        this.mmbUrl = mmbUrl;
    }

    @Override
    public void realmSet$preSelectMealEligibility(boolean preSelectMealEligibility) {
        this.preSelectMealEligibility = preSelectMealEligibility;
    }

    @Override
    public void realmSet$selectedMealType(String selectedMealType) {
        this.selectedMealType = selectedMealType;
    }
}
