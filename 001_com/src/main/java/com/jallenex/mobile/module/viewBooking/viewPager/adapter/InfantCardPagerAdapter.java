/*
 * Feeds a pager with one infant card fragment per segment infant. The list is replaced through
 * setSegments, which also tells the pager to rebuild its pages. getCount follows the list size, so
 * positions normally stay in range. getItem still folds the position with modulo, and for an empty
 * list it builds a card with an empty id and a false flag.
 */
package com.jallenex.mobile.module.viewBooking.viewPager.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.mobile.ancillary.baggage.MmbInfantCardFragment;

import java.util.ArrayList;
import java.util.List;

public class InfantCardPagerAdapter extends FragmentStatePagerAdapter {
    private static String TAG = "MmbHubInfantCardViewPagerAdapter";

    private List<DbBookingSegmentInfant> segmentPaxs = new ArrayList<>();

    public InfantCardPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setSegments(@NonNull List<DbBookingSegmentInfant> segmentPaxs) {
        // The caller's list is stored by reference, so later changes the caller makes to it show
        // through getSegments and getCount.
        this.segmentPaxs = segmentPaxs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return segmentPaxs.size();
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (segmentPaxs.size() != 0) {
            // Modulo keeps the position inside the list; for example, position 5 with 3 infants
            // gives index 2.
            position %= segmentPaxs.size();
            fragment = MmbInfantCardFragment.newInstance(segmentPaxs.get(position).getId(), true);
        } else {
            fragment = MmbInfantCardFragment.newInstance("", false);
        }
        return fragment;
    }

    public DbBookingSegmentInfant getSegmentAt(int position) {
        // There is no empty check here, so an empty list makes the modulo divide by zero and throw
        // ArithmeticException.
        position %= segmentPaxs.size();
        return segmentPaxs.get(position);
    }

    public List<DbBookingSegmentInfant> getSegments() {
        return this.segmentPaxs;
    }

}
