package com.jallenex.mobile.core.data

import java.io.Serializable

data class CityModel(var code: String? = null, var name: String? = null, var defaultName: String? = null) : Serializable {
    /** The name shown for the city: its localized name, else its default one. */
    val displayedName: String? get() = name ?: defaultName
}
