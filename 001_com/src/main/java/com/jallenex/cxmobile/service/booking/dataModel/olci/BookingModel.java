/*
 * Holds a booking's segments and its group, staff and occiExpressEligible flags.
 * combinePromotionBannerData attaches reminder lists to segments by matching each banner item's
 * enquiryID with the segment's enquiry ID, pruning reminders that carry no image flag. segments
 * must be set before combining or calling the PNR and size getters, which use it without a null
 * check. equals and hashCode use only segments and isGroupBooking.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookingModel implements Serializable {

    private List<SegmentModel> segments;
    private boolean isGroupBooking;
    private boolean occiExpressEligible;
    /**
     * Set only through combinePromotionBannerData; there is no plain setter.
     */
    private List<BookingReminderResponseModel> promotionBannerData;
    private boolean staffBooking;

    public boolean isStaffBooking() {
        return staffBooking;
    }

    public void setStaffBooking(boolean staffBooking) {
        this.staffBooking = staffBooking;
    }

    // Drops reminders that have none of the "noImg", "bigImg" and "smallImg" flags set
    private List<ReminderModel> filterUselessReminders(List<ReminderModel> rawReminderList){
        // Collects the flagless reminders first and removes them afterwards, since removing inside
        // the for-each loop would throw ConcurrentModificationException.
        List<ReminderModel> filterUselessRemindersList = new ArrayList<>();
        for(ReminderModel reminderModel : rawReminderList){
            if(!reminderModel.isNoImg() && !reminderModel.isSmallImg() && !reminderModel.isBigImg()){
                filterUselessRemindersList.add(reminderModel);
            }
        }
        // Mutates the caller's list in place, so the BookingReminderResponseModel that supplied it
        // keeps the pruned list too; a null list already fails at the loop above.
        rawReminderList.removeAll(filterUselessRemindersList); //remove invalid data
        return rawReminderList;
    }

    public void combinePromotionBannerData(List<BookingReminderResponseModel> promotionBannerData) {
        this.promotionBannerData = promotionBannerData;
        if (promotionBannerData != null) {
            for (int i = 0; i < segments.size(); i++) {
                String origin = segments.get(i).getEnquiry().getEnquiryID();
                for (BookingReminderResponseModel item : promotionBannerData) {
                    // A null segment enquiry ID matches nothing, since equals(null) is false, but
                    // a null item enquiryID throws NullPointerException. With duplicate enquiry
                    // IDs each match calls the setter again, so the last matching item is applied
                    // last.
                    if (item.getEnquiryID().equals(origin)) {
                        List<ReminderModel> reminderModelList = filterUselessReminders(item.getReminders());
                        segments.get(i).setReminderModelList(reminderModelList);
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        // Exact class comparison, so a subclass instance never equals a BookingModel.
        if (obj == null || BookingModel.class != obj.getClass()) return false;
        BookingModel o = (BookingModel) obj;
        if (this.isGroupBooking != o.isGroupBooking)
            return false;

        else if (this.segments != null ? !this.segments.equals(o.segments) : o.segments != null)
            return false;

        return true;
    }

    /**
     * Reads the first segment only; an empty segments list throws IndexOutOfBoundsException.
     */
    public String getEncryptedPnr() {
        return segments.get(0).getTransport().getBookingDetail().getEncryptedReference();
    }

    public String getPnr() {
        return segments.get(0).getTransport().getBookingDetail().getReference();
    }

    public List<BookingReminderResponseModel> getPromotionBannerData() {
        return promotionBannerData;
    }

    public String getSegmentJourneyID(int index){
        // Returns "0" when segments is null or empty, or index is at or past the end, e.g. two
        // segments and index 2; a negative index is not caught and makes get throw.
        if (getSegments() != null && getSegments().size() > 0
                && index < getSegments().size()) {
            return getSegments().get(index).getTransport().getJourneyID();
        }
        return "0";
    }

    public int getSegmentSize() {
        return segments.size();
    }

    public List<SegmentModel> getSegments() {
        return segments;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: null segments with isGroupBooking true gives 0 * 31 + 1 = 1.
        int result = segments != null ? segments.hashCode() : 0;
        final int prime = 31;
        result = result * prime + (isGroupBooking ? 1 : 0);
        return result;
    }

    public boolean isGroupBooking() {
        return isGroupBooking;
    }

    public boolean isOcciExpressEligible() {
        return occiExpressEligible;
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

    @Override
    public String toString() {
        return "BookingModel{" +
                "segments=" + segments +
                ", isGroupBooking=" + isGroupBooking +
                '}';
    }
}
