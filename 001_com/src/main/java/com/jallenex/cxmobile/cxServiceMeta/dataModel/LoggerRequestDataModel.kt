/*
 * Logger payload made of a type label plus content of any type, both empty strings by default.
 */
package com.jallenex.cxmobile.cxServiceMeta.dataModel

import com.google.gson.annotations.SerializedName

internal class LoggerRequestDataModel(
        @SerializedName("type")
        var type: String = "",

        @SerializedName("content")
        var content: Any = "",
)
