/*
 * Three-letter entitlement codes, each tied to an EntitlementCategory whose two-letter code is its
 * prefix in every constant shown. fromCode matches exactly and case-sensitively, so "GPS" gives
 * LOUNGE_PASS_SILVER while "gps" or null gives null.
 */
package com.jallenex.mobile.constants;

public enum EntitlementType {
    LOUNGE_PASS_GREEN("GPR", EntitlementCategory.LOUNGE_PASS),
    LOUNGE_PASS_SILVER("GPS", EntitlementCategory.LOUNGE_PASS),
    LOUNGE_PASS_GOLD("GPO", EntitlementCategory.LOUNGE_PASS),
    LOUNGE_PASS_DIAMOND("GPD", EntitlementCategory.LOUNGE_PASS),
    BOOKABLE_UPGRADE_GOLD("BUG", EntitlementCategory.BOOKABLE_UPGRADE),
    BOOKABLE_UPGRADE_DIAMOND("BUD", EntitlementCategory.BOOKABLE_UPGRADE),
    COMPANION_CARD("CMC", EntitlementCategory.COMPANION_CARD);

    private final String code;

    /**
     * Fixed per constant and shared by several types. Grouping by getCategory collects four
     * LOUNGE_PASS types, two BOOKABLE_UPGRADE types and one COMPANION_CARD type.
     */
    private final EntitlementCategory category;

    EntitlementType(String code, EntitlementCategory category) {
        this.code = code;
        this.category = category;
    }

    public static EntitlementType fromCode(String code) {
        for (EntitlementType type : EntitlementType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }

    public EntitlementCategory getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }
}
