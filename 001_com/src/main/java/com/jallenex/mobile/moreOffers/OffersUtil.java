/*
 * Holds the offers screen's per-city state: a visible offers list for each city, an unfiltered
 * copy of each, and a load state for each. It is built from a MoreOffersModel passed directly or
 * parsed as JSON from an Intent's "data" extra. initOffers sizes those lists from the city list
 * and seeds the initial city's slot, and setAt and setErrorAt record later fetches. filter, sort
 * and setSortAppExclusive each store one setting and rebuild one city's visible list through
 * applySortAndFilter. The object is Serializable, so generateBundle passes it whole.
 */
package com.jallenex.mobile.moreOffers;

import android.content.Intent;
import android.os.Bundle;

import com.jallenex.mobile.dataModel.common.MoreOffersCitiesModel;
import com.jallenex.mobile.dataModel.common.MoreOffersContentModel;
import com.jallenex.mobile.dataModel.common.MoreOffersModel;
import com.jallenex.mobile.dataModel.common.OfferFilterOptionModel;
import com.jallenex.mobile.dataModel.common.OfferModel;
import com.jallenex.mobile.dataModel.common.OfferSortTypeModel;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OffersUtil implements Serializable {

    /**
     * Load states kept in offersListState; initOffers writes the literals 0 and 1, which equal
     * UNINITIALIZED and RETRIEVED.
     */
    public static final int STATE_OFFER_UNINITIALIZED = 0;
    public static final int STATE_OFFER_RETRIEVED = 1;
    public static final int STATE_OFFER_ERROR = 2;
    private final String TAG = OffersUtil.class.getSimpleName();
    /**
     * Visible, filtered and sorted offers per city index; only initOffers, setAt and
     * applySortAndFilter write it.
     */
    List<List<OfferModel>> offersList;
    /**
     * Unfiltered offers per city index and the source every re-filter starts from, so filters and
     * sorts never compound. The outer list is a separate copy but at first shares its inner lists
     * with offersList.
     */
    List<List<OfferModel>> orgOffersList;
    List<Integer> offersListState;
    MoreOffersModel offersModel;
    List<OfferFilterOptionModel> filterList;
    List<OfferSortTypeModel> sortList;
    int initialPosition = -1;
    /**
     * Index of the city whose offers were last set; getFilterList uses it to count offers for the
     * "everywhere" option.
     */
    int position = -1;
    private String filterBy = null;
    private int sortType = -1;
    private String sortKey = "";
    private boolean isSortAppExclusive = true;

    public OffersUtil(Intent intent) {
        // The extra is expected to be a JSON string; a parse failure or an exception from
        // initOffers is caught and logged, so construction still returns.
        String strModel = (String) intent.getSerializableExtra("data");
        try {
            offersModel = new Gson().fromJson(strModel, MoreOffersModel.class);
            Logger.t(TAG).d("strModel : " + strModel);
            initOffers();
        } catch (Exception e) {
            Logger.t(TAG).d(e.toString());
        }

    }

    public OffersUtil(MoreOffersModel offersModel) {
        this.offersModel = offersModel;
        initOffers();
    }

    private MoreOffersCitiesModel findCityByValue(String value) {
        List<MoreOffersCitiesModel> findList = offersModel.getCities();
        // Linear scan comparing each city's value with the argument; a null argument throws here.
        for (int i = 0; i < findList.size(); i++) {
            if (value.equals(findList.get(i).getValue())) {
                return findList.get(i);
            }
        }
        return null;
    }

    public void filter(String filterBy, int at) {
        this.filterBy = filterBy;
        applySortAndFilter(at);
    }

    public Bundle generateBundle() {
        Bundle b = new Bundle();
        b.putSerializable("data", this);
        return b;
    }

    public List<MoreOffersCitiesModel> getCities() {
        return offersModel.getCities();
    }

    public String getFilterBy() {
        return filterBy;
    }

    public List<OfferFilterOptionModel> getFilterList() {
        // Works on a copy so that the stored filterList never gains the extra entry, and each call
        // adds exactly one.
        List<OfferFilterOptionModel> newFilterList = new ArrayList<>(filterList);
        String labelText = getLabels().getEverywhere();
        // Capitalises only the first character, so "everywhere" becomes "Everywhere"; the label
        // must be at least one character long.
        labelText = labelText.substring(0, 1).toUpperCase() + labelText.substring(1);
        // The "everywhere" count is the unfiltered offer total for the current position, so
        // position must point at a populated slot.
        newFilterList.add(0, new OfferFilterOptionModel(labelText, String.valueOf(getOrgOffersList().get(position).size()), OfferFilterOptionModel.TYPE_EVERYWHERE));
        return newFilterList;
    }

    public String getInitialCitySelection() {
        return offersModel.getLocation();
    }

    public int getInitialPosition() {
        return initialPosition;
    }

    public MoreOffersContentModel getLabels() {
        return offersModel.getLabels();
    }

    public List<List<OfferModel>> getOffersList() {
        return offersList;
    }

    public List<Integer> getOffersListState() {
        return offersListState;
    }

    public List<List<OfferModel>> getOrgOffersList() {
        return orgOffersList;
    }

    public int getPositionByCityCode(String cityCode) {
        // indexOf(null) yields -1 when no city matches, provided the city list holds no null
        // entries.
        return offersModel.getCities().indexOf(findCityByValue(cityCode));
    }

    public List<OfferSortTypeModel> getSortList() {
        return sortList;
    }

    public int getSortType() {
        return sortType;
    }

    public boolean hasCities() {
        return !(offersModel.getCities() == null || offersModel.getCities().size() <= 0);
    }

    public void initOffers() {
        // With no cities, the per-city lists stay null.
        if (null != offersModel.getCities() && offersModel.getCities().size() > 0) {
            offersList = new ArrayList<>(offersModel.getCities().size());
            offersListState = new ArrayList<>(offersModel.getCities().size());
            for (int i = 0; i < offersModel.getCities().size(); i++) {
                offersList.add(i, new ArrayList<OfferModel>());
                offersListState.add(i, 0);
            }

            // Only a non-empty location seeds a slot: the matching city's index becomes both
            // initialPosition and position, and its state becomes 1 if offers came with the model,
            // otherwise 0.
            if (!offersModel.getLocation().isEmpty()) {
                initialPosition = getPositionByCityCode(offersModel.getLocation());
                position = initialPosition;
                offersList.set(position, offersModel.getOffers());
                if ((offersModel.getOffers()).size() > 0)
                    offersListState.set(position, 1);
                else
                    offersListState.set(position, 0);
            }
            // The snapshot is taken after seeding, so the initial city's unfiltered list is the
            // same object as its visible one until applySortAndFilter replaces the visible slot.
            orgOffersList = new ArrayList<>(offersList);
            filterList = offersModel.getFilterOptions();
            sortList = offersModel.getSortTypes();
        }
    }

    public boolean isSelectedCityHasOffers() {
        Logger.t(TAG).d("offersModel.getEntryPoint() : " + offersModel.getEntryPoint());
        // True only when cities exist, the entry point is neither empty nor "navPanel", and the
        // initial city's slot holds offers; initialPosition must be a valid index for the last
        // check.
        return hasCities() && !offersModel.getEntryPoint().isEmpty() && !offersModel.getEntryPoint().equals("navPanel")
                && (offersList.get(initialPosition).size() > 0);
    }

    public void setAt(int position, List<OfferModel> offers) {
        try {
            Logger.t(TAG).d("addAt offers : " + offers.toString());
            Logger.t(TAG).d("addAt position : " + position);
            // A new fetch resets the filter and sort and writes the same list into both slots, so
            // the visible list starts unsorted.
            this.position = position;
            filterBy = "";
            sortType = -1;
            sortKey = "";
            offersList.set(position, offers);
            orgOffersList.set(position, offers);
            offersListState.set(position, STATE_OFFER_RETRIEVED);
        } catch (Exception e) {
            // Any failure, such as an index outside the city range, is logged, and the remaining
            // steps are skipped.
            Logger.t(TAG).d("addAt exception : " + e.toString());
        }

    }

    public void setErrorAt(int position) {
        offersListState.set(position, STATE_OFFER_ERROR);
    }

    public void setFilterList(List<OfferFilterOptionModel> filterList) {
        this.filterList = filterList;
    }

    public void setSortAppExclusive(boolean isSortAppExclusive, int at) {
        this.isSortAppExclusive = isSortAppExclusive;
        applySortAndFilter(at);
    }

    public void setSortList(List<OfferSortTypeModel> sortList) {
        this.sortList = sortList;
    }

    public void sort(int type, int at, String key) {
        List<OfferModel> newOffers = new ArrayList<>(orgOffersList.get(at));
        sortType = type;
        sortKey = key;
        applySortAndFilter(at);
    }

    @Override
    public String toString() {
        return "OffersUtil{" +
                "TAG='" + TAG + '\'' +
                ", offersList=" + offersList +
                ", offersListState=" + offersListState +
                ", offersModel=" + offersModel +
                ", filterList=" + filterList +
                ", sortList=" + sortList +
                ", initialPosition=" + initialPosition +
                '}';
    }

    private void applySortAndFilter(int at) {
        // Always starts from the unfiltered list for that city, so changing one setting reapplies
        // the other settings from scratch.
        List<OfferModel> oldNewOffers = new ArrayList<>(orgOffersList.get(at));
        List<OfferModel> applyFilterList = new ArrayList<>();
        if (filterBy != null && !filterBy.isEmpty()) {
            for (OfferModel o : oldNewOffers) {
                if (filterBy.equals(o.getCountry()))
                    applyFilterList.add(o);
            }
        } else
            applyFilterList = new ArrayList<>(oldNewOffers);


        // sortType only gates sorting; the key picks the comparator mode, and "latest-offers" or
        // any other key leaves the filtered order unchanged.
        if (sortType >= 0) {
            if (sortKey.equals("destination-names")) {
                Collections.sort(applyFilterList, new OfferSortComparator(0));
            } else if (sortKey.equals("least-expensive")) {
                Collections.sort(applyFilterList, new OfferSortComparator(1));
            } else if (sortKey.equals("latest-offers")) {
                // latest offers keep their original order
            }
        }
        // app exclusive offers are moved to the front
        List<OfferModel> appExclusiveOffers = new ArrayList<>();
        List<OfferModel> newOffers = new ArrayList<>();
        // Collections.sort is stable and the partition keeps relative order, so app-exclusive
        // offers move to the front in their sorted order. For example, filterBy "FR" over [A(FR),
        // B(DE), C(FR, exclusive)] gives [A, C] and then [C, A].
        if (isSortAppExclusive) {
            for (OfferModel o : applyFilterList) {
                if (o.isAppExclusive())
                    appExclusiveOffers.add(o);
                else
                    newOffers.add(o);
            }
        } else
            newOffers = applyFilterList;
        newOffers.addAll(0, appExclusiveOffers);
        // Stores a fresh copy, so the visible list never aliases the unfiltered one after this
        // call.
        offersList.set(at, new ArrayList<OfferModel>(newOffers));
    }
}
