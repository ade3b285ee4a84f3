/*
 * Gson-mapped reply to a member account-detail request, carrying errors, profile, status code and
 * expiry time, each null when absent from the JSON.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import com.google.gson.annotations.SerializedName
import com.orhanobut.logger.Logger

import java.util.ArrayList

import com.jallenex.cxmobile.cxServiceProfile.utils.ProfileStaticValues.LOADING_STATE

data class LrpMemberAccountDetailResponseDataModel(
        @SerializedName("errors")
        val errors: ArrayList<ClsError>?,
        @SerializedName("profile")
        val profile: Profile?,
        @SerializedName("statusCode")
        val statusCode: String?,
        @SerializedName("expiryTime")
        val expiryTime: Long?) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var loadingState: LOADING_STATE = LOADING_STATE.NONE
        set(value) {
            field = value
            // Logs every assignment, even when the value is unchanged.
            Logger.d(" loading state: $value")
        }
}
