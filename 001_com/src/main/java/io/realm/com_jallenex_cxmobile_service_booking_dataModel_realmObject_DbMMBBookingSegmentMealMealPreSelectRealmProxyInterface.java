/*
 * Meal pre-selection state of a segment: eligibility and facade flags, the chosen meal type, a URL
 * string, an encrypted details string and a linked DbMMBMealMMBContents that holds its message
 * texts.
 */
package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents;

/** Accessors of the persisted fields of DbMMBBookingSegmentMealMealPreSelect, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxyInterface {
    String realmGet$encryptedDetails();
    void realmSet$encryptedDetails(String value);
    boolean realmGet$isFacadeDown();
    void realmSet$isFacadeDown(boolean value);
    /**
     * mmbContents returns null when unset, so check it before reading its messages.
     */
    DbMMBMealMMBContents realmGet$mmbContents();
    void realmSet$mmbContents(DbMMBMealMMBContents value);
    String realmGet$mmbUrl();
    void realmSet$mmbUrl(String value);
    boolean realmGet$preSelectMealEligibility();
    void realmSet$preSelectMealEligibility(boolean value);
    String realmGet$selectedMealType();
    void realmSet$selectedMealType(String value);
}
