/*
 * Plain holder for a departure terminal entry: the terminal text, its validity start and end dates
 * stored as raw strings, and two display flags, one of them for flight delays. It does no parsing,
 * date checking or derivation, so how the dates and flags are interpreted is up to the code that
 * reads them. The boolean flags default to false until they are set.
 */
package com.jallenex.mobile.dataModel.appSettings;

public class GpsTerminalModel {
    private String airportDepartTerminal;
    /**
     * Kept as an unparsed string; no format is checked when it is set.
     */
    private String airportDepartTerminalValidEndDate;
    private String airportDepartTerminalValidStartDate;
    /**
     * A primitive boolean, so it can never be null; an unset value reads as false.
     */
    private boolean airportDepartTerminalDoNotDisplayWhenFlightDelay;
    /**
     * Also defaults to false, so a fresh object is not flagged for display until it is set.
     */
    private boolean airportDepartTerminalDisplay;

    public String getAirportDepartTerminal() {
        return airportDepartTerminal;
    }

    public void setAirportDepartTerminal(String airportDepartTerminal) {
        this.airportDepartTerminal = airportDepartTerminal;
    }

    public String getAirportDepartTerminalValidEndDate() {
        return airportDepartTerminalValidEndDate;
    }

    public void setAirportDepartTerminalValidEndDate(String airportDepartTerminalValidEndDate) {
        this.airportDepartTerminalValidEndDate = airportDepartTerminalValidEndDate;
    }

    public String getAirportDepartTerminalValidStartDate() {
        return airportDepartTerminalValidStartDate;
    }

    public void setAirportDepartTerminalValidStartDate(String airportDepartTerminalValidStartDate) {
        this.airportDepartTerminalValidStartDate = airportDepartTerminalValidStartDate;
    }

    public boolean isAirportDepartTerminalDoNotDisplayWhenFlightDelay() {
        return airportDepartTerminalDoNotDisplayWhenFlightDelay;
    }

    public void setAirportDepartTerminalDoNotDisplayWhenFlightDelay(boolean airportDepartTerminalDoNotDisplayWhenFlightDelay) {
        this.airportDepartTerminalDoNotDisplayWhenFlightDelay = airportDepartTerminalDoNotDisplayWhenFlightDelay;
    }

    public boolean isAirportDepartTerminalDisplay() {
        return airportDepartTerminalDisplay;
    }

    public void setAirportDepartTerminalDisplay(boolean airportDepartTerminalDisplay) {
        this.airportDepartTerminalDisplay = airportDepartTerminalDisplay;
    }
}
