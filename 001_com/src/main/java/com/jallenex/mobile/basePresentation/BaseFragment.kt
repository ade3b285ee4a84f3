/*
 * Base fragment that sends one page-view tag during onCreate and makes sure rootView is set. Both
 * setters rebuild pageName from the page prefix, the pillar and the tagging name. A subclass
 * therefore has to set those values before super.onCreate runs if the tag is to use them.
 */
package com.jallenex.mobile.basePresentation

import android.os.Bundle
import android.view.View
import com.jallenex.mobile.core.basePresentation.CoreBaseFragment
import java.util.Locale
import tagging.PageTagging
import tagging.TaggingTracker
import kotlin.jvm.JvmField
import kotlin.text.replace

abstract class BaseFragment : CoreBaseFragment() {

    open lateinit var rootView: View

    /**
     * Setting this rebuilds pageName. For example, prefix P, pillar GENERAL and name HOME give
     * P/GENERAL/HOME.
     */
    var genericTaggingName = ""
        set(value) {
            field = value
            pageName = "${PageTagging.getPagePrefix()}/$genericTaggingPillarValue/$genericTaggingName"
        }
    @JvmField
    var genericTaggingToggle = true
    /** As the base activity's: whether the page is tagged automatically, and its pillar. */
    var autoTaggingToggle = false
    var pagePillar = ""
    var genericTaggingPillarValue = "GENERAL"
        set(value) {
            field = value
            pageName = "${PageTagging.getPagePrefix()}/$genericTaggingPillarValue/$genericTaggingName"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackGenericPageTagging()

        // rootView is open, so a subclass may assign it earlier. Otherwise it falls back to the
        // window's decor root view, or to a bare View when there is no window.
        if (!this::rootView.isInitialized) {
            rootView = activity?.window?.decorView?.rootView ?: View(activity)
        }
    }

    fun trackGenericPageTagging() {
        if (!genericTaggingToggle) return
        // A blank name falls back to the upper-cased class name. "FRAGMENT" is then removed
        // ignoring case, so HomeFragment becomes HOME, and the assignment refreshes pageName
        // through the setter.
        val newPageName = genericTaggingName.ifBlank { javaClass.simpleName.uppercase(Locale.ROOT) }
        genericTaggingName = newPageName.replace("FRAGMENT", "", true)

        val pageTrackingMap = HashMap<String, Any>().apply {
            put("page.name", pageName)
            put("page.pillar", genericTaggingPillarValue)
        }

        TaggingTracker.trackPage("", "", pageTrackingMap)
    }
}
