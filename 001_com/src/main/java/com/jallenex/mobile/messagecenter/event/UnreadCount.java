/*
 * Immutable value object carrying an unread message count that is fixed at construction.
 */
package com.jallenex.mobile.messagecenter.event;

public class UnreadCount {
    private final int unreadCount;

    public UnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
