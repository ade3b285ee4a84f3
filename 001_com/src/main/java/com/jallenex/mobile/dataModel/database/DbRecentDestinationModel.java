/*
 * Holds one recent-destination entry for a Realm list, with only an airport code string; every
 * accessor and the one-argument constructor go through realmGet$airportCode and
 * realmSet$airportCode.
 */
package com.jallenex.mobile.dataModel.database;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DbRecentDestinationModel extends RealmObject implements com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxyInterface {

    private String airportCode;

    /**
     * Leaves airportCode null; the one-argument constructor builds a filled entry in a single
     * step.
     */
    public DbRecentDestinationModel() {
        // Managed proxies attach their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAirportCode() {
        return realmGet$airportCode();
    }

    public void setAirportCode(String airportCode) {
        realmSet$airportCode(airportCode);
    }

    /**
     * Injects the Realm context first, as the no-argument constructor does, so the code is written
     * through a managed proxy when there is one.
     */
    public DbRecentDestinationModel(String airportCode) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
