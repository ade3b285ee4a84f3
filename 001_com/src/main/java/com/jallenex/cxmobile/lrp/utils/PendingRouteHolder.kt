package com.jallenex.cxmobile.lrp.utils

/** The page a sign-in was opened for (a deep link's form value), taken once the member is through. */
class PendingRouteHolder private constructor() {
    var pendingRoute: String? = null

    fun hasPendingRoute(): Boolean = !pendingRoute.isNullOrEmpty()

    companion object {
        private val instance = PendingRouteHolder()

        @JvmStatic
        fun getInstance(): PendingRouteHolder = instance
    }
}
