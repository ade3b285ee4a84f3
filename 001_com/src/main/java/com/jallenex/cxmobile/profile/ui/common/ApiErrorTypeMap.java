package com.jallenex.cxmobile.profile.ui.common;

import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;

// Maps each RetrofitApiErrorType ordinal to the case index used when switching on the error type.
public final class ApiErrorTypeMap {
    /**
     * Sized to the whole enum so any ordinal indexes safely; constants not set below keep 0 and
     * match no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[APIServiceFailedModel.RetrofitApiErrorType.values().length];

    static {
        $EnumSwitchMapping$0[APIServiceFailedModel.RetrofitApiErrorType.HTTP_REQUEST_FAILURE.ordinal()] = 1;
        $EnumSwitchMapping$0[APIServiceFailedModel.RetrofitApiErrorType.NETWORK_DISCONNECTED.ordinal()] = 2;
        $EnumSwitchMapping$0[APIServiceFailedModel.RetrofitApiErrorType.TECH_ERROR.ordinal()] = 3;
    }
}
