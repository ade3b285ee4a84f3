/*
 * Represents a booking as a list of SegmentModel plus group, staff and occiExpressEligible flags,
 * and attaches promotion reminders to the segments. combinePromotionBannerData stores the reminder
 * responses and, for each segment, finds the responses whose enquiry ID matches the segment's
 * enquiry ID, filters their reminders and sets the result on that segment. Booking-level values
 * such as the PNR come from the first segment's transport. Equality and hashing use only segments
 * and the group flag.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import com.jallenex.cxmobile.service.booking.dataModel.olci.BookingReminderResponseModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.ReminderModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookingModel implements Serializable {
    private boolean isGroupBooking;
    private boolean occiExpressEligible;
    private List<SegmentModel> segments;
    private boolean staffBooking;
    private List<BookingReminderResponseModel> promotionBannerData;

    /**
     * Segments must be set before a non-null list is passed, because the loop calls
     * segments.size(). When several responses share one segment's enquiry ID, each match
     * overwrites the previous one, so the last match wins. A null list still replaces
     * promotionBannerData but leaves the segments untouched.
     */
    public void combinePromotionBannerData(List<BookingReminderResponseModel> list) {
        promotionBannerData = list;
        if (list != null) {
            for (int i = 0; i < segments.size(); i++) {
                String id = segments.get(i).getEnquiry().getEnquiryID();
                for (BookingReminderResponseModel bookingReminderResponseModel : list) {
                    // Each response's getEnquiryID() must be non-null, because equals is called on
                    // it.
                    if (bookingReminderResponseModel.getEnquiryID().equals(id)) {
                        List<ReminderModel> reminders = filterUselessReminders(bookingReminderResponseModel.getReminders());
                        segments.get(i).setReminderModelList(reminders);
                    }
                }
            }
        }
    }

    /**
     * Works in place. It collects the reminders that have none of the three image flags set,
     * removes them from the passed list with removeAll, and returns that same list, so the
     * response's own reminder list changes too. Example: reminders flagged [noImg, none, bigImg]
     * leave the first and the third.
     */
    private List<ReminderModel> filterUselessReminders(List<ReminderModel> reminders){
        List<ReminderModel> tempReminders = new ArrayList<ReminderModel>();

        for(ReminderModel reminder : reminders){
            if(reminder.isNoImg() || reminder.isSmallImg() || reminder.isBigImg()){
                //don't add into the temp for remove
            }else{
                tempReminders.add(reminder);
            }
        }

        reminders.removeAll(tempReminders);
        return reminders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BookingModel.class != o.getClass()) return false;

        BookingModel that = (BookingModel) o;

        if (isGroupBooking != that.isGroupBooking) return false;
        return segments != null ? segments.equals(that.segments) : that.segments == null;

    }

    @Override
    public int hashCode() {
        int result = segments != null ? segments.hashCode() : 0;
        result = 31 * result + (isGroupBooking ? 1 : 0);
        return result;
    }

    /**
     * Needs at least one segment with a transport and a booking detail, and reads only index 0.
     * getPnr below follows the same path.
     */
    public String getEncryptedPnr() {
        return getSegments().get(0).getTransport().getBookingDetail().getEncryptedReference();
    }

    public String getPnr() {
        return getSegments().get(0).getTransport().getBookingDetail().getReference();
    }

    public List<BookingReminderResponseModel> getPromotionBannerData() {
        return promotionBannerData;
    }

    /**
     * Returns the string "0" when the segment list is null or empty, or when segmentPosition is at
     * or past its end.
     */
    public String getSegmentJourneyID(int segmentPosition) {
        if (getSegments() != null && getSegments().size() > 0 && segmentPosition < getSegments().size())
            return getSegments().get(segmentPosition).getTransport().getJourneyID();
        else
            return "0";
    }

    public int getSegmentSize() {
        return segments.size();
    }

    public List<SegmentModel> getSegments() {
        return segments;
    }

    public boolean isGroupBooking() {
        return isGroupBooking;
    }

    public boolean isOcciExpressEligible() {
        return occiExpressEligible;
    }

    public boolean isStaffBooking() {
        return staffBooking;
    }

    public void setGroupBooking(boolean groupBooking) {
        isGroupBooking = groupBooking;
    }

    public void setOcciExpressEligible(boolean occiExpressEligible) {
        this.occiExpressEligible = occiExpressEligible;
    }

    public void setSegments(List<SegmentModel> segments) {
        this.segments = segments;
    }

    public void setStaffBooking(boolean staffBooking) {
        this.staffBooking = staffBooking;
    }

    @Override
    public String toString() {
        return "BookingModel{" +
                "segments=" + segments +
                ", isGroupBooking=" + isGroupBooking +
                '}';
    }

}
