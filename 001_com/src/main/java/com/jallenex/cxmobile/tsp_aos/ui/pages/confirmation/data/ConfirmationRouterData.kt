/*
 * What the confirmation page of a paid booking shows: the booking reference, the e-mail the
 * confirmation goes to, the card vendor code, the customer id and whether the fare is flexible.
 * The payment summary builds it in this order; it travels as the Confirmation route's argument, so
 * it is Parcelable (the flag as an int).
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.confirmation.data

import android.os.Parcel
import android.os.Parcelable

data class ConfirmationRouterData(
    val bookingID: String,
    val email: String,
    val creditCardVendorCode: String,
    val customerId: String,
    val isFlex: Boolean,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingID)
        parcel.writeString(email)
        parcel.writeString(creditCardVendorCode)
        parcel.writeString(customerId)
        parcel.writeInt(if (isFlex) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmationRouterData> = object : Parcelable.Creator<ConfirmationRouterData> {
            override fun createFromParcel(parcel: Parcel) = ConfirmationRouterData(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<ConfirmationRouterData?> = arrayOfNulls(size)
        }
    }
}
