/* Where routed content opens: in the app's browser (with or without single sign-on), in the device's browser (likewise), or on an app page. */
package com.jallenex.mobile.module.commonRouting

enum class RoutingDestinationType(val type: String) {
    InAppBrowser("InAppBrowser"),
    InAppBrowserSSO("InAppBrowserSSO"),
    ExternalBrowser("ExternalBrowser"),
    ExternalBrowserSSO("ExternalBrowserSSO"),
    AppPage("AppPage")
}
