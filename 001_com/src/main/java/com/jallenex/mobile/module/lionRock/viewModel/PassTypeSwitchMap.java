/*
 * Builds a table from PassType ordinal to a fixed case number: NONSHAREABLE is 1, SHAREABLE is 2
 * and SHARED is 3. Because the table is filled through ordinal(), the case numbers stay put if the
 * enum is reordered.
 */
package com.jallenex.mobile.module.lionRock.viewModel;

public final class PassTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0 = new int[LionRockLoungePassDetailViewModel.PassType.values().length];

    static {
        $EnumSwitchMapping$0[LionRockLoungePassDetailViewModel.PassType.NONSHAREABLE.ordinal()] = 1;
        $EnumSwitchMapping$0[LionRockLoungePassDetailViewModel.PassType.SHAREABLE.ordinal()] = 2;
        $EnumSwitchMapping$0[LionRockLoungePassDetailViewModel.PassType.SHARED.ordinal()] = 3;
    }

}
