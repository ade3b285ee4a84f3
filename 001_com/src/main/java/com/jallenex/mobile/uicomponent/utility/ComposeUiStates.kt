/*
 * The states that the modifiers in ComposeUiUtils take: the minimum height shared by the items that
 * use one MinimumHeightState, and whether an element is shown, hidden keeping its space, or gone.
 */
package com.jallenex.mobile.uicomponent.utility

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp

class MinimumHeightState {
    var minHeight: Dp? by mutableStateOf(null)
}

enum class Visibility { Visible, Invisible, Gone }

/** The characters an annotation covers, its last index included. */
fun <T> androidx.compose.ui.text.AnnotatedString.Range<T>.getRange(): IntRange = start until end

/** Text is worth showing when it holds more than white space. */
val String.isDisplayable: Boolean get() = isNotBlank()

/** The same for text that may be missing: null is not worth showing. */
@JvmName("isDisplayableOrNull")
fun String?.isDisplayable(): Boolean = this?.isDisplayable == true

/** The same, called with the text as argument (the medium cards' checks call it so). */
@JvmName("isDisplayableText")
fun isDisplayable(text: String?): Boolean = text.isDisplayable()
