/*
 * A tap on a link of a BasicFormattedText: the link's address and the text it stands under.
 */
package com.jallenex.mobile.uicomponent.basicFormattedText

data class InlineLinkEvent(val url: String, val text: String)
