/* Stand-in for Salesforce Marketing Cloud's notification manager (not served): no open is recorded, the intent is
 * handed back as it is. */
package com.salesforce.marketingcloud.notifications;

import android.app.PendingIntent;
import android.content.Context;

public final class NotificationManager {
    private NotificationManager() {
    }

    public static PendingIntent redirectIntentForAnalytics(Context context, PendingIntent intent, NotificationMessage message,
                                                           boolean autoCancel) {
        return intent;
    }
}
