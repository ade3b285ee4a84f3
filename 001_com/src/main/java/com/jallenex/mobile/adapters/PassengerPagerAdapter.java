/*
 * Backs a FragmentStatePagerAdapter with a list of page models. The pager asks getCount for the
 * number of pages, getItem for a new OlciPassengerSelectionFragment at a position, and
 * getPageTitle for that page's tab text. Every fragment gets the same staff check-in flag, segment
 * key, selection flag and cookies from the constructor; only the page model differs between pages.
 */
package com.jallenex.mobile.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.mobile.dataModel.olci.OlciPassengerSelectionPageModel;
import com.jallenex.mobile.fragment.OlciPassengerSelectionFragment;
import com.jallenex.mobile.utils.CxUtils;

import java.util.List;

/**
 * One check-in passenger selection page per journey, titled with the journey's first departure
 * and last arrival city.
 */
public class PassengerPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept as given, not copied, so a change to the list changes what getCount, getItem and
     * getPageTitle see.
     */
    private final List<OlciPassengerSelectionPageModel> pages;
    private final boolean isStaffCheckIn;
    private final String segmentCompoundKey;
    private final boolean isSelectPax;
    private final String cookies;

    public PassengerPagerAdapter(FragmentManager fm, List<OlciPassengerSelectionPageModel> pages, boolean isStaffCheckIn,
                                 String segmentCompoundKey, boolean isSelectPax, String cookies) {
        super(fm);
        this.pages = pages;
        this.isStaffCheckIn = isStaffCheckIn;
        this.segmentCompoundKey = segmentCompoundKey;
        this.isSelectPax = isSelectPax;
        this.cookies = cookies;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return OlciPassengerSelectionFragment.newInstance(pages.get(position), isStaffCheckIn, segmentCompoundKey, isSelectPax, cookies);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        OlciPassengerSelectionPageModel page = pages.get(position);
        return CxUtils.buildOriginToDestination(page.getDepartingCity(), page.getArrivalCity());
    }
}
