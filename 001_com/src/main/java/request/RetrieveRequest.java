/*
 * A traveller's retrieve-booking form as submitted: names, the id type ("rloc" or "eticket") and
 * the booking reference or e-ticket number.
 */
package request;

public class RetrieveRequest {
    private String familyName;
    private String givenName;
    private String idType;
    private String rloc;
    private String eTicket;

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getRloc() {
        return rloc;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    public String getETicket() {
        return eTicket;
    }

    public void setETicket(String eTicket) {
        this.eTicket = eTicket;
    }
}
