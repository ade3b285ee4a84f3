package com.obvonia.ssbd.common.model;

/** The passenger name of an IATA bar-coded boarding pass (field 2-21: SURNAME/GIVEN NAMES). */
public class ParsedBcbp {
    private final String firstName;
    private final String lastName;

    public ParsedBcbp(String bcbp) {
        String name = bcbp != null && bcbp.length() >= 22 ? bcbp.substring(2, 22).trim() : "";
        int slash = name.indexOf('/');
        lastName = slash < 0 ? name : name.substring(0, slash);
        firstName = slash < 0 ? "" : name.substring(slash + 1);
    }

    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
}
