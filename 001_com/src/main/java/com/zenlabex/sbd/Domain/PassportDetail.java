package com.zenlabex.sbd.Domain;

/** The passport the travel-document scan reads: its MRZ fields and the chip's DG1, DG2 and SOD (Base64). */
public class PassportDetail {
    private String surname = "";
    private String givenName = "";
    private String nationality = "";
    private String dateOfBirth = "";
    private String expiryDate = "";
    private String documentNumber = "";
    private String documentType = "";
    private String gender = "";
    private String dg1 = "";
    private String dg2 = "";
    private String sod = "";

    public String getSurname() { return surname; }
    public String getGivenName() { return givenName; }
    public String getNationality() { return nationality; }
    public String getDateOfBirth() { return dateOfBirth; }
    public String getExpiryDate() { return expiryDate; }
    public String getDocumentNumber() { return documentNumber; }
    public String getDocumentType() { return documentType; }
    public String getGender() { return gender; }
    public String getDG1() { return dg1; }
    public String getDG2() { return dg2; }
    public String getSOD() { return sod; }

    /** Fills in what the scan read off the document's MRZ. */
    public void setFromMrz(MRZ mrz) {
        documentNumber = mrz.getDocumentNumber();
        documentType = mrz.getDocumentType();
        nationality = mrz.getIssuerCountry();
        dateOfBirth = mrz.getDateOfBirth();
        expiryDate = mrz.getExpiryDate();
    }

    /** The holder's name, as the booking gives it once the name check has matched. */
    public void setName(String surname, String givenName) {
        this.surname = surname;
        this.givenName = givenName;
    }

}
