package com.jallenex.mobile.core.apimodel

import com.jallenex.mobile.appconfig.CxAppConfig

class CxServiceAppConfigModel {
    companion object {
        private var cxAppConfig : MutableMap<String, Any> = mutableMapOf()
        private var domain = "https://api.airline.example/"
        private var aemDomain = "www.airline.example"
        private var certPinning = arrayListOf<String>()
        fun getCxAppConfig(): MutableMap<String, Any> { return CxAppConfig.instance.getConfigProperties() as MutableMap<String, Any>}
        // Values from the app config take precedence over the built-in defaults
        fun getDomain() : String {
            // A present key wins over the built-in default, and toString() turns any value type
            // into text.
            getCxAppConfig()["domain"]?.let {return getCxAppConfig()["domain"].toString()}
            return domain
        }
        fun getAemDomain() : String {
            // Same precedence as getDomain: a configured value of any type replaces the default.
            getCxAppConfig()["aemDomain"]?.let {return getCxAppConfig()["aemDomain"].toString()}
            return aemDomain
        }
        fun getPinningDomain(): String = java.net.URI(getDomain()).host ?: getDomain()
        fun getCertPinning() : ArrayList<String> {
            // The cast checks only for ArrayList; its elements are not checked to be strings.
            getCxAppConfig()["CertPinning"]?.let {return getCxAppConfig()["CertPinning"] as ArrayList<String>}
            return certPinning
        }
    }
}
