/*
 * Singleton that starts the Salesforce Marketing Cloud SDK and keeps its push and registration
 * state matched to the app. init passes the SDK its config and a callback; when the SDK reports a
 * usable status, the callback syncs the push switch with the stored news-topic preference, sets
 * the Firebase token and starts AdvertisingIdThread. That thread fills the shared advertisingId
 * field and then calls updateRegistration. The other public methods pass their work to
 * MarketingCloudSdk.requestSdk, which hands the SDK instance to a callback.
 */
package com.jallenex.mobile.utils;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.R;
import com.jallenex.mobile.activities.DeepLinkActivity;
import com.jallenex.mobile.activities.SplashScreenActivity;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.handlers.NotificationHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.orhanobut.logger.Logger;
import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Random;

public class MarketingCloudHelper {
    private static final String TAG = MarketingCloudHelper.class.getSimpleName();

    private final String SENDER_ID_PROD = "YOUR_PROD_SENDER_ID"; // Sender ID for Production MC
    private final String SENDER_ID_TESTING = "YOUR_TESTING_SENDER_ID"; // Sender ID for testing MC
    private static final String INTERACTIVE_NOTIFICATION_CATEGORY = "category";

    /**
     * Registration attribute names as they are written to the Marketing Cloud contact.
     */
    private static final String CUSTOM_ATTRIBUTE_ADVERTISING_ID = "Advertising ID";
    private static final String CUSTOM_ATTRIBUTE_MEMBER_ID = "Member ID";
    private static final String CUSTOM_ATTRIBUTE_LOCALE = "Locale";
    public static final String FindOutMoreWithURL = "FindOutMoreWithURL";

    /**
     * Written by AdvertisingIdThread and read whenever registration attributes are written; it
     * stays null until that thread has stored a value.
     */
    String advertisingId;

    static MarketingCloudHelper instance;

    /**
     * Created on the first call and reused afterwards, so the advertisingId stored by the thread
     * is seen by later registration updates.
     */
    public static MarketingCloudHelper getInstance() {
        if (instance == null) {
            instance = new MarketingCloudHelper();
        }
        return instance;
    }

    public void init(final Application application) {
        String senderId;
        // The build environment is fixed to PROD
        switch ("PROD") {
            case "PROD":
                senderId = SENDER_ID_PROD;
                break;
            default:
                senderId = SENDER_ID_TESTING;
                break;
        }
        try {
            // Notifications use the launcher icon, the intent built by buildNotificationIntent,
            // and the channel ID "all" for every message.
            MarketingCloudSdk.init(application, MarketingCloudConfig.builder()
                    .setApplicationId(application.getString(R.string.marketing_cloud_app_id))
                    .setAccessToken(application.getString(R.string.marketing_cloud_access_token)).setSenderId(senderId)
                    .setAnalyticsEnabled(true).setGeofencingEnabled(true)
                    .setNotificationCustomizationOptions(
                            NotificationCustomizationOptions.create(R.mipmap.ic_launcher,
                                    (context, notificationMessage) -> buildNotificationIntent(context,
                                            notificationMessage),
                                    (context, notificationMessage) -> "all"))
                    .build(application), status -> {
                // Degraded functionality, such as a location or messaging-permission error, is
                // only logged and setup still goes ahead; only a status that is not usable skips
                // the setup.
                if (status.isUsable()) {
                    Logger.t(TAG).d("Marketing cloud status: isUsable");
                    if (status.status() == InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY) {
                        if (status.locationsError()) {
                            Logger.t(TAG).d("Marketing cloud status: status.locationsError()");
                        } else if (status.messagingPermissionError()) {
                            Logger.t(TAG).d("Marketing cloud status: not status.locationsError()");
                        }
                    }
                    // Push state and token are applied to the SDK first, then the advertising ID
                    // fetch starts on a separate thread, which ends with a registration update.
                    MarketingCloudSdk.requestSdk(marketingCloudSdk -> {
                        syncPushEnabled(application, marketingCloudSdk);
                        registerPushToken(marketingCloudSdk);
                        new AdvertisingIdThread(this, application).start();
                    });
                } else {
                    Logger.t(TAG).d("Marketing cloud status: not isUsable");
                }
            });
        } catch (Exception ex) {
            // Exceptions thrown while building the config or calling init are logged here and not
            // rethrown to the caller.
            Logger.t(TAG).e(ex, ex.getMessage());
        }
    }

