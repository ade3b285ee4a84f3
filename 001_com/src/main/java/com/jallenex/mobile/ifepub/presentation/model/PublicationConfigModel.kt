/*
 * Builds URL parts from AppConfig on every read. domain appends "/" and scheme appends "://" to
 * the config value. The backing field is returned only when the key is missing, so a setter
 * changes only that fallback.
 */
package com.jallenex.mobile.ifepub.presentation.model

import com.jallenex.mobile.appconfig.AppConfig

object PublicationConfigModel {
    var domain: String = ""
        get() {
            return AppConfig
                .instance()
                .config()["domain"]
                ?.toString()
                ?.plus("/")
                ?: field
        }
        set(value) {
            field = value
        }

    var scheme: String = "https://"
        get() {
            return AppConfig
                .instance()
                .config()["scheme"]
                ?.toString()
                ?.plus("://")
                ?: field
        }
        set(value) {
            field = value
        }
}
