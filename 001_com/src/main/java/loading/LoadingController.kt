/*
 * Shows or hides a CXLoadingView overlay inside an activity's holder view; instances are built
 * only through create. Calling show(true) opens the overlay and show(false) dismisses it, and
 * neither does anything once the activity is finishing.
 */
package loading

import android.app.Activity
import android.view.ViewGroup
import com.jallenex.mobile.uicomponent.CXLoadingView

/** Shows and hides a screen's loading overlay over its holder view. */
class LoadingController private constructor(private val activity: Activity, private val holder: ViewGroup) {
    private val loadingView = CXLoadingView()

    fun show(show: Boolean) {
        if (activity.isFinishing) return
        if (show) loadingView.getLrpLoadingDialog(activity, holder) else loadingView.dismissLrpLoading()
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, holder: ViewGroup) = LoadingController(activity, holder)
    }
}
