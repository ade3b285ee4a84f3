/*
 * Holds one plurals identifier, 2131755008, for quantity-string lookups.
 */
package com.jallenex.mobile.home;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;

    private R$plurals() {
    }
}
