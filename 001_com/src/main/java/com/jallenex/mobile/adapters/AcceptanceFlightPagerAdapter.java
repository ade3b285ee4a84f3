/*
 * Builds one AcceptanceFlightFragment for each acceptance flight when the adapter is created, and
 * hands them to a view pager by index. getCount and getItem both read lists that share the same
 * order, so page i shows flight i. Page titles are built on demand. Each flight's origin and
 * destination port codes are looked up in the shared airport metadata map. Their city names then
 * fill a localized Mustache template. A port missing from the map gives an empty city name instead
 * of an error.
 */
package com.jallenex.mobile.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;
import com.jallenex.mobile.fragment.AcceptanceFlightFragment;
import com.jallenex.mobile.utils.MetadataHelper;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcceptanceFlightPagerAdapter extends FragmentStatePagerAdapter {

    private FragmentManager fm;
    private List<AcceptanceFlight> flightList;
    /**
     * Filled once in the constructor, in the same order as flightList, so the fragment at index i
     * belongs to flight i.
     */
    private List<AcceptanceFlightFragment> fragmentList;

    public AcceptanceFlightPagerAdapter(FragmentManager fm, List<AcceptanceFlight> flightDataList) {
        super(fm);
        this.fm = fm;
        this.flightList = flightDataList;
        fragmentList = new ArrayList<>();

        for (int i = 0; i < flightList.size(); i++) {
            // The page index is passed to each fragment together with its flight.
            AcceptanceFlightFragment fragment = AcceptanceFlightFragment.newInstance(flightList.get(i), i);
            fragmentList.add(fragment);
        }
    }

    @Override
    public int getCount() {
        return flightList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        MetadataAirportDetailModel origin = MetadataHelper.getAirportInfoMap().get(flightList.get(position).getOriginPort());
        MetadataAirportDetailModel destination = MetadataHelper.getAirportInfoMap().get(flightList.get(position).getDestPort());
        // A null lookup means the port code is not in the metadata map, and that side of the title
        // becomes empty.
        String originCity = origin == null ? "" : origin.getCity().getName();
        String destinationCity = destination == null ? "" : destination.getCity().getName();


        // The localized label is compiled as a Mustache template that reads origin and destination
        // from the props map. Because of defaultValue(""), a missing variable renders as empty
        // text. For example, a template of the form "{{origin}} to {{destination}}" with cities
        // Paris and Rome gives "Paris to Rome".
        String title = LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.originToDestination");
        Template tmpl = Mustache.compiler().defaultValue("")
                .compile(title);
        Map<String, String> props = new HashMap<>();
        props.put("origin", originCity);
        props.put("destination", destinationCity);
        String message = tmpl.execute(props);

        return message;
    }
}
