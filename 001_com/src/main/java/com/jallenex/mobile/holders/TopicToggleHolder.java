/*
 * Pairs a checked flag with a NotificationHelper.Topic in public, mutable fields, and both are set
 * together at construction.
 */
package com.jallenex.mobile.holders;

import com.jallenex.mobile.handlers.NotificationHelper;

public class TopicToggleHolder {
    public boolean isChecked;
    public NotificationHelper.Topic topic;

    public TopicToggleHolder(boolean isChecked, NotificationHelper.Topic topic) {
        this.isChecked = isChecked;
        this.topic = topic;
    }
}
