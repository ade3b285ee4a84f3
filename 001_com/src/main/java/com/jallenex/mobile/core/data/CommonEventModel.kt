package com.jallenex.mobile.core.data

import java.io.Serializable

/** One analytics event as the trackers send it. */
data class CommonEventModel(
    var id: String? = null,
    var category: String? = null,
    var action: String? = null,
    var label: String? = null,
    var value: String? = null,
) : Serializable
