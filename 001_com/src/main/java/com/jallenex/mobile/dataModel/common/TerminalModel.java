/*
 * Realm-persisted record of departure terminal display data: the terminal text, a display flag,
 * valid start and end date strings, and a flag to hide the terminal when a flight is delayed. The
 * public getters and setters go through the realmGet$ and realmSet$ accessors required by the
 * Realm proxy interface. On a managed object, Realm's generated proxy subclass overrides those
 * accessors to read and write the database. On an unmanaged object they just touch the plain
 * fields.
 */
package com.jallenex.mobile.dataModel.common;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface;

public class TerminalModel extends RealmObject  implements com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface {
    /**
     * Fields must not be read or written directly outside the realm accessors, because a managed
     * proxy keeps its values in the database and not in these fields.
     */
    private String airportDepartTerminal;
    private boolean airportDepartTerminalDisplay;
    /**
     * Start and end dates stay as raw strings; no parsing or range checking happens in this class.
     */
    private String airportDepartTerminalValidStartDate;
    private String airportDepartTerminalValidEndDate;
    private boolean airportDepartTerminalDoNotDisplayWhenFlightDelay;

    /**
     * Goes through realmGet$ rather than the field, so the same call works on both managed and
     * unmanaged instances.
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

    /**
     * Writing through realmSet$ on a managed object changes the database, and Realm requires that
     * to happen inside a write transaction.
     */
    public void setAirportDepartTerminal(String airportDepartTerminal) {
        realmSet$airportDepartTerminal(airportDepartTerminal);
    }

    public void setAirportDepartTerminalDisplay(boolean airportDepartTerminalDisplay) {
        realmSet$airportDepartTerminalDisplay(airportDepartTerminalDisplay);
    }

    public void setAirportDepartTerminalDoNotDisplayWhenFlightDelay(boolean airportDepartTerminalDoNotDisplayWhenFlightDelay) {
        realmSet$airportDepartTerminalDoNotDisplayWhenFlightDelay(airportDepartTerminalDoNotDisplayWhenFlightDelay);
    }

    public void setAirportDepartTerminalValidEndDate(String airportDepartTerminalValidEndDate) {
        realmSet$airportDepartTerminalValidEndDate(airportDepartTerminalValidEndDate);
    }

    public void setAirportDepartTerminalValidStartDate(String airportDepartTerminalValidStartDate) {
        realmSet$airportDepartTerminalValidStartDate(airportDepartTerminalValidStartDate);
    }

    /**
     * Realm needs a public no-argument constructor. When the instance is a generated proxy, it
     * injects the object context so the proxy's accessors have a Realm to work with. For a plain
     * new TerminalModel() the check fails and nothing happens.
     */
    public TerminalModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$airportDepartTerminal() {
        return airportDepartTerminal;
    }

    @Override
    public void realmSet$airportDepartTerminal(String value) {
        this.airportDepartTerminal = value;
    }

    @Override
    public boolean realmGet$airportDepartTerminalDisplay() {
        return airportDepartTerminalDisplay;
    }

    @Override
    public void realmSet$airportDepartTerminalDisplay(boolean value) {
        this.airportDepartTerminalDisplay = value;
    }

    @Override
    public String realmGet$airportDepartTerminalValidStartDate() {
        return airportDepartTerminalValidStartDate;
    }

    @Override
    public void realmSet$airportDepartTerminalValidStartDate(String value) {
        this.airportDepartTerminalValidStartDate = value;
    }

    @Override
    public String realmGet$airportDepartTerminalValidEndDate() {
        return airportDepartTerminalValidEndDate;
    }

    @Override
    public void realmSet$airportDepartTerminalValidEndDate(String value) {
        this.airportDepartTerminalValidEndDate = value;
    }

    @Override
    public boolean realmGet$airportDepartTerminalDoNotDisplayWhenFlightDelay() {
        return airportDepartTerminalDoNotDisplayWhenFlightDelay;
    }

    @Override
    public void realmSet$airportDepartTerminalDoNotDisplayWhenFlightDelay(boolean value) {
        this.airportDepartTerminalDoNotDisplayWhenFlightDelay = value;
    }
}
