package com.jallenex.mobile.core.utils

/** Short forms of ids shown to travellers. */
object ContextUtils {
    /** A request id as an error message quotes it: its first eight characters, upper case. */
    @JvmStatic
    fun formatUuid(uuid: String?): String = uuid.orEmpty().replace("-", "").take(8).uppercase()
}
