package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;
import java.util.List;

/**
 * The offers page's state as the offers web page hands it: loading state, entry point, cities and the one chosen, its offers, filter and sort options and the page's labels.
 */
public class MoreOffersModel implements Serializable {
    private int loadingState;
    private String entryPoint;
    private String location;
    private List<MoreOffersCitiesModel> cities;
    private List<OfferModel> offers;
    private List<OfferFilterOptionModel> filterOptions;
    private List<OfferSortTypeModel> sortTypes;
    private MoreOffersContentModel labels;

    public int getLoadingState() {
        return loadingState;
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    public String getLocation() {
        return location;
    }

    public List<MoreOffersCitiesModel> getCities() {
        return cities;
    }

    public List<OfferModel> getOffers() {
        return offers;
    }

    public List<OfferFilterOptionModel> getFilterOptions() {
        return filterOptions;
    }

    public List<OfferSortTypeModel> getSortTypes() {
        return sortTypes;
    }

    public MoreOffersContentModel getLabels() {
        return labels;
    }
}
