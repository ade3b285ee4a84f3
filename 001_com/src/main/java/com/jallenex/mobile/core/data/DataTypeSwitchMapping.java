/*
 * Maps each listed DataType constant's ordinal to a number from 1 to 7. The array is sized by
 * values().length, so any constant not listed keeps the default 0.
 */
package com.jallenex.mobile.core.data;

public final class DataTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[DataType.values().length];

    static {
        $EnumSwitchMapping$0[DataType.TRANSLATION.ordinal()] = 1;
        $EnumSwitchMapping$0[DataType.AIRLINE.ordinal()] = 2;
        $EnumSwitchMapping$0[DataType.AIRPORT.ordinal()] = 3;
        $EnumSwitchMapping$0[DataType.ODPAIR.ordinal()] = 4;
        $EnumSwitchMapping$0[DataType.OFFICE.ordinal()] = 5;
        $EnumSwitchMapping$0[DataType.TRAVEL_RESTRICTION.ordinal()] = 6;
        $EnumSwitchMapping$0[DataType.TRAVEL_BUBBLE.ordinal()] = 7;
    }
}
