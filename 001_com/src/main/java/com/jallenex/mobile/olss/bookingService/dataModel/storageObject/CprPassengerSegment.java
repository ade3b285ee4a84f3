/*
 * Holds one passenger's state on one flight segment as a serializable bean: seat, check-in flags,
 * boarding-pass and product identifiers, and an error list. Most setters only store a value.
 * setSelected and setCheckInStandBy also recompute a derived check-in status from the checkedIn,
 * checkInStandBy and canCheckIn flags, so those flags must be set before either of these two
 * setters runs. The status is kept as the enum constant's string form and converted back to a
 * PaxCheckInStatus on every read.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.storageObject;

import com.jallenex.mobile.olss.bookingService.dataModel.PaxCheckInStatus;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing an instance also writes the errors list and its elements, so every OlssError placed
 * in it must be serializable at runtime.
 */
public class CprPassengerSegment implements Serializable {
	/**
	 * Fixed UID, so previously serialized instances still deserialize; changing it makes them fail
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 2967153228758857799L;
	private String passengerId;
	private String passengerType;
	private String segmentId;
	private String parentId;
	private String seatNumber;
	private String originalSeatNumber;
	private String displayCabinClassPreference;
	/**
	 * Holds a PaxCheckInStatus constant's string form and stays null until setCheckInStatus,
	 * setSelected or setCheckInStandBy writes it.
	 */
	private String checkInStatus;
	private String securityNumber;
	private String applePassNumber;

	private boolean isSelected;
	private boolean isAdult;
	private boolean canCheckIn;
	private boolean checkInStandBy;
	private boolean inhibitChangeSeat;
	private boolean inhibitCancelCheckIn;
	private boolean seatAutoAssigned;
	private boolean checkedIn;		
	
	private String cprProductIdentifierDID;
	private String cprProductIdentifierJID;
	private String cprBoardingPassCode;
	private String cprUniqueCustomerId;
	private String regradedCabinClass;
	
	/**
	 * Starts as an empty list from the constructor, so it is non-null on a fresh object; only
	 * setErrors can replace it, with any list or null.
	 */
	private List<OlssError> errors;
	
	public CprPassengerSegment(){
		super();
		this.errors = new ArrayList<OlssError>();
	}	
	
	
	


	/**
	 * Checked-in or standby takes precedence over canCheckIn. For example, checkedIn false,
	 * checkInStandBy true and canCheckIn false gives CHECKED_IN, and all three false gives
	 * CANNOT_CHECK_IN. It is called only from setCheckInStandBy and setSelected, so changing
	 * checkedIn or canCheckIn alone leaves the stored status as it was.
	 */
	private void updateCheckInStatus(){
		if(checkedIn || checkInStandBy){
			setCheckInStatus(PaxCheckInStatus.CHECKED_IN);
		}else{
			if(canCheckIn){
				setCheckInStatus(PaxCheckInStatus.CAN_CHECK_IN);
			}else{
				setCheckInStatus(PaxCheckInStatus.CANNOT_CHECK_IN);
			}
		}
	}
	
	public String getApplePassNumber() {
		return applePassNumber;
	}


	public boolean getCanCheckIn() {
		return canCheckIn;
	}
	public boolean getCheckInStandBy() {
		return checkInStandBy;
	}
	public PaxCheckInStatus getCheckInStatus() {
		// Enum.valueOf throws NullPointerException while no status has been stored. The only
		// writer stores the constant's toString(), which matches a constant name unless
		// PaxCheckInStatus overrides toString.
		return PaxCheckInStatus.valueOf(this.checkInStatus);
	}

	public boolean getCheckedIn() {
		return checkedIn;
	}
	public String getCprBoardingPassCode() {
		return cprBoardingPassCode;
	}
	
	public String getCprProductIdentifierDID() {
		return cprProductIdentifierDID;
	}

	public String getCprProductIdentifierJID() {
		return cprProductIdentifierJID;
	}

	public String getCprUniqueCustomerId() {
		return cprUniqueCustomerId;
	}
	
	public String getDisplayCabinClassPreference() {
		return displayCabinClassPreference;
	}
	public List<OlssError> getErrors() {
		// Returns the live list rather than a copy, so errors a caller adds become part of this
		// object's state.
		return errors;
	}
	
