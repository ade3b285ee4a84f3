/*
 * Reacts to SharedPreferences changes. Only when the "locale" key changes does it read the current
 * app locale and pass it to a new NotificationHelper built on the application context. Other keys
 * and a null key are ignored.
 */
package com.jallenex.mobile.settings;

import android.content.SharedPreferences;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.handlers.NotificationHelper;
import com.orhanobut.logger.Logger;

public class LocaleChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("locale".equals(key)) {
            Logger.t(LocaleChangeListener.class.getSimpleName()).d("onSharedPreferenceChanged: " + key);
            NotificationHelper notificationHelper = new NotificationHelper(CXMobileApplication.getContext());
            // get current locale:
            String locale = AppSettingUtils.getAppLocale(CXMobileApplication.getContext());
            notificationHelper.setUserLocale(locale);
        }
    }

}
