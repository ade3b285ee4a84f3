package com.jallenex.mobile.payment.service.dataModel

import com.jallenex.mobile.appconfig.CxAppConfig

class PaymentServiceAppConfigModel {
    companion object {
        // Always read from the app config; the stored value is only kept by the setter
        @Suppress("UNCHECKED_CAST")
        var cxAppConfig: MutableMap<String, Any> = LinkedHashMap()
            get() = CxAppConfig.allEnvs.configProperties as MutableMap<String, Any>

        // Configured values take precedence over the stored defaults
        var domain: String = "https://api.payment.example/"
            get() = if (cxAppConfig["domain"] != null) cxAppConfig["domain"].toString() else field

        var aemDomain: String = "web.payment.example"
            get() = if (cxAppConfig["aemDomain"] != null) cxAppConfig["aemDomain"].toString() else field

        /**
         * A configured value that is not an ArrayList throws here; non-String elements fail only
         * when read.
         */
        @Suppress("UNCHECKED_CAST")
        var certPinning: ArrayList<String> = ArrayList()
            get() = if (cxAppConfig["CertPinning"] != null) cxAppConfig["CertPinning"] as ArrayList<String> else field

        /**
         * Read once when the companion is first initialised, unlike the getters above, so a later
         * env change is not seen.
         */
        var isProdEnv = CxAppConfig.allEnvs.env.equals("prod", ignoreCase = true)
    }
}
