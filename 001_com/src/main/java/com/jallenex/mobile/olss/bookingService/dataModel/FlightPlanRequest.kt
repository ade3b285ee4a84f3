/*
 * Carries the flight and passenger details sent to ask for a flight plan, serialized by Gson under
 * the shown field names.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is mutable and has a default, so a request can start empty and be filled in step
 * by step; unset strings stay empty rather than null, and standby starts false.
 */
data class FlightPlanRequest(
	@SerializedName("operateCompany")
	var operateCompany: String = "",
	@SerializedName("originPort")
	var originPort: String = "",
	@SerializedName("destPort")
	var destPort: String = "",
	@SerializedName("operateFlightNumber")
	var operateFlightNumber: String = "",
	@SerializedName("date")
	var date: String = "",
	@SerializedName("bookingType")
	var bookingType: String = "",
	@SerializedName("standby")
	var standby: Boolean = false,
	@SerializedName("cabinClass")
	var cabinClass: String = "",
	@SerializedName("memberTier")
	var memberTier: String = "",
	@SerializedName("flightOrder")
	var flightOrder: String = "",
	@SerializedName("source")
	var source: String = "") : Serializable {
	/**
	 * Pinning serialVersionUID lets serialized requests survive recompilation of this class.
	 */
	companion object {
		private const val serialVersionUID = -1502004185286359308L
	}
}
