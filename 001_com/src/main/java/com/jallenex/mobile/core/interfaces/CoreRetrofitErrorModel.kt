/*
 * Holds a server error payload as Gson fills it: a list of error entries plus a one-letter handle
 * action type, which defaults to the pop-up action.
 */
package com.jallenex.mobile.core.interfaces

import java.io.Serializable

// Using for building server error model
open class CoreRetrofitErrorModel : Serializable {
    var errors: List<ErrorModel?>? = null
    var type: String = HANDLE_ACTION_POP_UP

    /**
     * True when errors is null, empty, or holds only null entries; a single non-null entry makes
     * it false, whatever its fields contain.
     */
    val isErrorsEmpty: Boolean
        get() {
            if (errors != null && errors!!.isNotEmpty()) {
                for (err in errors!!) {
                    if (err != null) {
                        return false
                    }
                }
            }
            return true
        }

    class ErrorModel {
        var code: String? = null
        var message: String? = null
        var title: String? = null
        var positiveTitle: String? = null
            private set
        var negativeTitle: String? = null
            private set
    }

    companion object {
        val HANDLE_ACTION_POP_UP = "P"
        val HANDLE_ACTION_INLINE_MESSAGE = "I"
        val HANDLE_ACTION_FULL_SCREEN_ERROR_PAGE = "F"
        val HANDLE_ACTION_BY_PASS = "B"
        /** The handle action of a payment pre-authorisation that failed and may be retried. */
        val PaymentPreAuth500RetryModel = "R"
    }
}
