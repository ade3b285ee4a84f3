package com.jallenex.mobile.core.data

import java.io.Serializable

/** One phone number of an office: the text shown and the number dialled (a tel: link). */
data class DialNumberModel(var display: String? = null, var dial: String? = null) : Serializable
