/*
 * Two-letter entitlement category codes. fromCode scans values() in order and returns null for an
 * unmatched or null code instead of throwing.
 */
package com.jallenex.mobile.constants;

public enum EntitlementCategory {
    LOUNGE_PASS("GP"),
    BOOKABLE_UPGRADE("BU"),
    COMPANION_CARD("CM");

    private final String code;

    EntitlementCategory(String code) {
        this.code = code;
    }

    public static EntitlementCategory fromCode(String code) {
        for (EntitlementCategory type : EntitlementCategory.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
