/*
 * Holds a mobile number's three parts as strings, filled by Gson from the object under
 * MemberDetails' mobilePhone key.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MobilePhone : Serializable {

    @SerializedName("countryCode")
    lateinit var countryCode: String

    @SerializedName("areaCode")
    lateinit var areaCode: String

    @SerializedName("number")
    lateinit var number: String

    /**
     * Reads all three lateinit fields, so it throws if any was never set.
     */
    override fun toString(): String {
        return "MobilePhone{" +
                "countryCode='" + countryCode + '\''.toString() +
                ", areaCode='" + areaCode + '\''.toString() +
                ", number='" + number + '\''.toString() +
                '}'.toString()
    }
}
