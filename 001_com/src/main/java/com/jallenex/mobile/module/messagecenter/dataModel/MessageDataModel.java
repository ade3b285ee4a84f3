/*
 * Pairs a list of stored messages with an unread count. The count is taken as given rather than
 * derived from the list, so the two can disagree if the caller passes mismatched values.
 */
package com.jallenex.mobile.module.messagecenter.dataModel;

import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbMessageModel;

import java.util.List;

/**
 * Groups the messages list together with the unread count.
 */
public class MessageDataModel {
    private List<DbMessageModel> messages;
    private int unreadCount;

    public MessageDataModel(List<DbMessageModel> messages, int unreadCount) {
        this.messages = messages;
        this.unreadCount = unreadCount;
    }

    public List<DbMessageModel> getMessages() {
        return messages;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
