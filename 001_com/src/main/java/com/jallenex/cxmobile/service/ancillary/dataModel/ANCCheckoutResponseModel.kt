package com.jallenex.cxmobile.service.ancillary.dataModel

import com.google.gson.annotations.SerializedName

/** The order created for the cart (to be paid), and the cart as it stands after checkout. */
data class ANCCheckoutResponseModel(
    @SerializedName("orderCreateInfo")
    val orderCreateInfo: AncillaryOrderCreateResponse?,
    @SerializedName("cartInfo")
    val cartInfo: ANCCartResponseModel?
)
