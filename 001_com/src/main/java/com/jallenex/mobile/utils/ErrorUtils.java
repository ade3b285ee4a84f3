package com.jallenex.mobile.utils;

import com.jallenex.mobile.core.CoreMultiDexApplication;
import com.jallenex.mobile.core.utils.AppSettingUtils;

/**
 * The short id that error messages show in their {{uuid}} placeholder.
 */
public class ErrorUtils {

    public static String getShortUUId() {
        return AppSettingUtils.getShortUUID(CoreMultiDexApplication.getAppContext());
    }
}
