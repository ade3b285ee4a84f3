/*
 * Carries a fare reference and a flight reference through plain getters and setters, and exposes
 * three public string constants whose values equal their own names.
 */
package com.jallenex.mobile.dataModel.bookingPanel.requestBody;

import java.io.Serializable;

public class SelectFlightQuoteRequestModel implements Serializable {
	private String fareRef;
	private String flightRef;
	/**
	 * Constants are static, so they are not part of the serialized state; each value is spelled
	 * exactly like its name, e.g. outbound holds "outbound".
	 */
	public static final String outbound = "outbound";
	public static final String inbound  = "inbound";
	public static final String cabinClass  = "cabinClass";

	public String getFareRef() {
		return fareRef;
	}

	public String getFlightRef() {
		return flightRef;
	}

	public void setFareRef(String fareRef) {
		this.fareRef = fareRef;
	}

	public void setFlightRef(String flightRef) {
		this.flightRef = flightRef;
	}
}
