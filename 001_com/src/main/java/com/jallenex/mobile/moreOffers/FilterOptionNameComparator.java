/*
 * Orders filter options by their name strings with String.compareTo, which compares character
 * codes, so uppercase names sort before lowercase ones.
 */
package com.jallenex.mobile.moreOffers;

import com.jallenex.mobile.dataModel.common.OfferFilterOptionModel;

import java.util.Comparator;

public class FilterOptionNameComparator implements Comparator<OfferFilterOptionModel> {

    // orders filter options alphabetically by name
    @Override
    public int compare(OfferFilterOptionModel a, OfferFilterOptionModel b) {
        return a.getName().compareTo(b.getName());
    }
}
