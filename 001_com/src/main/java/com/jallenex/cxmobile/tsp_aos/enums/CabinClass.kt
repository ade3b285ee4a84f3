/*
 * Describes a cabin class by a string key for its label, a one-letter class code, a numeric
 * request code and two color resources. The companion holds four fixed instances: economy, premium
 * economy, business and first. Two lookups map either code back to one of these instances.
 * Parcelable support writes and reads the same five fields. Because this is a plain class, an
 * instance rebuilt from a parcel is a new object and not equal to the shared instance it came
 * from.
 */
package com.jallenex.cxmobile.tsp_aos.enums

import android.os.Parcel
import android.os.Parcelable
import com.jallenex.tsp.R
import com.jallenex.mobile.handlers.LocalizedStrings as StringResources

class CabinClass(
    private val textKey: String,
    val classType: String,
    val requestType: String,
    val textColorId: Int,
    val bgColorId: Int
): Parcelable {

    /**
     * The label is looked up through StringResources on every read and is never cached.
     */
    val text: String
        get() = StringResources.getString(textKey)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: three strings, then the text
     * color and the background color.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textKey)
        parcel.writeString(classType)
        parcel.writeString(requestType)
        parcel.writeInt(textColorId)
        parcel.writeInt(bgColorId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CabinClass> = object : Parcelable.Creator<CabinClass> {
            // A null string in the parcel makes the !! throw a NullPointerException instead of
            // building a partial object.
            override fun createFromParcel(parcel: Parcel): CabinClass {
                return CabinClass(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CabinClass?> {
                return arrayOfNulls(size)
            }
        }

        private val ECONOMY = CabinClass(
            "tsp.mobile.common.economy",
            "Y",
            "5",
            R.color.fare_class_economy_text_color,
            R.color.fare_class_economy_color_bg
        )

        val economy: CabinClass
            get() = ECONOMY

        private val PREMIUM_ECONOMY = CabinClass(
            "tsp.mobile.common.premium",
            "W",
            "4",
            R.color.fare_class_premium_economy_text_color,
            R.color.fare_class_premium_economy_color_bg
        )

        val premiumEconomy: CabinClass
            get() = PREMIUM_ECONOMY

        private val BUSINESS = CabinClass(
            "tsp.mobile.common.business",
            "C",
            "2",
            R.color.fare_class_business_text_color,
            R.color.fare_class_business_color_bg
        )

        val business: CabinClass
            get() = BUSINESS

        private val FIRST = CabinClass(
            "tsp.mobile.common.first",
            "F",
            "1",
            R.color.fare_class_first_text_color,
            R.color.fare_class_first_color_bg
        )

        val first: CabinClass
            get() = FIRST


        /**
         * Compares exact, case-sensitive strings; for example, "4" returns premiumEconomy and "3"
         * returns null.
         */
        fun findByRequestType(requestType: String): CabinClass? {
            return when (requestType) {
                economy.requestType -> {
                    economy
                }

                premiumEconomy.requestType -> {
                    premiumEconomy
                }

                business.requestType -> {
                    business
                }

                first.requestType -> {
                    first
                }

                else -> {
                    null
                }
            }
        }

        fun findByClassType(code: String): CabinClass? {
            // Matching ignores case, so "c" and "C" both return business, and "M" returns economy
            // just like "Y".
            return when (code.lowercase()) {
                "m", economy.classType.lowercase() -> {
                    economy
                }

                premiumEconomy.classType.lowercase() -> {
                    premiumEconomy
                }

                business.classType.lowercase() -> {
                    business
                }

                first.classType.lowercase() -> {
                    first
                }

                else -> {
                    null
                }
            }
        }
    }
}
