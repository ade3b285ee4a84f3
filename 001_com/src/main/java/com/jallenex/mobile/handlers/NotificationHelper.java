/*
 * Keeps push notifications in step with the user's choices. It tests whether the app may post
 * notifications, both at app level and on the channel with id all, holds a topic-to-subscribed map
 * loaded from AppPreferences in the constructor, and mirrors changes to that map into Firebase
 * Messaging topics, the marketing cloud helper and the stored preferences. It also sets the
 * Firebase Analytics locale user property and creates the all channel, which must exist before the
 * channel check runs on Android 8.0 and later.
 */
package com.jallenex.mobile.handlers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.R;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.holders.ShouldCheckHolder;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.MarketingCloudHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.orhanobut.logger.Logger;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NotificationHelper {
    private static final String TAG = NotificationHelper.class.getSimpleName();
    private Context mContext;
    /**
     * Keys are Topic names and true means subscribed; changes are written back to AppPreferences
     * after each update.
     */
    private Map<String, Boolean> mNotificationSubscriptionStatus;

    /**
     * Constant names are used as the Firebase topic names and as keys in the subscription map.
     */
    public enum Topic {
        news,
    }

    /**
     * Constant names are used as Firebase Analytics user property names.
     */
    public enum UserProperty {
        user_locale,
    }

    public NotificationHelper(Context context) {
        mContext = context;
        mNotificationSubscriptionStatus = AppPreferences.getNotificationsSubscriptionStatus(mContext);
    }

    private boolean areAppNotificationsEnabled() {
        return NotificationManagerCompat.from(mContext).areNotificationsEnabled();
    }

    /**
     * Before Android 8.0 there are no channels, so only the app-level setting counts. Otherwise
     * getNotificationChannel returns null for a channel that was never created, so
     * createNotificationChannel must have run first.
     */
    private boolean isNotificationChannelEnabled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        } else {
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannelAll = notificationManager.getNotificationChannel("all");
            return notificationChannelAll.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
    }

    /**
     * Asks the user to turn notifications on. Both listener callbacks post
     * ShouldCheckHolder(false) on the EventBus, and when the dialog is detached the system
     * settings page opens.
     */
    private void showEnableNotificationsDialog() {
        new CustomDialog(mContext)
                .newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("general.frmSettings.enableMobileNotificationsTitle"))
                .setMessage(LocalizationLookup.getLocalizedLabel("general.frmSettings.enableMobileNotificationAndroidMsg"))
                .setPositiveButton(LocalizationLookup.getLocalizedLabel("general.frmSettings.goToSettings"))
                .setNegativeButton(LocalizationLookup.getLocalizedLabel("general.frmSettings.close"))
                .setListener(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        EventBus.getDefault().post(new ShouldCheckHolder(false));
                    }

                    @Override
                    public void onViewDetached(View view) {
                        EventBus.getDefault().post(new ShouldCheckHolder(false));

                        Intent intent = new Intent();
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
                        // If notifications are off for the whole app, the app page opens; if only
                        // the all channel is blocked, that channel's page opens instead.
                        if (!areAppNotificationsEnabled()) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        } else {
                            intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_CHANNEL_ID, "all");
                        }
                        mContext.startActivity(intent);
                    }
                })
                .show();
    }

    public boolean isNotificationEnabled() {
        return areAppNotificationsEnabled() && isNotificationChannelEnabled();

    }

    /** The marketing (news) opt-in can be offered: notifications are on and news is not yet subscribed. */
    public boolean isMarketingOptInAvailable() {
        // A missing news entry counts as not subscribed, because Boolean.TRUE.equals(null) is
        // false.
        return isNotificationEnabled() && !Boolean.TRUE.equals(mNotificationSubscriptionStatus.get(Topic.news.name()));
    }

    public void updateUserPropertyAndSubscription() {
        updateFirebaseUserProperty(UserProperty.user_locale, AppSettingUtils.getAppLocale(CXMobileApplication.getContext()));

        // An empty map means subscriptions were never set, so news defaults to subscribed and is
        // saved. Otherwise every stored entry is sent again to Firebase, subscribing or
        // unsubscribing as stored.
        if (mNotificationSubscriptionStatus.isEmpty()) {
            Logger.t(TAG).d("updateUserPropertyAndSubscription notification subscription is not yet configured");
            mNotificationSubscriptionStatus.put(Topic.news.name(), true);
            AppPreferences.setNotificationsSubscriptionStatus(mContext, mNotificationSubscriptionStatus);
            FirebaseMessaging.getInstance().subscribeToTopic(Topic.news.name());
        } else {
            Logger.t(TAG).d("updateUserPropertyAndSubscription notification subscription is already configured");
            for (Map.Entry<String, Boolean> entry : mNotificationSubscriptionStatus.entrySet()) {
                // valueOf throws IllegalArgumentException for a stored key that is not a Topic
                // name.
                Topic key = Topic.valueOf(entry.getKey());
                Logger.t(TAG).d("Notification subscription status key: " + entry.getKey() + "value:" + entry.getValue());
                if (entry.getValue()) {
                    FirebaseMessaging.getInstance().subscribeToTopic(key.name());
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(key.name());
                }
            }
        }
    }

    public void setTopicSubscription(Topic topic, boolean status) {
        String topicString = topic.name();
        // Turning a topic on while notifications are blocked only shows the dialog and changes
        // nothing stored; turning it off always goes through, even when notifications are blocked.
        if (!isNotificationEnabled() && status) {
            showEnableNotificationsDialog();
        } else {
            updateTopicSubscription(topicString, status);
            MarketingCloudHelper.getInstance().setSubscriptionStatus(status);
            mNotificationSubscriptionStatus.put(topicString, status);
            AppPreferences.setNotificationsSubscriptionStatus(mContext, mNotificationSubscriptionStatus);
        }
        // Runs in both branches, so it is also logged when only the dialog was shown.
        Logger.t(TAG).d("FirebaseMessaging " + (status ? "subscribeToTopic " : "unsubscribeFromTopic ") + topicString);
    }

    public Map<String, Boolean> getSubscriptionStatus() {
        // Returns the live map, so callers see later updates and their own changes reach the next
        // save.
        return mNotificationSubscriptionStatus;
    }

    public void setUserLocale(String locale){
        updateFirebaseUserProperty(UserProperty.user_locale, locale);
        MarketingCloudHelper.getInstance().setLocale(locale);
    }

    private void updateTopicSubscription(String topic, boolean status) {
        if (status) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }

    private void updateFirebaseUserProperty(UserProperty userProperty, String value) {
        // An empty value is logged but not sent; value must not be null.
        if (!value.isEmpty()) {
            FirebaseAnalytics.getInstance(mContext).setUserProperty(userProperty.name(), value);
        }
        Logger.t(TAG).d("updateFirebaseUserProperty userProperty: " + userProperty + ", value: " + value);
    }

    public void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = mContext.getString(R.string.notification_channel);
            String description = mContext.getString(R.string.notification_channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The id all is the same one read by isNotificationChannelEnabled and passed to the
            // channel settings page.
            NotificationChannel channel = new NotificationChannel("all", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
