/*
 * Pairs a DocumentFilter with a list of DetailedFieldType and parcels both by delegating to their
 * own writers. The filter's data is written inline, followed by a count and then each field's
 * data. createFromParcel reads them back in that order, calling DocumentFilter.CREATOR directly,
 * so no class name is stored before either part.
 */
package com.microblink.blinkid.core.settings

import android.os.Parcel
import android.os.Parcelable

/**
 * Pairs a document filter with the fields that apply to documents matching it.
 */
data class DocumentRules(

    /**
     * The document filter for matching the document.
     */
    val documentFilter : DocumentFilter,

    /**
     * The fields that apply to documents matching the filter.
     */
    val fields: List<DetailedFieldType>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write DocumentFilter
        documentFilter.writeToParcel(parcel, flags)

        // Write FieldTypes
        parcel.writeInt(fields.size)
        // The elements have no separators, so reading works only if DetailedFieldType.CREATOR
        // consumes exactly what its writeToParcel wrote.
        fields.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentRules> = object : Parcelable.Creator<DocumentRules> {
            override fun createFromParcel(parcel: Parcel): DocumentRules {
                // Read DocumentFilter
                val documentFilter = DocumentFilter.CREATOR.createFromParcel(parcel)

                // Read FieldTypes
                val fieldsSize = parcel.readInt()
                // The count read back sizes the list up front. An empty list is written as 0 and
                // reads back as an empty ArrayList.
                val fields = ArrayList<DetailedFieldType>(fieldsSize)
                repeat(fieldsSize) {
                    fields.add(DetailedFieldType.CREATOR.createFromParcel(parcel))
                }

                return DocumentRules(
                    documentFilter = documentFilter,
                    fields = fields
                )
            }

            override fun newArray(size: Int): Array<out DocumentRules?> = arrayOfNulls(size)
        }
    }
}
