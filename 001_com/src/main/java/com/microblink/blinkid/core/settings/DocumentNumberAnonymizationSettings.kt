/*
 * Holds how many leading and trailing digits of a document number stay visible. The two counts are
 * parcelled as one byte each, prefix first, and are read back in that same order.
 */
package com.microblink.blinkid.core.settings

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the settings for anonymizing the document number on the scanned document.
 */
data class DocumentNumberAnonymizationSettings(

    /**
     * The number of visible prefix digits.
     */
    val prefixDigitsVisible: UByte,

    /**
     * The number of visible suffix digits.
     */
    val suffixDigitsVisible: UByte
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // toByte keeps the low 8 bits, so counts from 128 to 255 are written as negative bytes.
        // toUByte on read maps them back, so 200 is written as -56 and restored as 200.
        parcel.writeByte(prefixDigitsVisible.toByte())
        parcel.writeByte(suffixDigitsVisible.toByte())
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DocumentNumberAnonymizationSettings> {
            // The reads must follow the order used in writeToParcel, prefix then suffix.
            override fun createFromParcel(parcel: Parcel) = DocumentNumberAnonymizationSettings(
                prefixDigitsVisible = parcel.readByte().toUByte(),
                suffixDigitsVisible = parcel.readByte().toUByte()
            )

            override fun newArray(size: Int): Array<out DocumentNumberAnonymizationSettings?> = arrayOfNulls(size)
        }
    }
}
