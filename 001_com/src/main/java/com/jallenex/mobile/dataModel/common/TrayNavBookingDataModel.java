/*
 * Adapts one booking for a tray navigation view: most getters read display values from the
 * booking's first segment, and getMultipleFlightCount reports how many further segments share each
 * transport type. The constructor caches segment 0, and the per-type counts are computed on first
 * request and then kept, so segments changed afterwards are not reflected.
 */
package com.jallenex.mobile.dataModel.common;

import android.widget.ImageView;

import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.utils.MetadataHelper;

import java.util.HashMap;
import java.util.Map;

public class TrayNavBookingDataModel {

    /**
     * Transport types; groupSegmentCount matches the values returned by
     * MetadataHelper.getEquipmentType against these constants.
     */
    public static final int BOOKING_TYPE_BUS = 0;
    public static final int BOOKING_TYPE_TRAIN = 1;
    public static final int BOOKING_TYPE_PLANE = 2;
    public static final int BOOKING_TYPE_FERRY = 3;

    private static final String KEY_BOOKING_GROUP_PLANE = "key_booking_group_plane";
    private static final String KEY_BOOKING_GROUP_BUS = "key_booking_group_bus";
    private static final String KEY_BOOKING_GROUP_TRAIN = "key_booking_group_train";
    private static final String KEY_BOOKING_GROUP_FERRY = "key_booking_group_ferry";

    private BookingModel bookingModel;
    private SegmentModel firstSegment;
    /**
     * Filled lazily by getMultipleFlightCount and then reused; once built, it holds all four group
     * keys.
     */
    private Map<String, Integer> mGroupSegmentCount;

    /**
     * Needs a booking with at least one segment: a null booking or segment list throws
     * NullPointerException, and an empty list fails on get(0).
     */
    public TrayNavBookingDataModel(BookingModel bookingModel) {
        this.bookingModel = bookingModel;
        this.firstSegment = bookingModel.getSegments().get(0);
    }



    public String getRecordLocator () {
        return bookingModel.getPnr();
    }

    /**
     * These getters walk the first segment's object chain, so any null link in it throws
     * NullPointerException.
     */
    public int getMainBookingTypeIcon() {
        return firstSegment.getTransport().getMainBookingTypeIcon();
    }

    public String getMonth() {
        return firstSegment.getMonth();
    }

    public String getDay() {
        return firstSegment.getDay();
    }

    public String getOrigin() {
        return firstSegment.getTransport().getOdPair().getDepartingCodePort();
    }

    public String getDestination() {
        return firstSegment.getTransport().getOdPair().getArrivingPortCode();
    }

    public String getFlightNumber() {
        return firstSegment.getTransport().getFlightInfo().getFlightNumber();
    }

    /**
     * Returns 0 for a missing or empty segment list and for an unknown bookingType. Example:
     * segments plane, plane, train give counts of plane 2 and train 1; the first segment is a
     * plane, so plane drops to 1, and calls return 1 for PLANE, 1 for TRAIN and 0 for BUS and
     * FERRY.
     */
    public int getMultipleFlightCount(int bookingType) {
        if (bookingModel == null || bookingModel.getSegments() == null || bookingModel.getSegments().size() == 0) {
            return 0;
        }
        if (mGroupSegmentCount == null) {
            mGroupSegmentCount = groupSegmentCount();
        }
        switch (bookingType) {
            case BOOKING_TYPE_PLANE:
                // The map holds all four keys, so these lookups return a count rather than null.
                return mGroupSegmentCount.get(KEY_BOOKING_GROUP_PLANE);
            case BOOKING_TYPE_TRAIN:
                return mGroupSegmentCount.get(KEY_BOOKING_GROUP_TRAIN);
            case BOOKING_TYPE_FERRY:
                return mGroupSegmentCount.get(KEY_BOOKING_GROUP_FERRY);
            case BOOKING_TYPE_BUS:
                return mGroupSegmentCount.get(KEY_BOOKING_GROUP_BUS);
            default:
                return 0;
        }
    }

    // counts segments per transport type, not counting the first segment
    private Map<String, Integer> groupSegmentCount() {
        int numberOfPlane = 0;
        int numberOfTrain = 0;
        int numberOfBus = 0;
        int numberOfFerry = 0;
        // The first segment is counted by the loop like any other; its type decides which count is
        // reduced by one afterwards, so only the segments after it remain.
        int mainSegmentType = getSegmentType(bookingModel.getSegments().get(0));
        for (SegmentModel segmentModel : bookingModel.getSegments()) {
            // A type that matches none of the four constants is not counted.
            switch (getSegmentType(segmentModel)) {
                case BOOKING_TYPE_PLANE:
                    numberOfPlane++;
                    break;
                case BOOKING_TYPE_BUS:
                    numberOfBus++;
                    break;
                case BOOKING_TYPE_TRAIN:
                    numberOfTrain++;
                    break;
                case BOOKING_TYPE_FERRY:
                    numberOfFerry++;
                    break;
            }
        }
        switch (mainSegmentType) {
            case BOOKING_TYPE_PLANE:
                if (numberOfPlane > 0) {
                    numberOfPlane--;
                }
                break;
            case BOOKING_TYPE_BUS:
                if (numberOfBus > 0) {
                    numberOfBus--;
                }
                break;
            case BOOKING_TYPE_TRAIN:
                if (numberOfTrain > 0) {
                    numberOfTrain--;
                }
                break;
            case BOOKING_TYPE_FERRY:
                if (numberOfFerry > 0) {
                    numberOfFerry--;
                }
                break;
        }
        Map<String, Integer> groupSegmentCount = new HashMap<>();
        groupSegmentCount.put(KEY_BOOKING_GROUP_PLANE, numberOfPlane);
        groupSegmentCount.put(KEY_BOOKING_GROUP_BUS, numberOfBus);
        groupSegmentCount.put(KEY_BOOKING_GROUP_TRAIN, numberOfTrain);
        groupSegmentCount.put(KEY_BOOKING_GROUP_FERRY, numberOfFerry);

        return groupSegmentCount;
    }

    /**
     * The type comes from the equipment icon of the segment's odPair, mapped through
     * MetadataHelper.
     */
    private int getSegmentType(SegmentModel segment) {
        return MetadataHelper.getEquipmentType(segment.getTransport().getOdPair().getEquipmentIcon());
    }

    /**
     * Static and independent of any booking; it only hands the resource id to the view.
     */
    public static void setImageResource(ImageView imageView, int id) {
        imageView.setImageResource(id);
    }
}
