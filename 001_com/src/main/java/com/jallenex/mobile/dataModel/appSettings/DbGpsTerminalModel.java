/*
 * Holds the settings for a departure terminal as a Realm database object: the terminal text, two
 * display flags, and a validity window whose start and end are kept as strings. Every public
 * getter and setter goes through a matching realmGet$ or realmSet$ accessor instead of touching
 * the field directly. When the object is a RealmObjectProxy, the proxy's overrides of those
 * accessors are used rather than the plain fields. On an unmanaged instance, the accessors below
 * just read and write the fields.
 */
package com.jallenex.mobile.dataModel.appSettings;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxyInterface;

public class DbGpsTerminalModel extends RealmObject implements com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxyInterface {

    private String airportDepartTerminal;
    private boolean airportDepartTerminalDisplay;
    /**
     * Stored as given; nothing in this class relates it to airportDepartTerminalDisplay or checks
     * any flight delay.
     */
    private boolean airportDepartTerminalDoNotDisplayWhenFlightDelay;
    /**
     * Both validity dates are plain strings with no parsing or format check here, so any text,
     * null included, is stored unchanged.
     */
    private String airportDepartTerminalValidEndDate;
    private String airportDepartTerminalValidStartDate;

    /**
     * The instanceof check is true only for a proxy subclass. For a proxy,
     * realm$injectObjectContext runs during construction, before any accessor can be called, so
     * later realmGet$ and realmSet$ calls have their object context. A plain new
     * DbGpsTerminalModel() skips it and stays unmanaged.
     */
    public DbGpsTerminalModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public accessors delegate to the realm accessors rather than reading fields; a getter
     * that read the field itself would bypass a proxy's override.
     */
    public String getAirportDepartTerminal() {
        return realmGet$airportDepartTerminal();
    }

    public String getAirportDepartTerminalValidEndDate() {
        return realmGet$airportDepartTerminalValidEndDate();
    }

    public String getAirportDepartTerminalValidStartDate() {
        return realmGet$airportDepartTerminalValidStartDate();
    }

    public boolean isAirportDepartTerminalDisplay() {
        return realmGet$airportDepartTerminalDisplay();
    }

    public boolean isAirportDepartTerminalDoNotDisplayWhenFlightDelay() {
        return realmGet$airportDepartTerminalDoNotDisplayWhenFlightDelay();
    }

    public void setAirportDepartTerminal(String airportDepartTerminal) {
        realmSet$airportDepartTerminal(airportDepartTerminal);
    }

    public void setAirportDepartTerminalDisplay(boolean airportDepartTerminalDisplay) {
        realmSet$airportDepartTerminalDisplay(airportDepartTerminalDisplay);
    }

    public void setAirportDepartTerminalDoNotDisplayWhenFlightDelay(boolean doNotDisplayWhenFlightDelay) {
        realmSet$airportDepartTerminalDoNotDisplayWhenFlightDelay(doNotDisplayWhenFlightDelay);
    }

    public void setAirportDepartTerminalValidEndDate(String validEndDate) {
        realmSet$airportDepartTerminalValidEndDate(validEndDate);
    }

    public void setAirportDepartTerminalValidStartDate(String validStartDate) {
        realmSet$airportDepartTerminalValidStartDate(validStartDate);
    }

    /**
     * The realm accessors below are the only code that touches the fields; they implement the
     * proxy interface and are what a proxy subclass overrides.
     */
    @Override
    public String realmGet$airportDepartTerminal() {
        return this.airportDepartTerminal;
    }

    @Override
    public boolean realmGet$airportDepartTerminalDisplay() {
        return this.airportDepartTerminalDisplay;
    }

    @Override
    public boolean realmGet$airportDepartTerminalDoNotDisplayWhenFlightDelay() {
        return this.airportDepartTerminalDoNotDisplayWhenFlightDelay;
    }

    @Override
    public String realmGet$airportDepartTerminalValidEndDate() {
        return this.airportDepartTerminalValidEndDate;
    }

    @Override
    public String realmGet$airportDepartTerminalValidStartDate() {
        return this.airportDepartTerminalValidStartDate;
    }

    @Override
    public void realmSet$airportDepartTerminal(String airportDepartTerminal) {
        this.airportDepartTerminal = airportDepartTerminal;
    }

    @Override
    public void realmSet$airportDepartTerminalDisplay(boolean airportDepartTerminalDisplay) {
        this.airportDepartTerminalDisplay = airportDepartTerminalDisplay;
    }

    @Override
    public void realmSet$airportDepartTerminalDoNotDisplayWhenFlightDelay(boolean airportDepartTerminalDoNotDisplayWhenFlightDelay) {
        this.airportDepartTerminalDoNotDisplayWhenFlightDelay = airportDepartTerminalDoNotDisplayWhenFlightDelay;
    }

    @Override
    public void realmSet$airportDepartTerminalValidEndDate(String airportDepartTerminalValidEndDate) {
        this.airportDepartTerminalValidEndDate = airportDepartTerminalValidEndDate;
    }

    @Override
    public void realmSet$airportDepartTerminalValidStartDate(String airportDepartTerminalValidStartDate) {
        this.airportDepartTerminalValidStartDate = airportDepartTerminalValidStartDate;
    }
}
