/* Opens the member's boarding passes (a service of the router, Router.getService). */
package com.jallenex.cxmobile.router

import android.content.Context

interface BoardingPassRouter {
    fun open(context: Context)
}
