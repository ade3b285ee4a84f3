package localization

import com.jallenex.mobile.handlers.LocalizedStrings

/** The app's localized texts by key (LocalizedStrings under the name the sign-in screens use). */
object StringResources {
    @JvmStatic
    fun get(key: String): String = LocalizedStrings.get(key)
}
