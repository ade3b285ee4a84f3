/*
 * A read-only holder with no setters or constructor. Its private fields stay null unless something
 * writes them directly, such as a reflection-based JSON reader.
 */
package com.jallenex.mobile.dataModel.passengerDetail;

/**
 * One passenger's submitted details: name, e-mail and frequent flyer number.
 */
public class PassengerDetailSubmissionItemModel {
    private String title;
    private String familyName;
    private String firstName;
    private String email;
    private String fFNumber;

    public String getTitle() {
        return title;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the stored number unchanged, or null when none was filled in.
     */
    public String getfFNumber() {
        return fFNumber;
    }
}
