package com.jallenex.mobile.utils;

import android.content.Context;

import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;

/**
 * The booking-login and member-tier checks that CxUtils does not hold (its other members are
 * called on CxUtils).
 */
public class AppUtils {

    /** A booking opened by a member login (StaticValues.LOGIN_TYPE.MEMBER), not by RLOC or e-ticket. */
    public static boolean isMemberLoginType(String loginType) {
        return "MEMBER".equals(loginType);
    }

    /** The stored account's current tier code; "" when no account detail is stored. */
    public static String getMemberTier(Context context) {
        AccountDetailModel accountDetail = AccountDetailProvider.getStoredData(context);
        return accountDetail == null || accountDetail.getCurrentTierCode() == null ? "" : accountDetail.getCurrentTierCode();
    }
}
