/*
 * The JSON key loungePassQRCodeList maps to the differently cased property loungePassQrCodeList.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

data class ClaimVoucherResponse(
    @SerializedName("loungePassQRCodeList") val loungePassQrCodeList: List<LoungePassQrCode>
)
