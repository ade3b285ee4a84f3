/*
 * Maps a flight plan reply from JSON into a title, airport details and a list of actions.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FlightPlanResponse(
	@SerializedName("title")
	var title: String,
	@SerializedName("airportInfo")
	var airportInfo: AirportInfo,
	@SerializedName("actions")
	var actions: List<ActionItem>) : Serializable {
	/**
	 * A fixed serialVersionUID keeps Java-serialized responses compatible when this class is
	 * rebuilt.
	 */
	companion object {
		private const val serialVersionUID = 7910135822450549750L
	}
}
