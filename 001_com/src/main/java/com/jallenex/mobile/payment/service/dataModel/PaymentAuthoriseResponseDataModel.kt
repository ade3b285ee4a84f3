/*
 * Maps the payment authorisation response that Gson parses; each SerializedName fixes the JSON
 * key, so renaming a property leaves its wire name unchanged.
 */
package com.jallenex.mobile.payment.service.dataModel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PaymentAuthoriseResponseDataModel(
    @SerializedName("cppVersion")
    var cppVersion: String?,
    @SerializedName("statusCode")
    var statusCode: Int?,
    @SerializedName("resultCode")
    var resultCode: String?,
    @SerializedName("traceId")
    var traceId: String?,
    @SerializedName("formAction")
    var formAction: String?,
    @SerializedName("formTargetUrl")
    var formTargetUrl: String?,
    @SerializedName("formAttribute")
    var formAttribute: JsonObject? = null,
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("orderChangeRsp")
    var orderChangeRsp: NdcOrderChangeResponse? = null,
    @SerializedName("ancillaryOrderChangeRsp")
    var ancillaryOrderChangeRsp: AncillaryOrderChangeResponse? = null,
    @SerializedName("payWithFee")
    var payWithFee : Boolean = false,
    @SerializedName("finalAmount")
    var finalAmount: String?,
    @SerializedName("feeAmount")
    var feeAmount: String?
)
