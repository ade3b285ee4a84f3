/*
 * The check-in confirmation's pages: one OlciConfirmationFragment per segment, titled by its flight
 * number. Each page is made once, so that the activity's results (download, remark) reach the page
 * shown.
 */
package com.jallenex.mobile.olss.olci.confirmation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.olss.helper.SegmentHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages are built lazily in getItem and cached in a map keyed by position and segment id, e.g.
 * "0/S1". Asking twice for the same position returns the same fragment instance.
 */
public class OlciConfirmationPagerAdapter extends FragmentStatePagerAdapter {
    private final List<BookingSegment> segments;
    private final Map<String, OlciConfirmationFragment> pages = new HashMap<>();

    public OlciConfirmationPagerAdapter(FragmentManager fragmentManager, List<BookingSegment> segments) {
        // Only the page on screen is resumed; the other pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.segments = segments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        String segmentId = segments.get(position).getSegmentId();
        // The key joins position and segment id, so two positions with the same segment id still
        // get separate pages.
        OlciConfirmationFragment page = pages.get(position + "/" + segmentId);
        if (page == null) {
            page = OlciConfirmationFragment.newInstance(segmentId, position);
            pages.put(position + "/" + segmentId, page);
        }
        return page;
    }

    @Override
    public int getCount() {
        return segments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each tab is titled with its segment's flight number.
        return SegmentHelper.getFlightNumber(segments.get(position));
    }
}
