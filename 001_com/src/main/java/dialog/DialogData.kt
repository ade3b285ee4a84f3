package dialog

import com.jallenex.mobile.uicomponent.lumiDialog.LumiDialog

/**
 * What a screen's dialog shows: title, content and up to two buttons. A blur dialog reads the
 * button texts and click handlers; a Lumi dialog reads the button params, from which both default.
 */
data class DialogData(
    val title: String? = null,
    val content: String? = null,
    val primaryButton: LumiDialog.ButtonParams? = null,
    val secondaryButton: LumiDialog.ButtonParams? = null,
    val primaryButtonText: String? = primaryButton?.title,
    val secondaryButtonText: String? = secondaryButton?.title,
    val primaryOnClick: (() -> Unit)? = primaryButton?.onClick,
    val secondaryOnClick: (() -> Unit)? = secondaryButton?.onClick,
)
