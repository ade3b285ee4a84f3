package com.jallenex.mobile.utils;

import com.jallenex.mobile.core.CoreMultiDexApplication;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.core.utils.user.UserSessionManager;

/**
 * The session and locale checks that CxUtils does not hold (its other members are called on CxUtils).
 */
public class StringUtils {

    public static String getMemberId() {
        return UserSessionManager.INSTANCE.getMemberId(CoreMultiDexApplication.getAppContext());
    }

    /**
     * The China consent page is shown for the app's China locale, as the Korean one is for "_KR".
     */
    public static boolean isCnConsentEnabled() {
        return AppSettingUtils.getAppLocale(CoreMultiDexApplication.getAppContext()).toUpperCase().endsWith("_CN");
    }
}
