/*
 * Holds the Gson-parsed result of a check: a nullable pass flag plus any error entries, both null
 * when absent.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.singleToken

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TdCheckResponseModel(
    @SerializedName("checkResult")
    @Expose
    var checkResult: Boolean? = null,

    @SerializedName("errors")
    @Expose
    var errors: List<SingleTokenErrorModel>? = null,

    ) : Serializable {
    companion object {
        /**
         * Fixed so that Java serialization does not derive the version from the class shape.
         */
        private const val serialVersionUID: Long = 8740286919382530021L
    }
}
