/*
 * Pairs an enquiryID with its reminders. BookingModel.combinePromotionBannerData matches the ID to
 * segments and prunes the reminders list in place, so getReminders afterwards returns the pruned
 * list.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;
import java.util.List;

public class BookingReminderResponseModel implements Serializable {
    private String enquiryID;
    private List<ReminderModel> reminders;

    public String getEnquiryID() {
        return enquiryID;
    }

    public List<ReminderModel> getReminders() {
        return reminders;
    }

    public void setEnquiryID(String enquiryID) {
        this.enquiryID = enquiryID;
    }

    public void setReminders(List<ReminderModel> reminders) {
        this.reminders = reminders;
    }
}
