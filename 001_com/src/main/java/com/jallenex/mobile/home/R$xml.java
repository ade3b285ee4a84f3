/*
 * Holds four consecutive XML resource identifiers, 2132082689 to 2132082692, in a class that
 * cannot be instantiated.
 */
package com.jallenex.mobile.home;

public final class R$xml {
    public static final int standalone_badge = 2132082689;
    public static final int standalone_badge_gravity_bottom_end = 2132082690;
    public static final int standalone_badge_gravity_bottom_start = 2132082691;
    public static final int standalone_badge_gravity_top_start = 2132082692;

    private R$xml() {
    }
}
