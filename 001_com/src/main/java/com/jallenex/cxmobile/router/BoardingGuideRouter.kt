/* Opens the boarding guide of a booking (a service of the router, Router.getService). */
package com.jallenex.cxmobile.router

import android.content.Context

interface BoardingGuideRouter {
    fun open(context: Context, compoundKey: String)
}
