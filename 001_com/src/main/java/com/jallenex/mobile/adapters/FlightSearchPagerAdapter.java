/*
 * Defines two fixed search tabs for flight status. Position 0 searches by city and position 1 by
 * flight number. Each fragment comes from its class's getInstance, and the tab titles are entries
 * 0 and 1 of one localized selector label. Any position other than 1 falls back to the city search
 * in both getItem and getPageTitle.
 */
package com.jallenex.mobile.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.fragment.FlightStatusSearchFragment;
import com.jallenex.mobile.fragment.SearchByFlightNoFragment;

public class FlightSearchPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * These values are both the page indexes and the indexes into the selector label, so the tab
     * order and the title order stay in step.
     */
    public static final int BY_CITY = 0;
    public static final int BY_FLIGHT_NUMBER = 1;
    private FragmentManager fm;

    public FlightSearchPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case BY_FLIGHT_NUMBER:
                return SearchByFlightNoFragment.getInstance();
            case BY_CITY:
            default:
                return FlightStatusSearchFragment.getInstance();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case BY_FLIGHT_NUMBER:
                return LocalizationLookup.getSelectorLabelAt("flightstatus.frmFlightStatusSearch.searchBySelector", 1);
            case BY_CITY:
            default:
                return LocalizationLookup.getSelectorLabelAt("flightstatus.frmFlightStatusSearch.searchBySelector", 0);
        }
    }

    @Override
    public int getCount() {
        // Fixed at two pages, one for each search mode above.
        return 2;
    }
}
