/*
 * Holds an airline's name and url, both null until set.
 */
package com.jallenex.mobile.core.data

import java.io.Serializable

data class MetadataAirlineDetailModel(var name: String? = null, var url: String? = null) : Serializable
