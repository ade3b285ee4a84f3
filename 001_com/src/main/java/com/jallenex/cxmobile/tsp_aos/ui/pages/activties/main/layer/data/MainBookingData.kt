/*
 * The trip a launch of the booking flow starts from: origin and destination airport codes, the
 * departure date, the return date (null for a one-way trip), the cabin class code and each
 * passenger's type code ("ADT", "CHD", "INF"). It travels
 * as the MainBooking route's argument and as the home panel's shared itinerary, so it is
 * Parcelable; fields are written and read in declaration order.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data

import android.os.Parcel
import android.os.Parcelable

data class MainBookingData(
    val origin: String,
    val destination: String,
    val departureDate: String,
    val returnDate: String? = null,
    val cabinClass: String = "Y",
    val passengerTypes: List<String> = listOf("ADT"),
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeString(destination)
        parcel.writeString(departureDate)
        parcel.writeString(returnDate)
        parcel.writeString(cabinClass)
        parcel.writeStringList(passengerTypes)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainBookingData> = object : Parcelable.Creator<MainBookingData> {
            override fun createFromParcel(parcel: Parcel) = MainBookingData(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.createStringArrayList()!!)

            override fun newArray(size: Int): Array<MainBookingData?> = arrayOfNulls(size)
        }
    }
}
