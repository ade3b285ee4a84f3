/*
 * A country's code and name, both optional; Serializable for passing between screens.
 */
package com.jallenex.mobile.core.data

import java.io.Serializable

data class CountryModel(var code: String? = null, var name: String? = null) : Serializable
