/*
 * Wraps one booking for display, exposing the origin, destination, day, month and transport icon
 * of the segment at the booking's first segment index, and counting the booking's other segments
 * by transport kind. The constructor picks the displayed segment once. getGroupCount builds a
 * per-kind tally on its first call on a non-empty booking and keeps it in mGroupSegmentCount, so
 * later changes to the booking's segments are not seen. Both the icon lookup and the tally map LCH
 * to ferry, BUS to bus, TRN to train, and FLT or any other code to plane.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.R;

import java.util.HashMap;
import java.util.Map;

public class BookingSegmentViewModel {

    /**
     * The four SEGMENT_TYPE values are the accepted arguments of getGroupCount; any other int
     * makes it return 0.
     */
    public static final int SEGMENT_TYPE_BUS = 0;
    public static final int SEGMENT_TYPE_TRAIN = 1;
    public static final int SEGMENT_TYPE_PLANE = 2;
    public static final int SEGMENT_TYPE_FERRY = 3;
    /**
     * These keys are used only inside this class, to store and read the tally map.
     */
    private static final String KEY_BOOKING_GROUP_PLANE = "key_booking_group_plane";
    private static final String KEY_BOOKING_GROUP_BUS = "key_booking_group_bus";
    private static final String KEY_BOOKING_GROUP_TRAIN = "key_booking_group_train";
    private static final String KEY_BOOKING_GROUP_FERRY = "key_booking_group_ferry";

    /**
     * Null until getGroupCount first runs on a booking with at least one segment, then reused for
     * every later call.
     */
    private Map<String, Integer> mGroupSegmentCount;

    private DbBookingSegment displaySegment;
    private DbMmbBookingModel displayBooking;

    public BookingSegmentViewModel(DbMmbBookingModel booking) {
        this.displayBooking = booking;
        // Requires a non-null booking whose segment list holds the first segment index; otherwise
        // construction throws.
        this.displaySegment = displayBooking.getSegments().get(displayBooking.getFirstSegmentIndex());
    }

    /**
     * Counts every segment except the displayed one. For example, codes [FLT, FLT, BUS, TRN] with
     * first index 0 give plane 1, bus 1, train 1 and ferry 0. All four keys are always put, even
     * when zero, so the unboxing lookups in getGroupCount never meet a missing key.
     */
    private Map<String, Integer> countSegmentsByGroup() {

        int planeSegmentSize = 0, busSegmentSize = 0, trainSegmentSize = 0, ferrySegmentSize = 0;
        for (int i = 0; i < displayBooking.getSegments().size(); i++) {
            // The first segment is left out because it is already shown through displaySegment.
            if (i != displayBooking.getFirstSegmentIndex()) {
                switch (getTransportType(displayBooking.getSegments().get(i))) {
                    case BookingSegmentViewModel.SEGMENT_TYPE_BUS:
                        busSegmentSize++;
                        break;
                    case BookingSegmentViewModel.SEGMENT_TYPE_TRAIN:
                        trainSegmentSize++;
                        break;
                    case BookingSegmentViewModel.SEGMENT_TYPE_PLANE:
                        planeSegmentSize++;
                        break;
                    case BookingSegmentViewModel.SEGMENT_TYPE_FERRY:
                        ferrySegmentSize++;
                        break;
                }
            }
        }

        Map<String, Integer> resultMap = new HashMap<>();
        resultMap.put(KEY_BOOKING_GROUP_PLANE, planeSegmentSize);
        resultMap.put(KEY_BOOKING_GROUP_BUS, busSegmentSize);
        resultMap.put(KEY_BOOKING_GROUP_TRAIN, trainSegmentSize);
        resultMap.put(KEY_BOOKING_GROUP_FERRY, ferrySegmentSize);
        return resultMap;
    }

    public String getDay() {
        return displaySegment.getDay();
    }

    public String getDestinationCode() {
        return displaySegment.getOdPair().getDestination().getCode();
    }

    public DbMmbBookingModel getBooking() {
        return displayBooking;
    }

    /**
     * The transport code must be non-null, since a switch on a null String throws a
     * NullPointerException. Unknown codes get the plane icon, matching getTransportType.
     */
    public int getTransportIconResId() {
        String type = displaySegment.getTransportInfo().getTransportCode();
        switch (type) {
            case "LCH":
                return R.drawable.ic_mmb_status_ferry;
            case "BUS":
                return R.drawable.ic_mmb_status_bus;
            case "TRN":
                return R.drawable.ic_mmb_status_train;
            case "FLT":
                return R.drawable.ic_mmb_status_plane;
            default:
                return R.drawable.ic_mmb_status_plane;
        }
    }

    public String getMonth() {
        // Unlike getDay, month text is built with the application context.
        return displaySegment.getMonth(CXMobileApplication.getContext());
    }

    public String getOriginCode() {
        return displaySegment.getOdPair().getOrigin().getCode();
    }

    /**
     * @param type the segment type
     * @return the amount of segments, apart from the first one, that belong to that type
     */
    public int getGroupCount(int type) {
        int amount = 0;
        // An empty or missing booking returns 0 before any tally is built, so the cache stays null
        // in that case.
        if (displayBooking == null || displayBooking.getSegments() == null || displayBooking.getSegments().size() == 0) {
            return 0;
        }
        // The tally is computed at most once per instance.
        if (mGroupSegmentCount == null) {
            mGroupSegmentCount = countSegmentsByGroup();
        }
        // A type outside the four constants matches no case and leaves amount at 0.
        switch (type) {
            case BookingSegmentViewModel.SEGMENT_TYPE_BUS:
                amount = mGroupSegmentCount.get(KEY_BOOKING_GROUP_BUS);
                break;
            case BookingSegmentViewModel.SEGMENT_TYPE_TRAIN:
                amount = mGroupSegmentCount.get(KEY_BOOKING_GROUP_TRAIN);
                break;
            case BookingSegmentViewModel.SEGMENT_TYPE_PLANE:
                amount = mGroupSegmentCount.get(KEY_BOOKING_GROUP_PLANE);
                break;
            case BookingSegmentViewModel.SEGMENT_TYPE_FERRY:
                amount = mGroupSegmentCount.get(KEY_BOOKING_GROUP_FERRY);
                break;
        }

        return amount;

    }

    /**
     * The same code-to-kind mapping as the icon lookup, so a segment's icon and the group it is
     * counted in always agree.
     */
    private int getTransportType(DbBookingSegment segment) {
        String type = segment.getTransportInfo().getTransportCode();
        switch (type) {
            case "LCH":
                return SEGMENT_TYPE_FERRY;
            case "BUS":
                return SEGMENT_TYPE_BUS;
            case "TRN":
                return SEGMENT_TYPE_TRAIN;
            case "FLT":
                return SEGMENT_TYPE_PLANE;
            default:
                return SEGMENT_TYPE_PLANE;
        }
    }
}
