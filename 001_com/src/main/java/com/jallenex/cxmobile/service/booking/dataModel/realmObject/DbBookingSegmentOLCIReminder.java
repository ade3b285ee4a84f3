package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

public class DbBookingSegmentOLCIReminder extends RealmObject implements Serializable {
    /**
     * These field names start with capitals and are persisted as spelled, so renaming one changes
     * the stored schema. ActionsStr holds the actions as a single string and is not parsed here.
     */
    private String Content;
    private String ActionsStr;

    public String getActionsStr() {
        return ActionsStr;
    }

    public String getContent() {
        return Content;
    }

    public void setActionsStr(String ActionsStr) {
        this.ActionsStr = ActionsStr;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

}
