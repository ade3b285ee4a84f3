package com.jallenex.cxmobile.lrp.utils.extension

import android.view.View
import android.view.ViewGroup

/** Every view under this group, at any depth, whose tag equals the given one. */
fun ViewGroup.findViewsWithTag(tag: Any): List<View> {
    val found = mutableListOf<View>()
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.tag == tag) found.add(child)
        if (child is ViewGroup) found.addAll(child.findViewsWithTag(tag))
    }
    return found
}
