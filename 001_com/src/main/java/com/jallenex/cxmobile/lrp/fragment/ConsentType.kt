/*
 * Each consent has its lookup key and the string keys of its header, description, list items,
 * button and inline error.
 */
package com.jallenex.cxmobile.lrp.fragment

/** A consent the member gives at sign-in, with the keys of its texts. */
enum class ConsentType(val key: String, val content: Content) {
    CN(
        "CN",
        Content(
            "newSignIn.CNConsentHeader", "newSignIn.CNConsentDescription",
            listOf("newSignIn.CNConsentOne", "newSignIn.CNConsentTwo", "newSignIn.CNConsentThree", "newSignIn.CNConsentFour"),
            "newSignIn.CNConsentCTA", "newSignIn.CNConsentError"
        )
    );

    class Content(val header: String, val description: String, val list: List<String>, val cta: String, val inlineError: String)

    companion object {
        /**
         * The key must match exactly, including case. An unknown key such as "cn" gives null.
         */
        fun fromKey(key: String) = values().firstOrNull { it.key == key }
    }
}
