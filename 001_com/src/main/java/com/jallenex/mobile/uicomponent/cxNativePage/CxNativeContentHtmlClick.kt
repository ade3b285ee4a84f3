/*
 * Forwards a content link click to descHtmlOnClickCallback with an empty middle argument, and does
 * nothing when the callback is unset.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

class CxNativeContentHtmlClick(private val nativeContentViewModel: CxNativeContentViewModel) : Function2<String, String, Unit> {
    override operator fun invoke(url: String, content: String) {
        nativeContentViewModel.descHtmlOnClickCallback?.invoke(url, "", content)
    }
}
