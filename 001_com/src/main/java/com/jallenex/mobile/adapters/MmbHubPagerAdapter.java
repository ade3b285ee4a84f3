package com.jallenex.mobile.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubMealListModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.fragment.SegmentSeatMealFragment;

import java.util.List;

/**
 * One seat-and-meal page per segment of the booking in the MMB hub. Every page gets the passenger
 * to open first and the seat and meal lists as they were when the adapter was built.
 */
public class MmbHubPagerAdapter extends FragmentStatePagerAdapter {

    private final List<SegmentModel> segments;
    private final int defaultPassengerIndex;
    private final MmbHubSeatListModel seatListModel;
    private final MmbHubMealListModel mealListModel;

    public MmbHubPagerAdapter(FragmentManager fm, List<SegmentModel> segments, int defaultPassengerIndex,
                              MmbHubSeatListModel seatListModel, MmbHubMealListModel mealListModel) {
        super(fm);
        this.segments = segments;
        this.defaultPassengerIndex = defaultPassengerIndex;
        this.seatListModel = seatListModel;
        this.mealListModel = mealListModel;
    }

    @Override
    public int getCount() {
        return segments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return SegmentSeatMealFragment.newInstance(segments.get(position), position, defaultPassengerIndex, seatListModel, mealListModel);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return BookingPagerAdapter.routeTitle(segments.get(position));
    }
}
