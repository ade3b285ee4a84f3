package com.jallenex.mobile.dataModel.notification;

import java.io.Serializable;

/**
 * The member's push subscription as the notification service answers it; the settings screens
 * pass it between fragments (a new one when the service was not asked).
 */
public class SubscriptionStatus implements Serializable {
}
