/*
 * Lists the fare classes a voucher can belong to.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

enum class VoucherFareClass(val backendValue: String) {
    @SerializedName("F") First("F"),
    @SerializedName("J") Business("J"),
}
