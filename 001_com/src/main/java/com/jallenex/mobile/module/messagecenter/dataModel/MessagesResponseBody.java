/*
 * Carries a message list and a time string. There are no setters, so both fields stay null unless
 * filled reflectively.
 */
package com.jallenex.mobile.module.messagecenter.dataModel;

import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbMessageModel;

import java.util.List;

public class MessagesResponseBody {
    private String time;
    private List<DbMessageModel> data;

    MessagesResponseBody() {
    }

    public List<DbMessageModel> getData() {
        return data;
    }

    public String getTime() {
        return time;
    }
}
