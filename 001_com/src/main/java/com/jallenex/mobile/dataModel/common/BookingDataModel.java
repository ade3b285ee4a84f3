/*
 * Wraps a BookingModel for a list row, reading the day, month, ports, flight number and main icon
 * from the booking's first segment. For each transport type it can also give how many segments
 * there are beyond the first; these counts are built once on first request and then cached. Two
 * static data-binding adapters let layouts set an image resource and a bottom margin.
 */
package com.jallenex.mobile.dataModel.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.utils.MetadataHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingDataModel {

    /**
     * Constants that a caller can pass as the row type; this class stores that value and never
     * reads it itself.
     */
    public static final int TYPE_TRAV_NAV = 0;
    public static final int TYPE_LOUNGE_PASS = 1;

    /**
     * Transport type codes compared against what MetadataHelper.getEquipmentType returns for a
     * segment's equipment icon.
     */
    public static final int BOOKING_TYPE_BUS = 0;
    public static final int BOOKING_TYPE_TRAIN = 1;
    public static final int BOOKING_TYPE_PLANE = 2;
    public static final int BOOKING_TYPE_FERRY = 3;
    /**
     * Internal keys of the cached count map; only getMultipleFlightCount reads them.
     */
    private static final String KEY_BOOKING_GROUP_PLANE = "key_booking_group_plane";
    private static final String KEY_BOOKING_GROUP_BUS = "key_booking_group_bus";
    private static final String KEY_BOOKING_GROUP_TRAIN = "key_booking_group_train";
    private static final String KEY_BOOKING_GROUP_FERRY = "key_booking_group_ferry";

    private BookingModel bookingModel;
    /**
     * Taken once in the constructor, so replacing segments in the booking later does not change
     * the first segment used here.
     */
    private SegmentModel firstSegment;
    private int type;

    /**
     * Null until getMultipleFlightCount first runs, after which it is never rebuilt.
     */
    private Map<String, Integer> mGroupSegmentCount;

    /**
     * The booking and its segment list must be non-null with at least one segment, because get(0)
     * runs at once; an empty list throws IndexOutOfBoundsException.
     */
    public BookingDataModel(BookingModel bookingModel, int type) {
        this.bookingModel = bookingModel;
        this.firstSegment = bookingModel.getSegments().get(0);
        this.type = type;
    }

    private int getSegmentType(SegmentModel segmentModel) {
        String equipmentIcon = segmentModel.getTransport().getOdPair().getEquipmentIcon();
        return MetadataHelper.getEquipmentType(equipmentIcon);
    }

    /**
     * Counts segments of each type, then takes one away from the type of the first segment, so the
     * first leg is not counted as an extra. Example: plane, bus, plane gives plane 2 and bus 1,
     * then the first segment is a plane, so the result is plane 1, bus 1, train 0, ferry 0. A type
     * code outside the four constants is counted nowhere.
     */
    private Map<String, Integer> groupSegmentCount() {
        List<SegmentModel> segmentList = bookingModel.getSegments();
        int startingBookingType = getSegmentType(segmentList.get(0));
        int totalAir = 0;
        int totalBus = 0;
        int totalTrain = 0;
        int totalFerry = 0;
        for (SegmentModel segmentModel : bookingModel.getSegments()) {
            int segmentType = getSegmentType(segmentModel);
            switch (segmentType) {
                case BOOKING_TYPE_PLANE:
                    totalAir++;
                    break;
                case BOOKING_TYPE_FERRY:
                    totalFerry++;
                    break;
                case BOOKING_TYPE_TRAIN:
                    totalTrain++;
                    break;
                case BOOKING_TYPE_BUS:
                    totalBus++;
                    break;
            }
        }
        switch (startingBookingType) {
            case BOOKING_TYPE_PLANE:
                if (totalAir > 0)
                    totalAir = totalAir - 1;
                break;
            case BOOKING_TYPE_FERRY:
                if (totalFerry > 0)
                    totalFerry = totalFerry - 1;
                break;
            case BOOKING_TYPE_TRAIN:
                if (totalTrain > 0)
                    totalTrain = totalTrain - 1;
                break;
            case BOOKING_TYPE_BUS:
                if (totalBus > 0)
                    totalBus = totalBus - 1;
                break;
        }
        Map<String, Integer> groupList = new HashMap<>();
        groupList.put(KEY_BOOKING_GROUP_PLANE, totalAir);
        groupList.put(KEY_BOOKING_GROUP_BUS, totalBus);
        groupList.put(KEY_BOOKING_GROUP_TRAIN, totalTrain);
        groupList.put(KEY_BOOKING_GROUP_FERRY, totalFerry);
        return groupList;
    }

    @BindingAdapter("android:src")
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    /**
     * The view's current layout params must be MarginLayoutParams, or the cast throws. The left,
     * top and right margins are kept, and the float is rounded to whole pixels.
     */
    @BindingAdapter("android:layout_marginBottom")
    public static void setLayoutMarginBottom(View view, float bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin,
                params.topMargin, params.rightMargin,
                Math.round(bottom));
        view.setLayoutParams(params);
    }

    public String getDay() {
        return firstSegment.getDay();
    }

    public String getDestination() {
        return firstSegment.getTransport().getOdPair().getArrivingPortCode();
    }

    public String getFlightNumber() {
        return firstSegment.getTransport().getFlightInfo().getFlightNumber();
    }

    public int getMainBookingTypeIcon() {
        return firstSegment.getTransport().getMainBookingTypeIcon();
    }

    public String getMonth() {
        return firstSegment.getMonth();
    }

    /**
     * Returns 0 when the booking has no segments or bookingType is not one of the four constants.
     * Otherwise it builds the cache if needed and returns that type's count beyond the first
     * segment.
     */
    public int getMultipleFlightCount(int bookingType) {
        int multipleFlightCount = 0;
        if (bookingModel != null && bookingModel.getSegments() != null && bookingModel.getSegments().size() != 0) {
            if (mGroupSegmentCount == null) {
                mGroupSegmentCount = groupSegmentCount();
            }
            switch (bookingType) {
                case BOOKING_TYPE_PLANE:
                    multipleFlightCount = mGroupSegmentCount.get(KEY_BOOKING_GROUP_PLANE);
                    break;
                case BOOKING_TYPE_BUS:
                    multipleFlightCount = mGroupSegmentCount.get(KEY_BOOKING_GROUP_BUS);
                    break;
                case BOOKING_TYPE_TRAIN:
                    multipleFlightCount = mGroupSegmentCount.get(KEY_BOOKING_GROUP_TRAIN);
                    break;
                case BOOKING_TYPE_FERRY:
                    multipleFlightCount = mGroupSegmentCount.get(KEY_BOOKING_GROUP_FERRY);
                    break;
            }
        }
        return multipleFlightCount;
    }

    public String getOrigin() {
        return firstSegment.getTransport().getOdPair().getDepartingCodePort();
    }

    public String getRecordLocator() {
        return bookingModel.getPnr();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
