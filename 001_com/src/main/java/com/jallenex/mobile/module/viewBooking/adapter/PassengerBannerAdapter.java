/*
 * Shows a segment's passenger banners, one row per DbSegmentPassengerBanner. A banner whose type
 * equals "pressreaderDynamicBanner", ignoring case, gets its own layout and a
 * PressReaderBannerViewModel; every other banner uses the standard one. The ids set through the
 * setters are read whenever a row binds.
 */
package com.jallenex.mobile.module.viewBooking.adapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSegmentPassengerBanner;
import com.jallenex.mobile.module.viewBooking.viewModel.PassengerBannerViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.PressReaderBannerViewModel;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;

public class PassengerBannerAdapter extends BaseBindingAdapter {

    private ActivityHelperImpl mActivityHelper;
    private String segmentId;
    private String passengerId;
    private String bookingCompoundKey;


    public PassengerBannerAdapter(ActivityHelperImpl activityHelper) {
        mActivityHelper = activityHelper;
    }

    @Override
    int getLayoutResId(int viewType) {
        // The argument is really a position, because BaseBindingAdapter passes the position as the
        // view type.
        if (isPressReaderBanner((DbSegmentPassengerBanner) data.get(viewType))){
            return R.layout.banner_mmb_hub_pressreader;
        }
        return R.layout.banner_mmb_hub;
    }

    @Override
    Object getItemAt(int position) {
        // Builds a new view model on every call, carrying the ids current at bind time, so they
        // should be set before the rows bind.
        if (isPressReaderBanner((DbSegmentPassengerBanner) data.get(position))){
            return new PressReaderBannerViewModel((DbSegmentPassengerBanner) data.get(position), bookingCompoundKey, segmentId, passengerId,
                    "Available Now", mActivityHelper);
        }
        else{
            return new PassengerBannerViewModel((DbSegmentPassengerBanner) data.get(position), bookingCompoundKey, segmentId, passengerId);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setBookingCompoundKey(String bookingCompoundKey) {
        this.bookingCompoundKey = bookingCompoundKey;
    }

    private boolean isPressReaderBanner (DbSegmentPassengerBanner banner){
        if (banner == null){
            // A null banner is treated as a standard banner.
            return false;
        }
        // Putting the constant first makes a null banner type give false.
        return "pressreaderDynamicBanner".equalsIgnoreCase(banner.getType());
    }
}
