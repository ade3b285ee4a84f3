package com.jallenex.mobile.ndc.travelitem;

/**
 * Styled attributes read by resource id (AttributeArray), recycled once read.
 */
public interface TravelItem {

    int getResourceId(int attr);

    void recycle();
}
