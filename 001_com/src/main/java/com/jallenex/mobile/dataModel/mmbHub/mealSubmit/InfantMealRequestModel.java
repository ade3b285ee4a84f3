package com.jallenex.mobile.dataModel.mmbHub.mealSubmit;

/** An infant's meal request, nested under the carrying passenger's request; nothing in the app fills it yet. */
public class InfantMealRequestModel {
}
