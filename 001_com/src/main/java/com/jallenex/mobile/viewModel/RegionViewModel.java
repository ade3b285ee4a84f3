/*
 * Groups locale items under one region and resolves the region's display label from its group
 * index. The constructor stores the index, creates an empty localeList for callers to fill, and
 * sets regionLabel. Indices 0 to 6 each map to their own localized label key, with the
 * region_group string array as a fallback when the lookup returns an empty string. Any other index
 * gives an empty label.
 */
package com.jallenex.mobile.viewModel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;

import java.util.ArrayList;
import java.util.List;

public class RegionViewModel {

    public List<LocaleItemViewModel> localeList;

    /**
     * The constructor overwrites this -1; passing -1 in reaches the default branch and sets an
     * empty label.
     */
    public int groupID = -1;

    public ObservableField<String> regionLabel = new ObservableField<>();

    public Context context;

    public RegionViewModel(int groupID, Context context) {
        this.groupID = groupID;
        this.context = context;
        localeList = new ArrayList<>();
        loadRegionLabel();
    }

    private void loadRegionLabel() {
        String regionGroupLabel = new String();
        // The array is read before the switch, even when a localized label exists; fallbacks index
        // it by groupID, so it needs at least seven entries to cover groups 0 to 6.
        String[] regionList = context.getResources().getStringArray(R.array.region_group);
        // Example: groupID 2 looks up the Americas key, and if that returns "", the label becomes
        // regionList[2].
        switch (groupID){
            case 0:
                regionGroupLabel = LocalizationLookup.getLabel("general.frmLocale.regionChina");
                // Only an exact empty string triggers the fallback.
                if(regionGroupLabel.equals("")){
                    regionGroupLabel = regionList[groupID];
                }
                regionLabel.set(regionGroupLabel);
                break;
            case 1:
                regionGroupLabel = LocalizationLookup.getLabel("general.frmLocale.regionAsia");
                if(regionGroupLabel.equals("")){
                    regionGroupLabel = regionList[groupID];
                }
                regionLabel.set(regionGroupLabel);
                break;
            case 2:
                regionGroupLabel = LocalizationLookup.getLabel("general.frmLocale.regionAmericas");
                if(regionGroupLabel.equals("")){
                    regionGroupLabel = regionList[groupID];
                }
                regionLabel.set(regionGroupLabel);
                break;
            case 3:
                regionGroupLabel = LocalizationLookup.getLabel("general.frmLocale.regionAustralasia");
                if(regionGroupLabel.equals("")){
                    regionGroupLabel = regionList[groupID];
                }
                regionLabel.set(regionGroupLabel);
                break;
            case 4:
                regionGroupLabel = LocalizationLookup.getLabel("general.frmLocale.regionEurope");
                if(regionGroupLabel.equals("")){
                    regionGroupLabel = regionList[groupID];
                }
                regionLabel.set(regionGroupLabel);
                break;
            case 5:
                regionGroupLabel = LocalizationLookup.getLabel("general.frmLocale.regionMidEast");
                if(regionGroupLabel.equals("")){
                    regionGroupLabel = regionList[groupID];
                }
                regionLabel.set(regionGroupLabel);
                break;
            case 6:
                regionGroupLabel = LocalizationLookup.getLabel("general.frmLocale.regionAfrica");
                if(regionGroupLabel.equals("")){
                    regionGroupLabel = regionList[groupID];
                }
                regionLabel.set(regionGroupLabel);
                break;
            // Covers -1 and any index above 6.
            default:
                regionLabel.set("");

        }
    }

}
