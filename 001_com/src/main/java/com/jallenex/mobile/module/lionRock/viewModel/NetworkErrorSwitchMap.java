/*
 * Maps each RetrofitApiErrorType ordinal to a switch case number; only NETWORK_DISCONNECTED gets
 * case 1, and every other ordinal stays 0.
 */
package com.jallenex.mobile.module.lionRock.viewModel;

import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;

public final class NetworkErrorSwitchMap {

    public static final int[] $EnumSwitchMapping$0 = new int[APIServiceFailedModel.RetrofitApiErrorType.values().length];

    static {
        $EnumSwitchMapping$0[APIServiceFailedModel.RetrofitApiErrorType.NETWORK_DISCONNECTED.ordinal()] = 1;
    }

}
