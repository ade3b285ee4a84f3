package com.zenlabex.sbd.Domain;

/** A passenger of the booking whose name the travel document is checked against. */
public class PassengerName {
    private final String surname;
    private final String givenName;
    private final String paxId;
    /** Set once this passenger's travel document has passed the check. */
    private boolean adc;

    public PassengerName(String surname, String givenName, String paxId) {
        this.surname = surname;
        this.givenName = givenName;
        this.paxId = paxId;
    }

    public String getSurname() { return surname; }
    public String getGivenName() { return givenName; }
    public String getPaxId() { return paxId; }
    public boolean isADC() { return adc; }
    public void setADC(boolean adc) { this.adc = adc; }
}
