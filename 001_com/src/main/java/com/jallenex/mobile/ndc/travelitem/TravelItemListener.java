package com.jallenex.mobile.ndc.travelitem;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface TravelItemListener {
}
