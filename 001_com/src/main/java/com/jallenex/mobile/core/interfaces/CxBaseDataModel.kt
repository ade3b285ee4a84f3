package com.jallenex.mobile.core.interfaces

import java.io.Serializable

/**
 * The other error shape of the back end: each error's message is a map holding "title" and
 * "value" (APIServiceFailedModel falls back to it when CoreRetrofitErrorModel finds no errors).
 */
open class CxBaseDataModel : Serializable {
    var errors: List<ErrorModel?>? = null

    class ErrorModel : Serializable {
        var code: String? = null
        var message: Map<String, String>? = null
    }
}
