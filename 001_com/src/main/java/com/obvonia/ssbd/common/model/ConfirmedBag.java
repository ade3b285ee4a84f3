/*
 * Records one dropped bag in final fields set once by the constructor. The flight and passenger
 * objects are held by reference, so a later FlightInfo.updateStatus on the same object shows
 * through getFlightInfo. There is no getter for bcbp, so the parsed pass stored with the bag
 * cannot be read back through this class.
 */
package com.obvonia.ssbd.common.model;

/** A bag that went onto the belt: its tag, weight and sequence, with the pass, flight and passenger. */
public class ConfirmedBag {
    private final String tagNumber;
    private final String lpn;
    private final double weight;
    private final ParsedBcbp bcbp;
    private final FlightInfo flightInfo;
    private final PassengerInfo pax;
    private final String printTime;
    private final int sequence;

    public ConfirmedBag(String tagNumber, String lpn, double weight, ParsedBcbp bcbp, FlightInfo flightInfo,
                        PassengerInfo pax, String printTime, int sequence) {
        this.tagNumber = tagNumber;
        this.lpn = lpn;
        this.weight = weight;
        this.bcbp = bcbp;
        this.flightInfo = flightInfo;
        this.pax = pax;
        this.printTime = printTime;
        this.sequence = sequence;
    }

    public String getTagNumber() { return tagNumber; }
    public String getLpn() { return lpn; }
    public double getWeight() { return weight; }
    public String getPrintTime() { return printTime; }
    /**
     * The sequence the bag was given, copied from the core's bagSequence count when the bag is
     * recorded, not reassigned later.
     */
    public int getSequence() { return sequence; }
    public FlightInfo getFlightInfo() { return flightInfo; }
    public PassengerInfo getPax() { return pax; }
}
