package com.jallenex.mobile.core.data

import java.io.Serializable

/** The destinations served from one origin (DataType.ODPAIR). */
data class MetadataDestinationModel(var destinations: List<String>? = null) : Serializable