    /**
     * Updates only the Locale attribute and leaves the member ID, contact key and advertising ID
     * as they are.
     */
    public void setLocale(String locale) {
        MarketingCloudSdk.requestSdk(marketingCloudSdk -> marketingCloudSdk.getRegistrationManager()
                .edit()
                .setAttribute(CUSTOM_ATTRIBUTE_LOCALE, locale)
                .commit());
    }

    /**
     * If Firebase has not yet issued a token, getToken returns null and the SDK push token is left
     * unset.
     */
    private void registerPushToken(MarketingCloudSdk marketingCloudSdk) {
        String token = FirebaseInstanceId.getInstance().getToken();

        if (token != null) {
            marketingCloudSdk.getPushMessageManager().setPushToken(token);
        }
    }

    /**
     * Messages without a URL open the splash screen; messages with a URL open DeepLinkActivity
     * with the URL as intent data.
     */
    private PendingIntent buildNotificationIntent(Context context, NotificationMessage notificationMessage) {
        PendingIntent pendingIntent;
        Intent intent;
        // A random request code gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not replace the intent of another notification still on screen.
        int intentRequestCode = new Random().nextInt();
        // TextUtils.isEmpty treats both null and "" as having no URL.
        if (TextUtils.isEmpty(notificationMessage.url())) {
            intent = new Intent(context, SplashScreenActivity.class);
            pendingIntent = PendingIntent.getActivity(context, intentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            Uri uri = Uri.parse(notificationMessage.url());
            intent = new Intent(context, DeepLinkActivity.class);
            intent.setData(uri);
            // Clears any activities above an existing DeepLinkActivity so the link opens in that
            // one instead of being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(context, intentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Wraps the intent so the SDK can record the notification open for analytics before the
        // activity starts.
        return NotificationManager.redirectIntentForAnalytics(context, pendingIntent, notificationMessage, true);
     }

    public void updateRegistration() {
        // Passes an empty member ID, so the contact key falls back to the advertising ID.
        MarketingCloudSdk.requestSdk(marketingCloudSdk -> updateRegistrationAttributes(marketingCloudSdk, ""));
    }

    public void updateRegistrationWithMemberId(@NonNull String memberId) {
        MarketingCloudSdk.requestSdk(marketingCloudSdk -> updateRegistrationAttributes(marketingCloudSdk, memberId));
    }

    /**
     * Writes the advertising ID, the current app locale and the member ID in a single edit. The
     * contact key is the member ID when it has text and the advertising ID otherwise: memberId ""
     * keys the contact by advertisingId, while memberId "12345" keys it by "12345".
     */
    private void updateRegistrationAttributes(MarketingCloudSdk marketingCloudSdk, String memberId) {
        marketingCloudSdk.getRegistrationManager().edit()
                .setAttribute(CUSTOM_ATTRIBUTE_ADVERTISING_ID, advertisingId)
                .setAttribute(CUSTOM_ATTRIBUTE_LOCALE, AppSettingUtils.getLocale(CXMobileApplication.getAppContext()))
                .setAttribute(CUSTOM_ATTRIBUTE_MEMBER_ID, memberId)
                .setContactKey(CxUtils.isNullOrEmpty(memberId) ? advertisingId : memberId)
                .commit();
        Logger.d("advertisingId: " + advertisingId + "  memberID:" + memberId);
    }

    /**
     * Reads the saved subscription for the news topic and enables or disables SDK push to match
     * it.
     */
    private void syncPushEnabled(final Context context, final MarketingCloudSdk marketingCloudSdk) {
        if (AppPreferences.getTopicSubscriptions(context).get(NotificationHelper.Topic.news.name())) {
            marketingCloudSdk.getPushMessageManager().enablePush();
        } else {
            marketingCloudSdk.getPushMessageManager().disablePush();
        }
    }

    /**
     * Sets SDK push directly from the argument without reading the stored topic preference.
     */
    public void setSubscriptionStatus(boolean isSubscribed) {
        MarketingCloudSdk.requestSdk(marketingCloudSdk -> {
            Logger.t(TAG).d("marketing cloud helper update subscription status: isSubscribed: " + isSubscribed);
            if (isSubscribed) {
                marketingCloudSdk.getPushMessageManager().enablePush();
            } else {
                marketingCloudSdk.getPushMessageManager().disablePush();
            }
        });
    }
}
