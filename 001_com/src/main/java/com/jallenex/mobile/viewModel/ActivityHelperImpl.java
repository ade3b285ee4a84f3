/*
 * Implements ActivityNavigator by wrapping one Activity. Each navigation call builds an Intent
 * against that activity and starts it, or delegates to ActivityUtils or to BaseActivity when the
 * activity is one. One AndroidI18nHelper and one NotificationHelper are created in the
 * constructor, and the getters hand back those same instances on every call. Some methods do other
 * work than their names: showProgress finishes the activity, dismissDialogs starts the sign-in
 * flow, and startActivityForResult only sets the activity's result.
 */
package com.jallenex.mobile.viewModel;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.AndroidI18nHelper;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.handlers.NotificationHelper;
import com.jallenex.mobile.utils.ActivityUtils;

public class ActivityHelperImpl implements ActivityNavigator {

    /**
     * Context for every Intent built here, held for the lifetime of this helper.
     */
    private Activity mActivity;
    private I18nProvider i18nHelper;
    private NotificationHelper notificationHelper;

    public ActivityHelperImpl(Activity activity) {
        mActivity = activity;
        // Created once; getLocalizationHelper returns this same instance on each call.
        i18nHelper = new AndroidI18nHelper(mActivity);
        notificationHelper = new NotificationHelper(activity);
    }

    /**
     * Open new activity
     */
    @Override
    public void openActivity(Class<? extends Activity> activityClass){
        Intent intent = new Intent(mActivity, activityClass);
        mActivity.startActivity(intent);
    }

    @Override
    public void startServiceWithBundle(Class<? extends Service> serviceClass, Bundle bundle) {
        Intent intent = new Intent(mActivity, serviceClass);
        // A null bundle is allowed and leaves the intent without extras; the two bundle-based open
        // methods follow the same rule.
        if(bundle != null){
            intent.putExtras(bundle);
        }
        mActivity.startService(intent);
    }

    @Override
    public void showProgress() {
        // Ends the wrapped activity; nothing is shown.
        mActivity.finish();
    }

    @Override
    public void dismissDialogs() {
        // Passes the activity as a Context to ActivityUtils, which starts the sign-in flow.
        ActivityUtils.startSignIn((Context) mActivity);
    }

    @Override
    public I18nProvider getLocalizationHelper() {
        return i18nHelper;
    }

    @Override
    public void clearBackStack() {
        // Does nothing when the activity is not a BaseActivity; hideProgress and finishActivity
        // follow the same rule.
        if(mActivity instanceof BaseActivity) {
            ((BaseActivity)mActivity).clearBackStack();
        }
    }

    @Override
    public NotificationHelper getNotificationHelper() {
        return notificationHelper;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public Intent getIntent() {
        return mActivity.getIntent();
    }

    @Override
    public void startActivity(Intent intent) {
        mActivity.startActivity(intent);
    }

    @Override
    public void openActivityWithBundle(Class<? extends Activity> activityClass, Bundle bundle) {
        Intent intent = new Intent(mActivity, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mActivity.startActivity(intent);
    }


    @Override
    public void openActivityForResultWithBundle(Class<? extends Activity> activityClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mActivity, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(int requestCode, Intent intent) {
        // Launches nothing: requestCode becomes the wrapped activity's result code and the intent
        // its result data.
        mActivity.setResult(requestCode, intent);
    }

    @Override
    public void openActivityWithIntent(Class<?> activityClass, Intent intent) {
        // Delegates with the caller's intent; activityClass is Class<?> here rather than an
        // Activity subclass as in the other open methods.
        ActivityUtils.startActivity(mActivity, activityClass, intent);
    }


    @Override
    public void hideProgress() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity)mActivity).hideProgress();
        }
    }

    @Override
    public void finishActivity() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity)mActivity).finishActivity();
        }
    }

}
