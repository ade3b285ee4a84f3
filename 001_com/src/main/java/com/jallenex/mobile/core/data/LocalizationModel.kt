package com.jallenex.mobile.core.data

import java.io.Serializable

/** The remote translation of one locale: labels by key and selector lists by name. */
class LocalizationModel(
    var labels: Map<String, String>? = null,
    var selectors: Map<String, List<SelectorModel>>? = null,
) : Serializable