	public String getOriginalSeatNumber() {
		return originalSeatNumber;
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
	public String getRegradedCabinClass() {
		return regradedCabinClass;
	}

	public String getSeatNumber() {
		return seatNumber;
	}
	
	public String getSecurityNumber() {
		return securityNumber;
	}
	
	public String getSegmentId() {
		return segmentId;
	}
	
	public boolean isAdult() {
		return isAdult;
	}
	
	public boolean isInhibitCancelCheckIn() {
		return inhibitCancelCheckIn;
	}
	public boolean isInhibitChangeSeat() {
		return inhibitChangeSeat;
	}

	/**
	 * Reads the same field as isAdult(). setAdult and setIsAdult likewise both write isAdult, so
	 * either name pair can be used.
	 */
	public boolean isIsAdult() {
		return isAdult;
	}



	public boolean isSeatAutoAssigned() {
		return seatAutoAssigned;
	}
	
	
	public boolean isSelected() {
		return isSelected;
	}

	
	public void setAdult(boolean isAdult) {
		this.isAdult = isAdult;
	}

	
	public void setApplePassNumber(String applePassNumber) {
		this.applePassNumber = applePassNumber;
	}

	/**
	 * Does not refresh the derived status; call setSelected or setCheckInStandBy afterwards for
	 * the new value to take effect.
	 */
	public void setCanCheckIn(boolean canCheckIn) {
		this.canCheckIn = canCheckIn;
	}
	public void setCheckInStandBy(boolean checkInStandBy) {
		this.checkInStandBy = checkInStandBy;
		// Recomputes right after storing the flag, using checkedIn and canCheckIn as they stand at
		// this moment.
		updateCheckInStatus();
	}
	public void setCheckInStatus(PaxCheckInStatus checkInStatus) {
		// Calling toString on a null argument throws NullPointerException. An explicit value set
		// here is overwritten by the next setSelected or setCheckInStandBy call.
		this.checkInStatus = checkInStatus.toString();
	}

	public void setCheckedIn(boolean isCheckedIn) {
		// Like setCanCheckIn, this leaves the stored status untouched until setSelected or
		// setCheckInStandBy runs.
		this.checkedIn = isCheckedIn;
	}
	public void setCprBoardingPassCode(String cprBoardingPassCode) {
		this.cprBoardingPassCode = cprBoardingPassCode;
	}

	public void setCprProductIdentifierDID(String cprProductIdentifierDID) {
		this.cprProductIdentifierDID = cprProductIdentifierDID;
	}

	public void setCprProductIdentifierJID(String cprProductIdentifierJID) {
		this.cprProductIdentifierJID = cprProductIdentifierJID;
	}

	public void setCprUniqueCustomerId(String cprUniqueCustomerId) {
		this.cprUniqueCustomerId = cprUniqueCustomerId;
	}

	public void setDisplayCabinClassPreference(String displayCabinClassPreference) {
		this.displayCabinClassPreference = displayCabinClassPreference;
	}

	public void setErrors(List<OlssError> errors) {
		this.errors = errors;
	}
	
	public void setInhibitCancelCheckIn(boolean inhibitCancelCheckIn) {
		this.inhibitCancelCheckIn = inhibitCancelCheckIn;
	}

	public void setInhibitChangeSeat(boolean inhibitChangeSeat) {
		this.inhibitChangeSeat = inhibitChangeSeat;
	}

	public void setIsAdult(boolean isAdult) {
		this.isAdult = isAdult;
	}


	public void setOriginalSeatNumber(String originalSeatNumber) {
		this.originalSeatNumber = originalSeatNumber;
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

	public void setRegradedCabinClass(String regradedCabinClass) {
		this.regradedCabinClass = regradedCabinClass;
	}
	
	
	public void setSeatAutoAssigned(boolean seatAutoAssigned) {
		this.seatAutoAssigned = seatAutoAssigned;
	}
	
	
	public void setSeatNumber(String seatNumber) {
		this.seatNumber = seatNumber;
	}
	
	public void setSecurityNumber(String securityNumber) {
		this.securityNumber = securityNumber;
	}
	
	public void setSegmentId(String segmentId) {
		this.segmentId = segmentId;
	}
	
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
		// The selection flag itself plays no part in the derivation; calling this method is what
		// refreshes the status from the three check-in flags.
		updateCheckInStatus();
	}
}
