/*
 * Resolves endpoints, pinning entries and web-view settings for callers through static getters.
 * Each getter reads the configuration map from CxAppConfig.allEnvs again on every call. When a key
 * is missing or null, it falls back to a private default in the companion. Web domain and header
 * are nested one level down, under "webViewConfig".
 */
package com.jallenex.mobile.model

import com.jallenex.mobile.appconfig.CxAppConfig

class AppConfigModel2 {
    companion object {
        //WebDomain
        private var webDomain = "www.airline.example"
        private var webHeader: Map<String, String>? = null

        //AEMDomain
        private var aemDomain = "www.airline.example"

        private var certPinning = arrayListOf<String>()

        private var domain = "https://api.airline.example"

        private var bffDomain = "https://api.airline.example"

        private var cxAppConfig = mutableMapOf<String, Any>()

        fun getCxAppConfig(): MutableMap<String, Any> {
            return CxAppConfig.allEnvs.configProperties as MutableMap<String, Any>
        }

        /**
         * toString() turns a non-string config value into text instead of rejecting it.
         */
        fun getDomain(): String {
            return if (getCxAppConfig()["domain"] != null) {
                getCxAppConfig()["domain"].toString()
            } else {
                domain
            }
        }

        fun getAemDomain(): String {
            return if (getCxAppConfig()["aemDomain"] != null) {
                getCxAppConfig()["aemDomain"].toString()
            } else {
                aemDomain
            }
        }
        /**
         * Returns the configured list as it is, without copying it, or the companion's own default
         * list.
         */
        fun getCertPinning(): ArrayList<String> {
            return if (getCxAppConfig()["CertPinning"] != null) {
                getCxAppConfig()["CertPinning"] as ArrayList<String>
            } else {
                certPinning
            }
        }
        /**
         * Both "webViewConfig" and its "domain" must be non-null to bypass the default, so a
         * config holding only a header still yields the default web domain.
         */
        fun getWebDomain(): String {
            return if (getCxAppConfig()["webViewConfig"] != null  && (getCxAppConfig()["webViewConfig"] as MutableMap<String, Any>)["domain"] != null) {
                (getCxAppConfig()["webViewConfig"] as MutableMap<String, Any>)["domain"] as String
            } else {
                webDomain
            }
        }

        /**
         * When present, the header map is copied with toMap(). Otherwise the result is webHeader,
         * whose default is null, so callers must handle a null result.
         */
        fun getWebHeader(): Map<String, String>? {
            return if (getCxAppConfig()["webViewConfig"] != null && (getCxAppConfig()["webViewConfig"] as MutableMap<String, Any>)["header"] != null) {
                ((getCxAppConfig()["webViewConfig"] as MutableMap<String, Any>)["header"] as MutableMap<String, String>?)?.toMap()
            } else {
                webHeader
            }
        }
    }
}
