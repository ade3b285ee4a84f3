/*
 * Holds the flags and texts that describe a flight-search error, and flattens them into a Parcel
 * so they can pass between Android components. The two booleans go first as ints, then the four
 * strings in declaration order. The companion creator reads them back in that same order.
 */
package com.jallenex.cxmobile.tsp_aos.models

import android.os.Parcel
import android.os.Parcelable

data class SearchFlightErrorModel (
    val isNoAvailableFlight : Boolean = false,
    val isPaymentGatewayBlocked : Boolean = false,
    val message : String = "",
    val favoriteFlightFlowErrorMessage : String = "",
    val popupTitle : String = "",
    val popupMessage : String = ""
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as ints 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isNoAvailableFlight) 1 else 0)
        parcel.writeInt(if (isPaymentGatewayBlocked) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(favoriteFlightFlowErrorMessage)
        parcel.writeString(popupTitle)
        parcel.writeString(popupMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchFlightErrorModel> {
        override fun createFromParcel(parcel: Parcel): SearchFlightErrorModel {
            // The reads must follow the writeToParcel order exactly: two flag ints, then message,
            // favorite-flow message, popup title and popup message. The !! relies on every string
            // having been written non-null, which the non-null properties ensure.
            return SearchFlightErrorModel(parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchFlightErrorModel?> {
            return arrayOfNulls(size)
        }
    }
}
