package localization

import com.jallenex.mobile.handlers.LocalizedStrings

/** The app's localized texts by key (LocalizedStrings under the name the sign-in screens use). */
object StringResources {
    @JvmStatic
    fun get(key: String): String = LocalizedStrings.get(key)

    /** get under the name the welcome page uses. */
    @JvmStatic
    fun getString(key: String): String = get(key)
}

/** The localized text of [key] (StringResources.get under the name the sign-up steps use). */
fun localizedString(key: String): String = LocalizedStrings.get(key)
