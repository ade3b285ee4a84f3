/*
 * Describes a match on country, region and document type, any of which may be null, and carries it
 * across Android parcels. Each field is written as an int flag, 0 for null and 1 otherwise,
 * followed by the enum constant's name when present. CREATOR reads the values back in the same
 * country, region, type order and restores each one with valueOf. Writer and reader must stay in
 * step, so adding, removing or reordering a field needs matching changes in both.
 */
package com.microblink.blinkid.core.settings

import android.os.Parcel
import android.os.Parcelable
import classinfo.Country
import classinfo.DocumentType
import classinfo.Region

data class DocumentFilter(
    val country: Country? = null,
    val region: Region? = null,
    val type: DocumentType? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * For example, a filter with only type set writes 0, 0, 1 and then the type's name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(country.name)
        }

        if (region == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(region.name)
        }

        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentFilter> = object : Parcelable.Creator<DocumentFilter> {
            override fun createFromParcel(parcel: Parcel): DocumentFilter {
                // valueOf throws if the stored name is not a constant of the enum being read, and
                // !! throws if the string read is null.
                val country = if (parcel.readInt() == 0) null
                else Country.valueOf(parcel.readString()!!)

                val region = if (parcel.readInt() == 0) null
                else Region.valueOf(parcel.readString()!!)

                val type = if (parcel.readInt() == 0) null
                else DocumentType.valueOf(parcel.readString()!!)

                return DocumentFilter(
                    country = country,
                    region = region,
                    type = type,
                )
            }

            override fun newArray(size: Int): Array<out DocumentFilter?> = arrayOfNulls(size)
        }
    }

}
