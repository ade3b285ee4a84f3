/*
 * Stores one passenger as a Realm object with fifteen values: names, a login flag, title, customer
 * id, bar code, cabin class, ffp number, priority code and tier level, lounge, seat, security
 * number, boarding pass code and product identifier. It converts the passenger to and from the
 * plain MbpPassengerModel. DbMbpFlightModel calls both converters once per passenger when it
 * converts a whole flight. Public getters and setters all delegate to realmGet$/realmSet$
 * accessors, so a Realm proxy can route each read and write to the database.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject;

import com.jallenex.cxmobile.service.booking.dataModel.olci.MbpPassengerModel;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxyInterface;

public class DbMbpPassengerModel extends RealmObject implements com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxyInterface {

    /**
     * Copies every value of the plain passenger into a new unmanaged instance. The arguments
     * follow this class's constructor order, which starts with familyName and givenName and
     * differs from the field order. Fourteen of the fifteen arguments are Strings, so a swapped
     * pair still compiles. The plain passenger must be non-null.
     */
    public static DbMbpPassengerModel convertToDbObject(MbpPassengerModel mbpPassengerModel) {
        return new DbMbpPassengerModel(
                mbpPassengerModel.getFamilyName(),
                mbpPassengerModel.getGivenName(),
                mbpPassengerModel.isLoginPax(),
                mbpPassengerModel.getTitle(),
                mbpPassengerModel.getUniqueCustomerId(),
                mbpPassengerModel.getBarCodeString(),
                mbpPassengerModel.getCabinClass(),
                mbpPassengerModel.getFfpNumber(),
                mbpPassengerModel.getFfpPriorityCode(),
                mbpPassengerModel.getFfpTierLevel(),
                mbpPassengerModel.getLoungeName(),
                mbpPassengerModel.getSeatNum(),
                mbpPassengerModel.getSecurityNumber(),
                mbpPassengerModel.getBoardingPassCode(),
                mbpPassengerModel.getProductIdentifierDID()
        );
    }

    /**
     * Builds a plain passenger from the stored values, read through the getters so a managed
     * object is read from the database. The sequence mirrors convertToDbObject, so a round trip
     * keeps each value in place only while MbpPassengerModel's constructor takes the same
     * sequence. The stored passenger must be non-null.
     */
    public static MbpPassengerModel convertToNormalObject(DbMbpPassengerModel dbMbpPassengerModel) {
        return new MbpPassengerModel(
                dbMbpPassengerModel.getFamilyName(),
                dbMbpPassengerModel.getGivenName(),
                dbMbpPassengerModel.isLoginPax(),
                dbMbpPassengerModel.getTitle(),
                dbMbpPassengerModel.getUniqueCustomerId(),
                dbMbpPassengerModel.getBarCodeString(),
                dbMbpPassengerModel.getCabinClass(),
                dbMbpPassengerModel.getFfpNumber(),
                dbMbpPassengerModel.getFfpPriorityCode(),
                dbMbpPassengerModel.getFfpTierLevel(),
                dbMbpPassengerModel.getLoungeName(),
                dbMbpPassengerModel.getSeatNum(),
                dbMbpPassengerModel.getSecurityNumber(),
                dbMbpPassengerModel.getBoardingPassCode(),
                dbMbpPassengerModel.getProductIdentifierDID()
        );
    }

    /**
     * Persisted values; a managed proxy serves them from the database through its overridden
     * accessors rather than through these fields.
     */
    private String barCodeString;
    private String boardingPassCode;
    private String cabinClass;
    private String familyName;
    private String ffpNumber;
    private String ffpPriorityCode;
    private String ffpTierLevel;
    private String givenName;
    /**
     * The only boolean value; it is false on an instance made with the no-argument constructor
     * until setLoginPax runs.
     */
    private boolean loginPax;
    private String loungeName;
    private String productIdentifierDID;
    private String seatNum;
    private String securityNumber;
    private String title;
    private String uniqueCustomerId;

    /**
     * Public no-argument constructor that Realm uses to create instances; it injects the object
     * context when this instance is a proxy.
     */
    public DbMbpPassengerModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns its value through the matching realmGet$ accessor rather than the field,
     * so a managed passenger is read from the database.
     */
    public String getBarCodeString() {
        return realmGet$barCodeString();
    }

    public String getBoardingPassCode() {
        return realmGet$boardingPassCode();
    }

    public String getCabinClass() {
        return realmGet$cabinClass();
    }

    public String getFamilyName() {
        return realmGet$familyName();
    }

    public String getFfpNumber() {
        return realmGet$ffpNumber();
    }

    public String getFfpPriorityCode() {
        return realmGet$ffpPriorityCode();
    }

    public String getFfpTierLevel() {
        return realmGet$ffpTierLevel();
    }

    public String getGivenName() {
        return realmGet$givenName();
    }



    public String getLoungeName() {
        return realmGet$loungeName();
    }

    public String getProductIdentifierDID() {
        return realmGet$productIdentifierDID();
    }

    public String getSeatNum() {
        return realmGet$seatNum();
    }

    public String getSecurityNumber() {
        return realmGet$securityNumber();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUniqueCustomerId() {
        return realmGet$uniqueCustomerId();
    }

    /**
     * Boolean getter named isLoginPax, which reads the loginPax value.
     */
    public boolean isLoginPax() {
        return realmGet$loginPax();
    }

    /**
     * Each setter writes through its realmSet$ accessor; on a managed passenger, Realm accepts the
     * write only inside a transaction.
     */
    public void setBarCodeString(String barCodeString) {
        realmSet$barCodeString(barCodeString);
    }

    public void setBoardingPassCode(String boardingPassCode) {
        realmSet$boardingPassCode(boardingPassCode);
    }

    public void setCabinClass(String cabinClass) {
        realmSet$cabinClass(cabinClass);
    }

    public void setFamilyName(String familyName) {
        realmSet$familyName(familyName);
    }

    public void setFfpNumber(String ffpNumber) {
        realmSet$ffpNumber(ffpNumber);
    }

    public void setFfpPriorityCode(String ffpPriorityCode) {
        realmSet$ffpPriorityCode(ffpPriorityCode);
    }

    public void setFfpTierLevel(String ffpTierLevel) {
        realmSet$ffpTierLevel(ffpTierLevel);
    }

    public void setGivenName(String givenName) {
        realmSet$givenName(givenName);
    }

    public void setLoginPax(boolean loginPax) {
        realmSet$loginPax(loginPax);
    }

    public void setLoungeName(String loungeName) {
        realmSet$loungeName(loungeName);
    }

    public void setProductIdentifierDID(String productIdentifierDID) {
        realmSet$productIdentifierDID(productIdentifierDID);
    }

    public void setSeatNum(String seatNum) {
        realmSet$seatNum(seatNum);
    }

    public void setSecurityNumber(String securityNumber) {
        realmSet$securityNumber(securityNumber);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUniqueCustomerId(String uniqueCustomerId) {
        realmSet$uniqueCustomerId(uniqueCustomerId);
    }

    /**
     * Sets all fifteen values through the realmSet$ accessors after the proxy check;
     * convertToDbObject relies on this parameter order.
     */
    public DbMbpPassengerModel(String familyName, String givenName, boolean loginPax,
                                String title, String uniqueCustomerId, String barCodeString,
                                String cabinClass, String ffpNumber, String ffpPriorityCode,
                                String ffpTierLevel, String loungeName, String seatNum,
                                String securityNumber, String boardingPassCode,
                                String productIdentifierDID) {
        // Injecting the proxy context first means the realmSet$ calls below run against a prepared
        // proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$familyName(familyName);
        realmSet$givenName(givenName);
        realmSet$loginPax(loginPax);
        realmSet$title(title);
        realmSet$uniqueCustomerId(uniqueCustomerId);
        realmSet$barCodeString(barCodeString);
        realmSet$cabinClass(cabinClass);
        realmSet$ffpNumber(ffpNumber);
        realmSet$ffpPriorityCode(ffpPriorityCode);
        realmSet$ffpTierLevel(ffpTierLevel);
        realmSet$loungeName(loungeName);
        realmSet$seatNum(seatNum);
        realmSet$securityNumber(securityNumber);
        realmSet$boardingPassCode(boardingPassCode);
        realmSet$productIdentifierDID(productIdentifierDID);
    }

    /**
     * Accessor for barCodeString; a Realm proxy overrides it, while an unmanaged instance returns
     * the field as here, and the same holds for each realmGet$ below.
     */
    @Override
    public String realmGet$barCodeString() {
        return barCodeString;
    }

    @Override
    public String realmGet$boardingPassCode() {
        return boardingPassCode;
    }

    @Override
    public String realmGet$cabinClass() {
        return cabinClass;
    }

    @Override
    public String realmGet$familyName() {
        return familyName;
    }

    @Override
    public String realmGet$ffpNumber() {
        return ffpNumber;
    }

    @Override
    public String realmGet$ffpPriorityCode() {
        return ffpPriorityCode;
    }

    @Override
    public String realmGet$ffpTierLevel() {
        return ffpTierLevel;
    }

    @Override
    public String realmGet$givenName() {
        return givenName;
    }

    @Override
    public boolean realmGet$loginPax() {
        return loginPax;
    }

    @Override
    public String realmGet$loungeName() {
        return loungeName;
    }

    @Override
    public String realmGet$productIdentifierDID() {
        return productIdentifierDID;
    }

    @Override
    public String realmGet$seatNum() {
        return seatNum;
    }

    @Override
    public String realmGet$securityNumber() {
        return securityNumber;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$uniqueCustomerId() {
        return uniqueCustomerId;
    }

    /**
     * Write half of the accessor pairs; the public setters and the constructor store every value
     * through these methods.
     */
    @Override
    public void realmSet$barCodeString(String barCodeString) {
        this.barCodeString = barCodeString;
    }

    @Override
    public void realmSet$boardingPassCode(String boardingPassCode) {
        this.boardingPassCode = boardingPassCode;
    }

    @Override
    public void realmSet$cabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    @Override
    public void realmSet$familyName(String familyName) {
        this.familyName = familyName;
    }

    @Override
    public void realmSet$ffpNumber(String ffpNumber) {
        this.ffpNumber = ffpNumber;
    }

    @Override
    public void realmSet$ffpPriorityCode(String ffpPriorityCode) {
        this.ffpPriorityCode = ffpPriorityCode;
    }

    @Override
    public void realmSet$ffpTierLevel(String ffpTierLevel) {
        this.ffpTierLevel = ffpTierLevel;
    }

    @Override
    public void realmSet$givenName(String givenName) {
        this.givenName = givenName;
    }

    @Override
    public void realmSet$loginPax(boolean loginPax) {
        this.loginPax = loginPax;
    }

    @Override
    public void realmSet$loungeName(String loungeName) {
        this.loungeName = loungeName;
    }

    @Override
    public void realmSet$productIdentifierDID(String productIdentifierDID) {
        this.productIdentifierDID = productIdentifierDID;
    }

    @Override
    public void realmSet$seatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    @Override
    public void realmSet$securityNumber(String securityNumber) {
        this.securityNumber = securityNumber;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    /**
     * The value is stored as given; nothing here checks it for null or for duplicates across
     * passengers.
     */
    @Override
    public void realmSet$uniqueCustomerId(String uniqueCustomerId) {
        this.uniqueCustomerId = uniqueCustomerId;
    }
}
