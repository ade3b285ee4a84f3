/*
 * Holds one passenger's data for one segment as a plain mutable bean. It covers names, ids, type,
 * seat, travel documents, contact details, errors and several flags. Each field is read and
 * written directly through a matching getter and setter, with no validation, copying or
 * defaulting. Unlike the other classes here, it has no superclass and no realmGet$/realmSet$
 * layer, so nothing sits between callers and the fields. Object fields stay null and booleans stay
 * false until their setter is called.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmList;

import java.io.Serializable;

public class OlssPassengerSegmentInfo implements Serializable {

    /**
     * Fixed stream version for Java serialization. Changing it makes instances that were
     * serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1742527098511572933L;
    private ContactInfo contactInfo;
    private String displayName;
    private String familyName;
    /**
     * The RealmList lists here are stored by reference. setTravelDocGroupList and the other list
     * setters keep the caller's instance, so later changes made through either side are seen by
     * both. Each list is null until its setter is called.
     */
    private RealmList<TravelDocGroup> travelDocGroupList;
    private TravelDoc travelDoc;
    private RealmList<AdcMessage> adcMessages;
    private String gender;
    private String givenName;
    /**
     * Primitive flag, so a freshly built object reads false until setInterActiveError(true) is
     * called. The same default holds for every boolean below.
     */
    private boolean interActiveError;
    private String operateCompany;
    private String overlayMessage;
    private String parentId;
    private String passengerId;
    private String passengerType;
    private String pov;
    private String residentCountry;
    private BookingSegmentSeat seat;
    private String segmentId;
    private String subClass;
    private boolean ticketDeclarationRequired;
    private boolean ticketDeclared;
    private String title;
    private boolean isTransit;
    private RealmList<String> usablePurposeOfVisit;
    /**
     * Null until setErrors is called. A null here and an empty list are different states that
     * callers must handle separately.
     */
    private RealmList<OlssError> errors;
    private EmrContactInfo emrContactInfo;
    private DestinationAddress destinationAddress;
    private String cprUniqueCustomerId;
    private String cprProductIdentifierDID;
    private boolean canApplyTravelDocToAllSegments;

    /**
     * The field keeps the spelling spcialRequestDocGroup, and its getter and setter use the same
     * spelling. Any property-name based mapping must match it exactly.
     */
    private SpecialRequestDocGroup spcialRequestDocGroup;
    /**
     * Exposed as isAdult() and setAdult(boolean), which follows the boolean bean convention for a
     * property named adult rather than isAdult.
     */
    private boolean isAdult;


    public RealmList<AdcMessage> getAdcMessages() {
        return adcMessages;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public String getCprProductIdentifierDID() {
        return cprProductIdentifierDID;
    }

    public String getCprUniqueCustomerId() {
        return cprUniqueCustomerId;
    }

    public DestinationAddress getDestinationAddress() {
        return destinationAddress;
    }

    public String getDisplayName() {
        return displayName;
    }

    public EmrContactInfo getEmrContactInfo() {
        return emrContactInfo;
    }

    public RealmList<OlssError> getErrors() {
        return errors;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGender() {
        return gender;
    }

    public String getGivenName() {
        return givenName;
    }

    /**
     * Some boolean reads here use a get prefix (this one, getTicketDeclarationRequired,
     * getTicketDeclared). Others use is (isAdult, isTransit, isCanApplyTravelDocToAllSegments).
     * Callers and any reflection-based mapping must use the exact names shown.
     */
    public boolean getInterActiveError() {
        return interActiveError;
    }

    public String getOperateCompany() {
        return operateCompany;
    }

    public String getOverlayMessage() {
        return overlayMessage;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public String getPov() {
        return pov;
    }

    public String getResidentCountry() {
        return residentCountry;
    }

    public BookingSegmentSeat getSeat() {
        return seat;
    }

    public String getSegmentId() {
        return segmentId;
    }

    /**
     * Returns the stored SpecialRequestDocGroup itself, so changes made to it through this
     * reference are seen by every holder of the same object.
     */
    public SpecialRequestDocGroup getSpcialRequestDocGroup() {
        return spcialRequestDocGroup;
    }

    public String getSubClass() {
        return subClass;
    }

    public boolean getTicketDeclarationRequired() {
        return ticketDeclarationRequired;
    }

    public boolean getTicketDeclared() {
        return ticketDeclared;
    }

    public String getTitle() {
        return title;
    }

    public TravelDoc getTravelDoc() {
        return travelDoc;
    }

    /**
     * Returns the stored list itself, not a copy. It may be null if setTravelDocGroupList was
     * never called.
     */
    public RealmList<TravelDocGroup> getTravelDocGroupList() {
        return travelDocGroupList;
    }

    public RealmList<String> getUsablePurposeOfVisit() {
        return usablePurposeOfVisit;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public boolean isCanApplyTravelDocToAllSegments() {
        return canApplyTravelDocToAllSegments;
    }

    public boolean isTransit() {
        return isTransit;
    }

    public void setAdcMessages(RealmList<AdcMessage> adcMessages) {
        this.adcMessages = adcMessages;
    }

    public void setAdult(boolean isAdult) {
        this.isAdult = isAdult;
    }

    public void setCanApplyTravelDocToAllSegments(boolean canApplyTravelDocToAllSegments) {
        this.canApplyTravelDocToAllSegments = canApplyTravelDocToAllSegments;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setCprProductIdentifierDID(String cprProductIdentifierDID) {
        this.cprProductIdentifierDID = cprProductIdentifierDID;
    }

    public void setCprUniqueCustomerId(String cprUniqueCustomerId) {
        this.cprUniqueCustomerId = cprUniqueCustomerId;
    }

    public void setDestinationAddress(DestinationAddress destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmrContactInfo(EmrContactInfo emrContactInfo) {
        this.emrContactInfo = emrContactInfo;
    }

    public void setErrors(RealmList<OlssError> errors) {
        this.errors = errors;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setInterActiveError(boolean interActiveError) {
        this.interActiveError = interActiveError;
    }

    public void setOperateCompany(String operateCompany) {
        this.operateCompany = operateCompany;
    }

    public void setOverlayMessage(String overlayMessage) {
        this.overlayMessage = overlayMessage;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setPov(String pov) {
        this.pov = pov;
    }

    public void setResidentCountry(String residentCountry) {
        this.residentCountry = residentCountry;
    }

    public void setSeat(BookingSegmentSeat seat) {
        this.seat = seat;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public void setSpcialRequestDocGroup(SpecialRequestDocGroup spcialRequestDocGroup) {
        this.spcialRequestDocGroup = spcialRequestDocGroup;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public void setTicketDeclarationRequired(boolean ticketDeclarationRequired) {
        this.ticketDeclarationRequired = ticketDeclarationRequired;
    }

    public void setTicketDeclared(boolean ticketDeclared) {
        this.ticketDeclared = ticketDeclared;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Assigns isTransit without this. because the parameter is named transit, so nothing is
     * shadowed.
     */
    public void setTransit(boolean transit) {
        isTransit = transit;
    }

    public void setTravelDoc(TravelDoc travelDoc) {
        this.travelDoc = travelDoc;
    }

    public void setTravelDocGroupList(RealmList<TravelDocGroup> travelDocGroupList) {
        this.travelDocGroupList = travelDocGroupList;
    }

    public void setUsablePurposeOfVisit(RealmList<String> usablePurposeOfVisit) {
        this.usablePurposeOfVisit = usablePurposeOfVisit;
    }
}
