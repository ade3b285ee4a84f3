/*
 * Reads the screen size from the context's display metrics: screenSize builds a fresh Point of
 * width and height in pixels on each access, and getScreenHeight returns its y.
 */
package com.jallenex.mobile.viewhelper

import android.content.Context
import android.graphics.Point
import com.jallenex.mobile.ndc.travelitem.TravelItemListener

class DisplayMetricsProvider(private val mContext: Context)
    : TravelItemListener {

    val screenSize: Point
        get() {
            val size = Point()
            val dm = mContext.resources.displayMetrics
            size.x = dm.widthPixels
            size.y = dm.heightPixels
            return size
        }

    override fun getScreenHeight(): Int {
        return screenSize.y
    }
}
