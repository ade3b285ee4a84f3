/*
 * Delivers the seat list model and the meal list model together in one call.
 */
package com.jallenex.mobile.base;

import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubMealListModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;

public interface SeatAndMealCallback {
    void onSeatAndMealLoaded(MmbHubSeatListModel seatModel, MmbHubMealListModel mealModel);
}
