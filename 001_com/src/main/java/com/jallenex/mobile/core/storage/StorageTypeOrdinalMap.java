/*
 * Maps StorageType ordinals to switch case numbers: FILE to 1, SHARE_PREFERENCE to 2 and REALM to
 * 3, while any other constant keeps 0.
 */
package com.jallenex.mobile.core.storage;

public final class StorageTypeOrdinalMap {
    public static final int[] $EnumSwitchMapping$0 = new int[StorageType.values().length];

    static {
        $EnumSwitchMapping$0[StorageType.FILE.ordinal()] = 1;
        $EnumSwitchMapping$0[StorageType.SHARE_PREFERENCE.ordinal()] = 2;
        $EnumSwitchMapping$0[StorageType.REALM.ordinal()] = 3;
    }
}
