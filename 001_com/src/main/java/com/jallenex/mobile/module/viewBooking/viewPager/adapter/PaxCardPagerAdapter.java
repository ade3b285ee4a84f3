/*
 * Feeds a pager with one passenger card fragment per segment passenger. Each card receives the
 * passenger id, its list index and a check-in flag, which setSegments sets together with the list.
 * With two or more passengers every position is folded back into the list, so the pages repeat in
 * a loop. Because getItemPosition returns POSITION_NONE, the pager drops and recreates its pages
 * after each notifyDataSetChanged.
 */
package com.jallenex.mobile.module.viewBooking.viewPager.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.mobile.ancillary.baggage.HubSegmentPaxCardFragment;

import java.util.ArrayList;
import java.util.List;

public class PaxCardPagerAdapter extends FragmentStatePagerAdapter {
    private static String TAG = "MmbHubPaxCardViewPagerAdapter";

    private boolean isCanCheckIn;
    private List<DbBookingSegmentPassenger> segmentPaxs = new ArrayList<>();
    public PaxCardPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    public DbBookingSegmentPassenger getSegmentAt (int position) {
        // Divides by zero on an empty list, so callers need at least one passenger.
        position %= segmentPaxs.size();
        return segmentPaxs.get(position);
    }

    @Override
    public int getCount() {
        // No passenger gives no page and a single passenger exactly one. Any larger count reports
        // Integer.MAX_VALUE so the pager can be swiped without end, and getItem and getSegmentAt
        // fold each position back into the list.
        return segmentPaxs.size() <= 1 ? segmentPaxs.size() : Integer.MAX_VALUE;
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {
        // With 3 passengers, position 7 folds to index 1, and the folded index, not the raw
        // position, is passed to the fragment.
        position %= segmentPaxs.size();
        return HubSegmentPaxCardFragment.newInstance(segmentPaxs.get(position).getId(), position, isCanCheckIn);
    }

    public void setSegments(@NonNull List<DbBookingSegmentPassenger> segmentPaxs, boolean isCanCheckIn) {
        this.segmentPaxs = segmentPaxs;
        // The flag is stored before notifyDataSetChanged so that the recreated cards are built
        // with the new value.
        this.isCanCheckIn = isCanCheckIn;
        notifyDataSetChanged();
    }
    public List<DbBookingSegmentPassenger> getSegments() {
        return this.segmentPaxs;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
