package com.jallenex.mobile.core.data

import java.io.Serializable

/** The office numbers of one region (DataType.OFFICE). */
data class MetadataContactNumberModel(var local: String? = null, var international: String? = null) : Serializable
