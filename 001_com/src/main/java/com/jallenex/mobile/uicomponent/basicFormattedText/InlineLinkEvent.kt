/*
 * A tap on a link of BasicFormattedText: the link's url and the text it shows.
 */
package com.jallenex.mobile.uicomponent.basicFormattedText

data class InlineLinkEvent(val url: String, val text: String)
