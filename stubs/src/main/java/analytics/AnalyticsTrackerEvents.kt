/* Stand-in for the analytics tracker's e-commerce events: an item selected from a list (its one-based position among the items, its label), which the stand-in writes to the log. */
package analytics

import android.util.Log

object AnalyticsTrackerEvents {
    fun trackSelectItem(listName: String, position: Int, total: Int, label: String, pageName: String? = null) {
        Log.d("AnalyticsTracker", "select_item $listName $position|$total $label $pageName")
    }
}
