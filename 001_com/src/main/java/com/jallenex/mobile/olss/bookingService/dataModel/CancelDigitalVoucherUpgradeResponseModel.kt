/*
 * Carries the outcome of cancelling a digital voucher upgrade: a success flag plus any errors
 * returned with it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All properties have defaults, so an absent "errors" key yields an empty list and an absent flag
 * false.
 */
data class CancelDigitalVoucherUpgradeResponseModel(
        @SerializedName("success")
        var success: Boolean = false,
        @SerializedName("errors")
        var errors: List<OlssError> = listOf()
) : Serializable {
    companion object {
        private const val serialVersionUID = 5483228732735436893L
    }
}
