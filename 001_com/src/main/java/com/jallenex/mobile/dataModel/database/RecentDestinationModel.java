/*
 * Wraps one airport code as a Realm model, the element type held in RecentDestinationListModel's
 * list. The getter and setter delegate to realmGet$airportCode and realmSet$airportCode.
 */
package com.jallenex.mobile.dataModel.database;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_dataModel_database_RecentDestinationModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RecentDestinationModel extends RealmObject implements com_jallenex_mobile_dataModel_database_RecentDestinationModelRealmProxyInterface {
  

    private String airportCode;
    
    /**
     * Leaves airportCode null. The one-argument constructor stores the code as given, after the
     * same proxy check, with no length or case check.
     */
    public RecentDestinationModel() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RecentDestinationModel(String airportCode) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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
