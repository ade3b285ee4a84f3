/*
 * Maps a locale code to a numeric region index using seven string arrays from app resources,
 * loaded once when the instance is built. getInstance keeps the first instance, so the resources
 * of its context serve every later call, whatever context those calls pass.
 */
package com.jallenex.mobile.utils;

import android.content.Context;
import android.content.res.Resources;

import com.ixtafen.cxmobile.R;
import java.util.Arrays;
import java.util.List;

public class RegionResolver {

    private static RegionResolver instance;

    private List<String> regionChinaLocaleCodes;
    private List<String> regionAsiaLocaleCodes;
    private List<String> regionMidEastLocaleCodes;
    private List<String> regionAustralasiaLocaleCodes;
    private List<String> regionAfricaLocaleCodes;
    private List<String> regionEuropeLocaleCodes;
    private List<String> regionAmericasLocaleCodes;
    private Resources resources;

    /**
     * All seven lists are read eagerly, so a missing array resource fails here and not at lookup
     * time.
     */
    public RegionResolver(Context context) {
        resources = context.getResources();
        regionChinaLocaleCodes = Arrays.asList(resources.getStringArray(R.array.region_china_locale_codes));
        regionAsiaLocaleCodes = Arrays.asList(resources.getStringArray(R.array.region_asia_locale_codes));
        regionAfricaLocaleCodes = Arrays.asList(resources.getStringArray(R.array.region_africa_locale_codes));
        regionAmericasLocaleCodes = Arrays.asList(resources.getStringArray(R.array.region_americas_locale_codes));
        regionAustralasiaLocaleCodes = Arrays.asList(resources.getStringArray(R.array.region_australasia_locale_codes));
        regionEuropeLocaleCodes = Arrays.asList(resources.getStringArray(R.array.region_europe_locale_codes));
        regionMidEastLocaleCodes = Arrays.asList(resources.getStringArray(R.array.region_mid_east_locale_codes));
    }

    public static RegionResolver getInstance(Context context) {
        if(instance == null) {
            instance = new RegionResolver(context);
        }
        return instance;
    }

    /**
     * Lists are checked in a fixed order and the first one that contains the code wins, so a code
     * listed under both Asia and Europe gives 1. The numbers do not follow that order: Africa is
     * checked third but returns 6. Matching is exact and case-sensitive, and -1 means no list
     * holds the code.
     */
    public int getRegionIndex(String locale) {
        if(regionChinaLocaleCodes.contains(locale)) {
            return 0;
        } else if(regionAsiaLocaleCodes.contains(locale)) {
            return 1;
        } else if(regionAfricaLocaleCodes.contains(locale)) {
            return 6;
        } else if(regionAmericasLocaleCodes.contains(locale)) {
            return 2;
        } else if(regionAustralasiaLocaleCodes.contains(locale)) {
            return 3;
        } else if(regionEuropeLocaleCodes.contains(locale)) {
            return 4;
        } else if(regionMidEastLocaleCodes.contains(locale)) {
            return 5;
        }
        return -1;
    }

}
