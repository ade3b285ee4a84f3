package com.jallenex.mobile.module.olci.dataModel;

/**
 * One flight row of the travel-document form: its info text, the two ports and the operating
 * flight number.
 */
public class BasicFlightInfo {
    private final String flightInfo;
    private final String originalPort;
    private final String destinationPort;
    private final String operateCompany;
    private final String operateFlightNumber;

    public BasicFlightInfo(String flightInfo, String originalPort, String destinationPort, String operateCompany, String operateFlightNumber) {
        this.flightInfo = flightInfo;
        this.originalPort = originalPort;
        this.destinationPort = destinationPort;
        this.operateCompany = operateCompany;
        this.operateFlightNumber = operateFlightNumber;
    }

    public String getFlightInfo() {
        return flightInfo;
    }

    public String getOriginalPort() {
        return originalPort;
    }

    public String getDestinationPort() {
        return destinationPort;
    }

    /** The operating carrier code followed by the flight number, e.g. "CX123". */
    public String getFlightDisplayNumber() {
        return (operateCompany == null ? "" : operateCompany) + (operateFlightNumber == null ? "" : operateFlightNumber);
    }
}
