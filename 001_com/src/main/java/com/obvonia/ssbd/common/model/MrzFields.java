package com.obvonia.ssbd.common.model;

/** What the passport chip's access key needs from the MRZ: document number, birth and expiry dates (YYMMDD). */
public class MrzFields {
    private final String documentNumber;
    private final String dateOfBirth;
    private final String dateOfExpiry;

    public MrzFields(String documentNumber, String dateOfBirth, String dateOfExpiry) {
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
    }

    public String getDocumentNumber() { return documentNumber; }
    public String getDateOfBirth() { return dateOfBirth; }
    public String getDateOfExpiry() { return dateOfExpiry; }
}
