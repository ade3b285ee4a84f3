/* Opens the flight booking panel (BookingPanelActivity), as routed content's booking panel page does. */
package com.jallenex.mobile.router.impl

import android.content.Context
import android.content.Intent
import com.jallenex.mobile.activities.BookingPanelActivity

class BookingPanelRouterImpl {
    fun open(context: Context) = context.startActivity(Intent(context, BookingPanelActivity::class.java))
}
