/*
 * Supplies the data-bound state of the notification settings screen: localized titles and texts,
 * whether the service-notification section is shown, and the starting state of the news checkbox.
 * The constructor fills every field once. It reads the config flag through AppConfigHelper and the
 * stored subscription map through the NotificationHelper taken from the ActivityNavigator.
 * Checkbox changes are not applied here: onTopicCheckChanged only posts a TopicToggleHolder on the
 * default EventBus and records a tracking event.
 */
package com.jallenex.mobile.viewModel.notification;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.holders.TopicToggleHolder;
import com.jallenex.mobile.dataModel.notification.SubscriptionStatus;
import com.jallenex.mobile.handlers.AppConfigHelper;
import com.jallenex.mobile.handlers.NotificationHelper;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.orhanobut.logger.Logger;

import java.util.Map;

public class NotificationSettingsViewModel extends BaseObservable {
    public ObservableField<String> textFlightNotiTitle = new ObservableField<>();
    public ObservableField<String> textFlightNotiContent = new ObservableField<>();
    public ObservableField<String> textOtherNotificationsNewsTitle = new ObservableField<>();
    public ObservableField<String> textOtherNotificationsNewsContent = new ObservableField<>();
    public ObservableField<Boolean> isServiceNotiDisplayed = new ObservableField<>();
    public ObservableField<Boolean> isNewsEnabled = new ObservableField<>();
    public ObservableField<String> remarkPanelTitle = new ObservableField<>();
    public ObservableField<String> remarkPanelContent = new ObservableField<>();

    private NotificationHelper notificationHelper;
    private ActivityNavigator activityHelper;

    public NotificationSettingsViewModel(ActivityNavigator activityHelper, SubscriptionStatus subscriptionStatus) {
        this.activityHelper = activityHelper;
        // The helper must be stored before the next two lines, because readNewsSubscription reads
        // the subscription map through it.
        notificationHelper = activityHelper.getNotificationHelper();
        isServiceNotiDisplayed.set(isServiceNotiEnabled());
        isNewsEnabled.set(readNewsSubscription());
        textFlightNotiTitle.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.notificationFlightNotiTitle"));
        textFlightNotiContent.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.notificationFlightNotiContent"));
        textOtherNotificationsNewsTitle.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.notificationNewsTitle"));
        textOtherNotificationsNewsContent.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.notificationNewsContent"));
        remarkPanelTitle.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.notificationRemarkTitle"));
        remarkPanelContent.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.notificationRemarkContent"));
    }

    // News is treated as subscribed when no news entry is stored
    private boolean readNewsSubscription() {
        // Every stored key must be the name of a NotificationHelper.Topic constant, since valueOf
        // throws IllegalArgumentException for any other string.
        Map<String, Boolean> localStatus = notificationHelper.getSubscriptionStatus();
        boolean isSubscribed = true;
        for (Map.Entry<String, Boolean> entry : localStatus.entrySet()) {
            NotificationHelper.Topic topic = NotificationHelper.Topic.valueOf(entry.getKey());
            // Only the news entry decides the result, and the method returns as soon as it is
            // found; entries for other topics match no case and the loop moves on.
            switch (topic) {
                case news:
                    isSubscribed = entry.getValue();
                    return isSubscribed;
            }
        }
        return isSubscribed;
    }

    /**
     * True only when the config value parses to exactly 1: "1" gives true, "0" or "2" give false,
     * and an empty value gives false without parsing.
     */
    private boolean isServiceNotiEnabled() {
        String flag = AppConfigHelper.getSelectorLabel("appConfig.appConfig.servicingNotiConfig", "enable-service-noti");
        return !CxUtils.isEmpty((CharSequence) flag) && Integer.parseInt(flag) == 1;
    }

    /**
     * Bound to a topic checkbox, so v must be a CheckBox. isChecked is read after the click and is
     * therefore the new state. It is sent with the topic in the event and passed to tracking as
     * "1" or "0".
     */
    public void onTopicCheckChanged(View v, NotificationHelper.Topic topic) {
        CheckBox checkBox = (CheckBox) v;
        Logger.d("checkbox: %s", checkBox.isChecked());
        // Publish the topic toggle on the event bus
        org.greenrobot.eventbus.EventBus.getDefault().post(new TopicToggleHolder(checkBox.isChecked(), topic));
        TealiumTracker.trackNotificationEvent2("button_click", "NEWS_AND_OFFERS", "NOTIFICATIONS", "", (checkBox.isChecked() ? "1" : "0"));
    }

}
