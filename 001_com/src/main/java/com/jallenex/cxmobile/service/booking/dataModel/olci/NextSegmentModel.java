/*
 * Holds the departing and arrival city names of a following flight segment as a serializable pair;
 * both stay null until their setters are called.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

public class NextSegmentModel implements Serializable {

	private String arrivalCity;
	private String departingCity;

	public String getArrivalCity() {
		return arrivalCity;
	}

	public String getDepartingCity() {
		return departingCity;
	}

	public void setArrivalCity(String arrivalCity) {
		this.arrivalCity = arrivalCity;
	}

	public void setDepartingCity(String departingCity) {
		this.departingCity = departingCity;
	}
}
