/*
 * Holds one table, sized to the Resolutions enum, that maps a density constant's ordinal to a
 * fixed case number from 1 to 5, with mdpi giving 1 and xxxhdpi giving 5; any unlisted constant
 * reads 0.
 */
package com.jallenex.mobile.home.util;

public final class ImageResolutionSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[BookingDestinationImageUtils.Resolutions.values().length];

    static {
        $EnumSwitchMapping$0[BookingDestinationImageUtils.Resolutions.mdpi.ordinal()] = 1;
        $EnumSwitchMapping$0[BookingDestinationImageUtils.Resolutions.hdpi.ordinal()] = 2;
        $EnumSwitchMapping$0[BookingDestinationImageUtils.Resolutions.xhdpi.ordinal()] = 3;
        $EnumSwitchMapping$0[BookingDestinationImageUtils.Resolutions.xxhdpi.ordinal()] = 4;
        $EnumSwitchMapping$0[BookingDestinationImageUtils.Resolutions.xxxhdpi.ordinal()] = 5;
    }
}
