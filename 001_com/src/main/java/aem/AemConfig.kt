package aem

import com.jallenex.mobile.core.localization.LocalizationLookup

/** The app's content-managed settings: the labels of the loaded localization model under their keys. */
object AemConfig {
    fun getValue(key: String): String? = LocalizationLookup.getLocalizedLabel(key)
}
