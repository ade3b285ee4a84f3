/* Reads a Parcelable from a Bundle with the typed call on API 33 and later, the untyped one before. */
package compat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

object BundleCompatHelper {
    @Suppress("DEPRECATION")
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(key, clazz)
        else clazz.cast(bundle.getParcelable(key))
}
