package com.jallenex.mobile.moreOffers;

import com.jallenex.mobile.dataModel.common.OfferModel;

import java.util.Comparator;

public class OfferSortComparator implements Comparator<OfferModel> {

    public static final int TYPE_SORT_DESTINATION = 0;
    public static final int TYPE_SORT_PRICE = 1;
    /**
     * Latest has no branch here, so every pair compares equal.
     */
    public static final int TYPE_SORT_LATEST = 2;


    private int sortType = 0;

    public OfferSortComparator(int type) {
        this.sortType = type;
    }

    // orders offers by city name or by price, depending on sortType
    @Override
    public int compare(OfferModel a, OfferModel b) {
        if (sortType == TYPE_SORT_DESTINATION) {
            return a.getCity().compareTo(b.getCity());
        }

        if (sortType == TYPE_SORT_PRICE) {
            int initialPriceA;
            int initialPriceB;
            try {
                initialPriceA = Integer.parseInt(a.getUnformattedPrice());
            } catch (NumberFormatException nfe) {
                // A price that cannot be parsed sorts after all parsed prices.
                initialPriceA = Integer.MAX_VALUE;
            }
            try {
                initialPriceB = Integer.parseInt(b.getUnformattedPrice());
            } catch (NumberFormatException nfe) {
                initialPriceB = Integer.MAX_VALUE;
            }
            // Ascending by price, e.g. 1200 against 900 gives a positive value, placing a after b.
            return Integer.compare(initialPriceA, initialPriceB);
        }

        return 0;
    }
}
