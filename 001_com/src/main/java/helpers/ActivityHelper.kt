package helpers

import android.app.Activity

/** What a check-in page's view model may ask of its page: the page itself (its context) and an error shown on it. */
interface ActivityHelper {
    val activity: Activity
    fun showError(message: String)
}
