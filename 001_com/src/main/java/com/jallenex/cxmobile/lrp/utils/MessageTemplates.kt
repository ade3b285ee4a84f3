package com.jallenex.cxmobile.lrp.utils

/** Fills the placeholders of the LRP screens' localized messages. */
object MessageTemplates {
    /** Puts the error code where the message holds {{errorcode}}, as the app's other error messages do. */
    @JvmStatic
    fun format(template: String, errorCode: String): String = template.replace("{{errorcode}}", errorCode)
}
