package com.jallenex.mobile.core.data

import java.io.Serializable

/** One option of a translated selector list: the label shown and the value sent. */
data class SelectorModel(var label: String? = null, var value: String? = null, var isSelected: Boolean = false) : Serializable
