/*
 * Listens for clicks and finishes the given activity whichever view was clicked.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.app.Activity
import android.view.View

class CxNativeBackClick(
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish();
    }
}
