/* The url of routed content opened from a marketing message: the content's url with the message's prefill suffix (its query parameters) added. */
package com.jallenex.mobile.module.commonRouting

object PrefillUrlBuilder {

    @JvmStatic
    fun build(params: CommonRoutingUtils.PrefillURLFromMCParams, url: String?): String {
        val base = url.orEmpty()
        val suffix = params.prefillURLSuffix.trimStart('?', '&')
        if (suffix.isEmpty()) return base
        return base + (if (base.contains('?')) "&" else "?") + suffix
    }
}
