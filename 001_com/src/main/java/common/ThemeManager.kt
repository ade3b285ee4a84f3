package common

import com.jallenex.mobile.uicomponent.CXTheme

/** The theme the app's screens are drawn in (the no-network page takes it over): the app's own. */
object ThemeManager {
    fun currentTheme(): CXTheme = CXTheme.CXMOBILE
}
