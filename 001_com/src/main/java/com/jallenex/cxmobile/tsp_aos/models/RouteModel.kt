/*
 * Carries a route and an argument of any type across Android parcels such as Intent extras. The
 * route travels by its enum name and is rebuilt with valueOf, so the creator must read the name
 * first and the argument second, matching the write order.
 */
package com.jallenex.cxmobile.tsp_aos.models

import route.RouteType
import android.os.Parcel
import android.os.Parcelable

data class RouteModel<T>(
    val route: RouteType,
    val argument: T,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(route.name)
        // writeValue accepts only types Parcel knows, such as primitives, strings, Parcelables and
        // Serializables, and throws at write time for anything else.
        parcel.writeValue(argument)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteModel<*>> = RouteModelCreator()
    }

    class RouteModelCreator : Parcelable.Creator<RouteModel<*>> {

        override fun createFromParcel(parcel: Parcel): RouteModel<*> {
            // The type parameter is not kept in the parcel, so the result is RouteModel<*>.
            return RouteModel(RouteType.valueOf(parcel.readString()!!), parcel.readValue(RouteModel::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<RouteModel<*>?> {
            return arrayOfNulls(size)
        }
    }

}
