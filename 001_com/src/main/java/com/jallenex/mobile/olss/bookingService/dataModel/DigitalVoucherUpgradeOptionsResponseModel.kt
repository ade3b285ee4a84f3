/*
 * Wraps one optional upgrade-eligibility object for Gson mapping, and it stays null when the JSON
 * lacks that field.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DigitalVoucherUpgradeOptionsResponseModel(
    @SerializedName("digitalVoucherUpgradeEligibility")
    var digitalVoucherUpgradeEligibility: DigitalVoucherUpgradeEligibility? = null
) : Serializable {
	companion object {
		/**
		 * A fixed serialVersionUID keeps Java-serialized copies readable across builds of this
		 * class.
		 */
		private const val serialVersionUID = -7413521745335893468L
	}
}
