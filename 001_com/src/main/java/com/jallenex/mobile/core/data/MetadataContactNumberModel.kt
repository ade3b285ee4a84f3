package com.jallenex.mobile.core.data

import java.io.Serializable

/** The office numbers of one region (DataType.OFFICE): local and international ones. */
data class MetadataContactNumberModel(var local: List<DialNumberModel>? = null, var international: List<DialNumberModel>? = null) : Serializable
