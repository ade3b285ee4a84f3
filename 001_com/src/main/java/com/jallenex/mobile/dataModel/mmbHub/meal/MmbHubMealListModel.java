/*
 * Groups a cookie string with the list of per-passenger meal models, as a Serializable holder that
 * does no checks of its own.
 */
package com.jallenex.mobile.dataModel.mmbHub.meal;

import java.io.Serializable;
import java.util.List;

public class MmbHubMealListModel implements Serializable {
    private String cookie;
    private List<MmbHubPassengerMealModel> passengers;

    public String getCookie() {
        return this.cookie;
    }

    public List<MmbHubPassengerMealModel> getPassengers() {
        return this.passengers;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setPassengers(List<MmbHubPassengerMealModel> passengers) {
        this.passengers = passengers;
    }

    /**
     * Prints the list through its own toString, so each passenger's full field dump, infants
     * included, appears in the output.
     */
    @Override
    public String toString() {
        return "MmbHubMealListModel{cookie='" + this.cookie + '\'' + ", passengers=" + this.passengers
                + '}';
    }
}
