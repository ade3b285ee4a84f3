/*
 * Gson-mapped, Serializable member name holding embossed, family and given names, naming
 * convention and title, each null when absent from the JSON.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MemberName(
        @SerializedName("embossedName")
        val embossedName: String?,
        @SerializedName("familyName")
        val familyName: String?,
        @SerializedName("givenName")
        val givenName: String?,
        @SerializedName("namingConvention")
        val namingConvention: String?,
        @SerializedName("title")
        val title: String?) : Serializable {
    companion object {
        /**
         * Fixed serialization version; changing it makes instances serialized before the change
         * fail to deserialize.
         */
        private const val serialVersionUID = -6194180523625530068L
    }
}
