package network

import com.jallenex.mobile.uicomponent.CXTheme

/**
 * What the membership (LRP) screens hand to LrpNetworkUtils' network check: the theme of the
 * no-connection page it opens. One object under the names its callers gave it (provider, config,
 * callback, dialog, errorhandling, otp, w5).
 */
object LrpNoConnectionPageTheme {
    val theme: CXTheme = CXTheme.CXMOBILE
}
