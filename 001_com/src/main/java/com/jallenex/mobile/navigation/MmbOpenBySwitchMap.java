/*
 * Holds three lookup tables, each indexed by MmbOpenBy ordinal and sized to the enum's constant
 * count. HOME_PAGE maps to 1 and every other constant keeps the default 0, and all three tables
 * are filled once during class initialization.
 */
package com.jallenex.mobile.navigation;

import com.jallenex.cxmobile.router.MmbOpenBy;

public final class MmbOpenBySwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[MmbOpenBy.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0[MmbOpenBy.HOME_PAGE.ordinal()] = 1;
        $EnumSwitchMapping$1 = new int[MmbOpenBy.values().length];
        $EnumSwitchMapping$1[MmbOpenBy.HOME_PAGE.ordinal()] = 1;
        $EnumSwitchMapping$2 = new int[MmbOpenBy.values().length];
        $EnumSwitchMapping$2[MmbOpenBy.HOME_PAGE.ordinal()] = 1;
    }
}
