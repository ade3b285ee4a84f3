/*
 * Every field but the old-HKSAR flag is fixed at construction; the OCR MrzParser passes the issuer
 * and number with fillers removed, the number without its check digit, and both dates as their
 * first six characters.
 */
package com.zenlabex.sbd.Domain;

/** A machine-readable zone read off a travel document: its lines and the fields the scan hands on. */
public class MRZ {
    /**
     * For a TD1 card this is the two 30-character lines joined; for TD3 it is the single
     * 44-character line.
     */
    private final String fullString;
    private final String documentType;
    private final String issuerCountry;
    private final String documentNumber;
    private final String dateOfBirth;
    private final String expiryDate;
    /**
     * Stays null until setIsOldHksarPassport is called, so unboxing getIsOldHksarPassport before
     * then throws.
     */
    private Boolean isOldHksarPassport;

    public MRZ(String fullString, String documentType, String issuerCountry, String documentNumber,
               String dateOfBirth, String expiryDate) {
        this.fullString = fullString;
        this.documentType = documentType;
        this.issuerCountry = issuerCountry;
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.expiryDate = expiryDate;
    }

    public String getFullString() { return fullString; }
    public String getDocumentType() { return documentType; }
    public String getIssuerCountry() { return issuerCountry; }
    public String getDocumentNumber() { return documentNumber; }
    public String getDateOfBirth() { return dateOfBirth; }
    public String getExpiryDate() { return expiryDate; }
    public Boolean getIsOldHksarPassport() { return isOldHksarPassport; }
    public void setIsOldHksarPassport(Boolean isOldHksarPassport) { this.isOldHksarPassport = isOldHksarPassport; }
}
