/*
 * Replaces a TextView's text with ConvertSpecialIconUtils.convertAmIcon applied to its current
 * text.
 */
package com.jallenex.mobile.uicomponent.extensions

import android.widget.TextView

import com.jallenex.mobile.uicomponent.utility.ConvertSpecialIconUtils

internal fun TextView.convertSpecialIcon() {
    text = ConvertSpecialIconUtils.convertAmIcon(context, text)
}
