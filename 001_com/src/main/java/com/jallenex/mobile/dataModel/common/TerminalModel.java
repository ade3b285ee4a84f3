package com.jallenex.mobile.dataModel.common;

import io.realm.RealmObject;

/**
 * Realm persists these fields. Adding, removing or renaming one changes the schema and needs a
 * migration. Managed instances may only be read on the thread of their Realm.
 */
public class TerminalModel extends RealmObject {
    private String airportDepartTerminal;
    private boolean airportDepartTerminalDisplay;
    /**
     * The validity bounds are plain strings and nothing here parses or checks them.
     */
    private String airportDepartTerminalValidStartDate;
    private String airportDepartTerminalValidEndDate;
    /**
     * Booleans default to false when not set.
     */
    private boolean airportDepartTerminalDoNotDisplayWhenFlightDelay;

    public String getAirportDepartTerminal() {
        return airportDepartTerminal;
    }

    public String getAirportDepartTerminalValidEndDate() {
        return airportDepartTerminalValidEndDate;
    }

    public String getAirportDepartTerminalValidStartDate() {
        return airportDepartTerminalValidStartDate;
    }

    public boolean isAirportDepartTerminalDisplay() {
        return airportDepartTerminalDisplay;
    }

    public boolean isAirportDepartTerminalDoNotDisplayWhenFlightDelay() {
        return airportDepartTerminalDoNotDisplayWhenFlightDelay;
    }

    public void setAirportDepartTerminal(String airportDepartTerminal) {
        this.airportDepartTerminal = airportDepartTerminal;
    }

    public void setAirportDepartTerminalDisplay(boolean airportDepartTerminalDisplay) {
        this.airportDepartTerminalDisplay = airportDepartTerminalDisplay;
    }

    public void setAirportDepartTerminalDoNotDisplayWhenFlightDelay(boolean airportDepartTerminalDoNotDisplayWhenFlightDelay) {
        this.airportDepartTerminalDoNotDisplayWhenFlightDelay = airportDepartTerminalDoNotDisplayWhenFlightDelay;
    }

    public void setAirportDepartTerminalValidEndDate(String airportDepartTerminalValidEndDate) {
        this.airportDepartTerminalValidEndDate = airportDepartTerminalValidEndDate;
    }

    public void setAirportDepartTerminalValidStartDate(String airportDepartTerminalValidStartDate) {
        this.airportDepartTerminalValidStartDate = airportDepartTerminalValidStartDate;
    }
}
