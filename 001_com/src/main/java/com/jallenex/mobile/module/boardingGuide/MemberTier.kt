/*
 * The membership tiers by the tier codes of the member's account (GR green, SL silver, GO gold,
 * DM diamond); DEFAULT stands for a guest or a code of no tier here.
 */
package com.jallenex.mobile.module.boardingGuide

enum class MemberTier(val code: String) {
    GREEN("GR"),
    SILVER("SL"),
    GOLD("GO"),
    DIAMOND("DM"),
    DEFAULT("");

    companion object {
        /** The tier of that code, or null for a missing or unknown code. */
        @JvmStatic
        fun fromCode(code: String?): MemberTier? = values().firstOrNull { code != null && it.code == code }
    }
}
