package com.zenlabex.sbd.Domain;

/** A passenger of the booking whose name the travel document is checked against. */
public class PassengerName {
    private final String surname;
    private final String givenName;
    private final String paxId;

    public PassengerName(String surname, String givenName, String paxId) {
        this.surname = surname;
        this.givenName = givenName;
        this.paxId = paxId;
    }

    public String getSurname() { return surname; }
    public String getGivenName() { return givenName; }
    public String getPaxId() { return paxId; }
}
