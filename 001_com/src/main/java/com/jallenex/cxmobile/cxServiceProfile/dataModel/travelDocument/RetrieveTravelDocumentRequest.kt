/*
 * Identifies whose travel documents to fetch, by member id or username, together with the calling
 * application's name and a correlation id; all three are required.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelDocument

import com.google.gson.annotations.SerializedName

data class RetrieveTravelDocumentRequest(
    @SerializedName("memberIdOrUsername")
    val memberIdOrUsername: String,
    @SerializedName("applicationName")
    val applicationName: String,
    @SerializedName("correlationId")
    val correlationId: String
)
