/*
 * Wraps one airport code as a Realm model, the element type held in RecentDestinationListModel's
 * list. The getter and setter delegate to realmGet$airportCode and realmSet$airportCode.
 */
package com.jallenex.mobile.dataModel.database;

import io.realm.f1_2;
import io.realm.h2_2;
import io.realm.internal.p_2;

public class RecentDestinationModel extends f1_2 implements h2_2 {
  

    private String airportCode;
    
    /**
     * Leaves airportCode null. The one-argument constructor stores the code as given, after the
     * same proxy check, with no length or case check.
     */
    public RecentDestinationModel() {
        // Realm proxy initialisation
        if (this instanceof p_2) {
            ((p_2) this).b();
        }
    }

    public RecentDestinationModel(String airportCode) {
        if (this instanceof p_2) {
            ((p_2) this).b();
        }
        realmSet$airportCode(airportCode);
    }

    public String getAirportCode() {
        return realmGet$airportCode();
    }

    public void setAirportCode(String airportCode) {
        realmSet$airportCode(airportCode);
    }

    @Override
    public String realmGet$airportCode() {
        return airportCode;
    }

    @Override
    public void realmSet$airportCode(String airportCode) {
        this.airportCode = airportCode;
    }
}
