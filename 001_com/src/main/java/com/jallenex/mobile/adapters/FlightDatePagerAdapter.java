/*
 * Pages a flight-status result across a list of dates. Each tab title comes from its date entry,
 * and each page's fragment is picked from a cache of search results keyed by position. If a
 * position has a cached result, the search was not by city, and there is exactly one flight, the
 * page is a detailed status fragment. Any other cached result gets a summary page, and a position
 * with no cached result gets an empty summary fragment. instantiateItem and destroyItem keep a
 * sparse map of the fragments currently attached, so callers can reach the live page at a
 * position. Returning POSITION_NONE means a refresh after setFlightCache rebuilds every page from
 * the new cache.
 */
package com.jallenex.mobile.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.mobile.dataModel.common.SearchFlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightStatusParamModel;
import com.jallenex.mobile.dataModel.flightstatus.FlightDateListObject;
import com.jallenex.mobile.fragment.FlightStatusResultFragment;
import com.jallenex.mobile.fragment.FlightSummaryResultPageFragment;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class FlightDatePagerAdapter extends FragmentStatePagerAdapter {

    private final String TAG = FlightDatePagerAdapter.class.getSimpleName();

    private FragmentManager fm;
    private ArrayList<FlightDateListObject> dateMap;
    /**
     * Keyed by page position, using the same indexes as dateMap. It becomes null after
     * clearFlightCache, and then every page falls back to an empty summary fragment.
     */
    private HashMap<Integer, SearchFlightModel> flightCacheMap;
    private SearchFlightStatusParamModel searchParamModel;
    /**
     * Holds only the fragments currently attached. Entries are added in instantiateItem and
     * removed in destroyItem.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();


    public FlightDatePagerAdapter(FragmentManager fm, int behavior, ArrayList<FlightDateListObject> dateArray, HashMap<Integer, SearchFlightModel> flightCacheMap, SearchFlightStatusParamModel searchParamModel) {
        super(fm);
        this.fm = fm;
        this.dateMap = dateArray;
        this.flightCacheMap = flightCacheMap;
        this.searchParamModel = searchParamModel;
    }


    /**
     * Parses the entry's API-call date with the pattern yyyy-MM-dd in the device's default time
     * zone. On a parse failure it logs the exception and returns null, which is then passed to the
     * result fragment.
     */
    private Date parseFlightDate(int position) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date date = null;
        try {
            date = simpleDateFormat.parse(dateMap.get(position).getDateInApiCall());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t(TAG).e(e.toString());
        }

        return date;
    }

    @Override
    public int getCount() {
        // A null date list gives zero pages instead of throwing.
        return dateMap != null ? dateMap.size() : 0;
    }


    @Override
    public Fragment getItem(int position) {
        if (flightCacheMap != null && flightCacheMap.containsKey(position)) {
            SearchFlightModel searchFlightModel = flightCacheMap.get(position);
            Date selectDate = parseFlightDate(position);
            // The single-flight detail view is used only for a search that is not by city. A city
            // search always gets the summary page, even when it returns one flight.
            if (!searchParamModel.isByCity() && searchFlightModel.getFlights() != null && searchFlightModel.getFlights().size() == 1) {
                return FlightStatusResultFragment.newInstance(searchFlightModel.getFlights().get(0), searchParamModel, selectDate, searchFlightModel.getLastUpdateTime());
            } else {
                return FlightSummaryResultPageFragment.newInstance(searchFlightModel, searchParamModel, selectDate, dateMap.get(position).getDateInTabLayout());
            }
        }
        // No cached result exists yet for this position, so a blank summary page is shown.
        return new FlightSummaryResultPageFragment();
    }


    @Override
    public CharSequence getPageTitle(int position) {

        if (dateMap != null) {
            return dateMap.get(position).getDateInTabLayout();
        }

        return super.getPageTitle(position);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment restored from saved state rather than a new one
        // from getItem. Recording the returned instance keeps getFragment pointed at what is
        // actually attached.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Empties only this lookup map. The fragments stay attached to the pager.
     */
    public void clearFragments() {
        fragments.clear();
    }

    public void setFlightCache(HashMap<Integer, SearchFlightModel> flightCache) {
        this.flightCacheMap = flightCache;
    }

    /**
     * Clears the map in place before dropping the reference, so the HashMap given to the
     * constructor or to setFlightCache is also emptied for whoever else holds it.
     */
    public void clearFlightCache() {
        if (flightCacheMap != null) {
            flightCacheMap.clear();
            flightCacheMap = null;
        }
    }

    // Makes the pager recreate every page when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
