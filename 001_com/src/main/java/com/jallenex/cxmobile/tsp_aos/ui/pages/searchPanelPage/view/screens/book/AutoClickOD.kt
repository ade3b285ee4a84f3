package com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book

import android.os.Parcel
import android.os.Parcelable

/**
 * Which field of the booking panel opens by itself when the panel shows: none, the origin or
 * the destination picker.
 */
enum class AutoClickOD : Parcelable {
    NO_CLICK,
    ORIGIN,
    DESTINATION;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoClickOD> {
            override fun createFromParcel(source: Parcel): AutoClickOD = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<AutoClickOD?> = arrayOfNulls(size)
        }
    }
}
