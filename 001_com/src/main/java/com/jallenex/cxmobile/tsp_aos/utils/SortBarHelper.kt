/* Reads typed values out of a Bundle (the getParcelable/getSerializable forms of every API level). */
package com.jallenex.cxmobile.tsp_aos.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import java.io.Serializable

object SortBarHelper {

    @JvmStatic
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? = BundleCompat.getParcelable(bundle, key, clazz)

    /** The value under [key] when it is a [clazz] (put in the bundle as a Serializable). */
    @JvmStatic
    fun <T> getSerializable(bundle: Bundle?, key: String, clazz: Class<T>): T? =
        bundle?.let { BundleCompat.getSerializable(it, key, Serializable::class.java) }?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
}
