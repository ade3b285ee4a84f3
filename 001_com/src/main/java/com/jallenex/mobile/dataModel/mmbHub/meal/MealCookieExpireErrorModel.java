/*
 * Carries an error response for meal requests: a list of ErrorModel entries, a message code,
 * booking and segment identifiers, and two flags about whether meals may be chosen or requested.
 * It is a plain mutable holder with no toString override, and unlike most of the other meal models
 * it does not implement Serializable.
 */
package com.jallenex.mobile.dataModel.mmbHub.meal;

import com.jallenex.mobile.dataModel.common.ErrorModel;

import java.util.List;

public class MealCookieExpireErrorModel {
    private boolean allowMealSelection;
    private List<ErrorModel> errors;
    /**
     * The getter and setter drop the "is" prefix, as isAirlineEligibleToRequestMeal and
     * setAirlineEligibleToRequestMeal, so JavaBeans-style introspection names the property
     * airlineEligibleToRequestMeal.
     */
    private boolean isAirlineEligibleToRequestMeal;
    private String messageCode;
    /**
     * Kept as a single String, not as a list of passenger models.
     */
    private String passengerMealRequests;
    private String recordLocator;
    private String segmentID;

    public List<ErrorModel> getErrors() {
        return this.errors;
    }

    public String getMessageCode() {
        return this.messageCode;
    }

    public String getPassengerMealRequests() {
        return this.passengerMealRequests;
    }

    public String getRecordLocator() {
        return this.recordLocator;
    }

    public String getSegmentID() {
        return this.segmentID;
    }

    public boolean isAirlineEligibleToRequestMeal() {
        return this.isAirlineEligibleToRequestMeal;
    }

    public boolean isAllowMealSelection() {
        return this.allowMealSelection;
    }

    public void setAirlineEligibleToRequestMeal(boolean isAirlineEligibleToRequestMeal) {
        this.isAirlineEligibleToRequestMeal = isAirlineEligibleToRequestMeal;
    }

    public void setAllowMealSelection(boolean allowMealSelection) {
        this.allowMealSelection = allowMealSelection;
    }

    public void setErrors(List<ErrorModel> errors) {
        this.errors = errors;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setPassengerMealRequests(String passengerMealRequests) {
        this.passengerMealRequests = passengerMealRequests;
    }

    public void setRecordLocator(String recordLocator) {
        this.recordLocator = recordLocator;
    }

    public void setSegmentID(String segmentID) {
        this.segmentID = segmentID;
    }
}
