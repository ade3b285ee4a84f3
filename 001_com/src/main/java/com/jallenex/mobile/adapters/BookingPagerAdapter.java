/*
 * Pages the segment list, building a SegmentFragment at each position from that segment, its index
 * and the whole booking. Each title comes from routeTitle. The adapter keeps the fragment manager
 * it was given so callers can get it back.
 */
package com.jallenex.mobile.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.OdPairModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.fragment.SegmentFragment;
import com.jallenex.mobile.utils.CxUtils;

import java.util.List;

/**
 * One page per segment of the booking shown in View Booking, titled with the segment's route.
 */
public class BookingPagerAdapter extends FragmentStatePagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<SegmentModel> segments;
    private final BookingModel bookingModel;

    public BookingPagerAdapter(FragmentManager fm, List<SegmentModel> segments, BookingModel bookingModel) {
        // FragmentStatePagerAdapter drops pages that leave the screen and keeps their saved state,
        // so getItem may be called again for the same position.
        super(fm);
        this.fragmentManager = fm;
        this.segments = segments;
        this.bookingModel = bookingModel;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public int getCount() {
        return segments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call, which the state adapter needs when it recreates a
        // page.
        return SegmentFragment.newInstance(segments.get(position), position, bookingModel);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return routeTitle(segments.get(position));
    }

    /** The segment's origin and destination cities; empty for a segment without transport (a hotel). */
    static String routeTitle(SegmentModel segment) {
        // A missing transport or od pair gives an empty title rather than failing; the segment
        // itself must not be null.
        if (segment.getTransport() == null || segment.getTransport().getOdPair() == null) {
            return "";
        }
        OdPairModel odPair = segment.getTransport().getOdPair();
        // CxUtils joins the departing and arrival city names into the title.
        return CxUtils.buildOriginToDestination(odPair.getDepartingCity(), odPair.getArrivalCity());
    }
}
