/*
 * Gson error model whose numeric code and type default to -1, with nested UserInfo details.
 */
package com.jallenex.cxmobile.cxServiceMeta.dataModel

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code") var code: Int = -1,
    @SerializedName("type") var type: Int = -1,
    @SerializedName("userInfo") var userInfo: UserInfo = UserInfo()
)
