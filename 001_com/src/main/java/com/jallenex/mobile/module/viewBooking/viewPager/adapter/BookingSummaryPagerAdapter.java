/*
 * Supplies a two-page fragment pager in which each page is a BookingSummaryListFragment built from
 * its position. Tab titles come from localized labels chosen by that position: upcoming at 0 and
 * past at 1.
 */
package com.jallenex.mobile.module.viewBooking.viewPager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ancillary.baggage.BookingSummaryListFragment;

public class BookingSummaryPagerAdapter extends FragmentStatePagerAdapter {

    public static final int UPCOMING = 0;
    public static final int PAST = 1;

    private FragmentManager fm;

    public BookingSummaryPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {

        return BookingSummaryListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Fixed at two to match the UPCOMING and PAST positions that getPageTitle handles; any
        // other position gets an empty title.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch(position){
            case UPCOMING:
                return LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.upcomingBooking");
            case PAST:
                return LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.pastBooking");
            default:
                return "";
        }

    }
}
