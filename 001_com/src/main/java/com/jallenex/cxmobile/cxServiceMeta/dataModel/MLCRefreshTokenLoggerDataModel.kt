/*
 * Holds two AuthStateDetails that Gson maps as newAuthState and originAuthState, each defaulting
 * to an empty instance.
 */
package com.jallenex.cxmobile.cxServiceMeta.dataModel

import com.google.gson.annotations.SerializedName

data class MLCRefreshTokenLoggerDataModel(
    @SerializedName("newAuthState") var newAuthState: AuthStateDetails = AuthStateDetails(),
    @SerializedName("originAuthState") var originAuthState: AuthStateDetails = AuthStateDetails()
)
