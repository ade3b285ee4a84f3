/*
 * Feeds a pager with one segment selector fragment per booking segment, and each fragment receives
 * the segment id and the on-hold flag stored by setSegments. Unlike the passenger adapters,
 * positions are not wrapped: getSegmentAt and getItem return null for any index outside 0 to size
 * minus one.
 */
package com.jallenex.mobile.module.viewBooking.viewPager.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.mobile.ancillary.baggage.HubSegmentSelectorFragment;

import java.util.ArrayList;
import java.util.List;

public class SegmentSelectorPagerAdapter extends FragmentStatePagerAdapter {
    private static String TAG = "MmbHubSegmentSelectorViewPagerAdapter";
    private @NonNull List<DbBookingSegment> bookingSegments = new ArrayList<>();
    private boolean isOnHold;

    public SegmentSelectorPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    public DbBookingSegment getSegmentAt (int position) {
        if (this.bookingSegments.size() > position && position >= 0)
            return this.bookingSegments.get(position);
        return null;
    }

    @Override
    public int getCount() {
        return bookingSegments.size();
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {
        // The range check means a position beyond the current list yields null instead of an
        // IndexOutOfBoundsException.
        if (this.bookingSegments.size() > position && position >= 0) {
            return HubSegmentSelectorFragment.newInstance(this.bookingSegments.get(position).getId(), isOnHold);
        }
        return null;
    }

    public void setSegments(@NonNull List<DbBookingSegment> segments, boolean isOnHold) {
        this.bookingSegments = segments;
        this.isOnHold = isOnHold;
        // getItemPosition is not overridden, so pages the pager already holds keep their old
        // fragments and flag; only newly created pages see the new values.
        notifyDataSetChanged();
    }

}
