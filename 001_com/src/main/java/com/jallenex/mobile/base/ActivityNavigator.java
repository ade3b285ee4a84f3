/*
 * Declares the navigation and UI operations a screen host provides: opening activities with an
 * intent, a bundle or for a result, starting a service, showing and hiding progress, dismissing
 * dialogs, clearing the back stack and finishing. It also gives access to the host's context,
 * intent, notification helper and localization provider.
 */
package com.jallenex.mobile.base;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.handlers.NotificationHelper;

public interface ActivityNavigator {

    Context getContext();

    void showProgress();

    void hideProgress();

    void openActivity(Class<? extends Activity> targetActivityClass);

    /**
     * Unlike the other open methods, the target class here is not bounded to Activity subclasses.
     */
    void openActivityWithIntent(Class<?> targetActivityClass, Intent intent);

    void openActivityWithBundle(Class<? extends Activity> targetActivityClass, Bundle bundle);

    void openActivityForResultWithBundle(Class<? extends Activity> targetActivityClass, Bundle bundle, int requestCode);

    void startActivityForResult(int resultCode, Intent intent);

    void startServiceWithBundle(Class<? extends Service> targetService, Bundle bundle);

    NotificationHelper getNotificationHelper();

    void dismissDialogs();

    void startActivity(Intent intent);

    void clearBackStack();

    void finishActivity();

    I18nProvider getLocalizationHelper();

    Intent getIntent();
}
