package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** Airline data the payment platform passes on to the card scheme with a payment. */
class AirlineData : Serializable {
    var airlineLegDetails: List<AirlineLegDetails?>? = null
    var airlinePassengerDetails: AirlinePassengerDetails? = null
}

/** One flight leg of the airline data. */
class AirlineLegDetails : Serializable {
    var departAirport: String? = null
    var destinationCode: String? = null
    var dateOfTravel: String? = null
    var carrierCode: String? = null
    var flightNumber: Int? = null
    var stopOverCode: String? = null
    var classOfTravel: String? = null
}

/** The passenger and ticket of the airline data. */
class AirlinePassengerDetails : Serializable {
    var airlineDesignatorCode: String? = null
    var airlineCode: String? = null
    var pnr: String? = null
    var customerReferenceNumber: String? = null
    var spnr: String? = null
    var ticketNumber: String? = null
    var ticketIssueAddress: String? = null
    var travelAgencyCode: String? = null
    var passengerName: String? = null
}
