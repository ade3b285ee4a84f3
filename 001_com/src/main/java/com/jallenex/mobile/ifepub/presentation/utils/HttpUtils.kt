/*
 * Builds endpoint URLs from the scheme and domain held by PublicationConfigModel, chosen by build
 * type.
 */
package com.jallenex.mobile.ifepub.presentation.utils

import com.jallenex.mobile.ifepub.presentation.BuildConfig
import com.jallenex.mobile.ifepub.presentation.model.PublicationConfigModel

class HttpUtils {

    companion object {

        @JvmStatic
        fun getURLForEndPoint(prefix: String, suffix: String): String? {
            var endpoint: String? = null
            // Debug and any other build type leave endpoint null, so callers must handle a null
            // URL.
            when (BuildConfig.BUILD_TYPE) {
                "debug" -> {
                }
                "release" -> {
                    // No separator is added between the parts, so the suffix must carry any
                    // leading slash.
                    endpoint = "${PublicationConfigModel.scheme}${PublicationConfigModel.domain}$suffix"
                }
            }
            return endpoint
        }
    }

}
