package com.obvonia.ssbd.common.model;

/** The passenger of the session; first name is the given name and last name the surname. */
public class PassengerInfo {
    private final String surname;
    private final String middleName;
    private final String givenName;

    public PassengerInfo(String surname, String middleName, String givenName) {
        this.surname = surname;
        this.middleName = middleName;
        this.givenName = givenName;
    }

    public String getSurname() { return surname; }
    public String getLastName() { return surname; }
    public String getMiddleName() { return middleName; }
    public String getGivenName() { return givenName; }
    public String getFirstName() { return givenName; }
}
