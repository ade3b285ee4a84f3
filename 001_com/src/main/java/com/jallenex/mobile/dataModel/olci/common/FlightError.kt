package com.jallenex.mobile.dataModel.olci.common

import java.io.Serializable

/** An error check-in reports for a passenger's flight (its callers only hold the list). */
class FlightError : Serializable
