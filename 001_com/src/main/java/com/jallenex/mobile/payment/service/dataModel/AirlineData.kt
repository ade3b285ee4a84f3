package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** Airline data the payment platform passes on to the card scheme with a payment. */
class AirlineData : Serializable
