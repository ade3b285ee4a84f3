/*
 * Holds a reminder for a segment as content text plus its actions, kept once as a list and once as
 * a single string. The two forms are set separately and never derived from each other.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;
import java.util.List;

public class BookingSegmentOLCIReminder implements Serializable {

    private List<String> Actions;

    private String ActionsStr;

    private String Content;

    public List<String> getActions() {
        return Actions;
    }

    public String getActionsStr() {
        return ActionsStr;
    }

    public String getContent() {
        return Content;
    }

    public void setActions(List<String> actions) {
        Actions = actions;
    }

    public void setActionsStr(String actionsStr) {
        ActionsStr = actionsStr;
    }

    public void setContent(String content) {
        Content = content;
    }
}
