package com.jallenex.mobile.dataModel.mmbHub.mealList;

import java.io.Serializable;

/**
 * The meals a booking's segment offers its passengers, as the booking service answers them.
 */
public class MealSelectionListModel implements Serializable {
}
