/*
 * Describes the JSON body of an order change request, which Gson writes under the key named in
 * each annotation. The body nests order, payment and amount objects and holds lists of flights and
 * passengers. Callers build it with the empty constructor and then set the mutable properties. The
 * two list entry types are immutable and take every value when they are created.
 */
package com.jallenex.mobile.payment.service.dataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TspOrderChangeRequestBody : Serializable {

    /**
     * Every default is a blank string, an empty list or a new nested object, so an untouched body
     * still writes every key with empty values instead of leaving keys out.
     */
    @SerializedName("merchantReference")
    var merchantReference: String = ""
    @SerializedName("traceId")
    var traceId: String = ""
    @SerializedName("order")
    var order: TspOrderChangeOrder = TspOrderChangeOrder()
    @SerializedName("paymentInfo")
    var paymentInfo: TspOrderChangePaymentInfo = TspOrderChangePaymentInfo()
    @SerializedName("requestFlightInfo")
    var requestFlightInfo: List<TspRequestFlightInfo> = listOf()
    @SerializedName("paxList")
    var paxList: List<TspPax> = listOf()


    companion object {
        // The ID is fixed so Java serialization keeps the same stream form when fields change.
        private const val serialVersionUID: Long = 4719238269800631980L
    }

    class TspOrderChangeOrder {
        @SerializedName("orderID")
        var orderID: String = ""
        @SerializedName("airline")
        var airline: String = ""
    }

    class TspOrderChangePaymentInfo {
        @SerializedName("paymentInfoID")
        var paymentInfoID: String = ""
        @SerializedName("amount")
        var amount: TspOrderChangeAmount = TspOrderChangeAmount()
        @SerializedName("typeCode")
        var typeCode: String = ""

    }

    /**
     * A total of 120.5 is written as {"value":120.5,"code":...}, with the code string placed
     * beside the number.
     */
    class TspOrderChangeAmount {
        @SerializedName("value")
        var value: Double = 0.0
        @SerializedName("code")
        var code: String = ""
    }

    /**
     * All three values are required constructor arguments, and as a data class it compares entries
     * by value.
     */
    data class TspRequestFlightInfo(
        @SerializedName("flightOrigin")
        val flightOrigin: String,
        @SerializedName("flightDestination")
        val flightDestination: String,
        @SerializedName("flightDate")
        val flightDate: String
    )

    /**
     * Each passenger entry is built whole, with no defaults.
     */
    data class TspPax(
        @SerializedName("paxRefID")
        val paxRefID: String,
        @SerializedName("paxType")
        val paxType: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("familyName")
        val familyName: String,
        @SerializedName("givenName")
        val givenName: String,
        @SerializedName("email")
        val email: String
    )

}
