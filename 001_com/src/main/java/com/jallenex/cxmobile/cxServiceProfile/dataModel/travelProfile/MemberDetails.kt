/*
 * Holds a member's profile as read from JSON by Gson, with each field bound to the key named in
 * its SerializedName annotation and the phone kept as a nested MobilePhone object. Serializable
 * lets instances go through Java serialization, which works here because MobilePhone is
 * Serializable too.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MemberDetails : Serializable {

    /**
     * Every field is lateinit, so reading one whose key was missing from the JSON throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("memberID")
    lateinit var memberID: String

    @SerializedName("username")
    lateinit var username: String

    @SerializedName("title")
    lateinit var title: String

    @SerializedName("gender")
    lateinit var gender: String

    @SerializedName("familyName")
    lateinit var familyName: String

    @SerializedName("givenName")
    lateinit var givenName: String

    @SerializedName("nationality")
    lateinit var nationality: String

    @SerializedName("dateOfBirth")
    lateinit var dateOfBirth: String

    /**
     * Built from a nested JSON object rather than a plain string.
     */
    @SerializedName("mobilePhone")
    lateinit var mobilePhone: MobilePhone

    @SerializedName("email")
    lateinit var email: String

    /**
     * Reads every field, so it throws if any is unset; mobilePhone prints via
     * MobilePhone.toString, and it and email appear without quotes.
     */
    override fun toString(): String {
        return "MemberDetails{" +
                "memberID='" + memberID + '\''.toString() +
                ", username='" + username + '\''.toString() +
                ", title='" + title + '\''.toString() +
                ", gender='" + gender + '\''.toString() +
                ", familyName='" + familyName + '\''.toString() +
                ", givenName='" + givenName + '\''.toString() +
                ", nationality='" + nationality + '\''.toString() +
                ", dateOfBirth='" + dateOfBirth + '\''.toString() +
                ", mobilePhone=" + mobilePhone +
                ", email=" + email +
                '}'.toString()
    }
}
