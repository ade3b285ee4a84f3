// Stands in for Anko's textColor property (org.jetbrains.anko:anko-sdk27, not served): setting it sets the text view's colour; like Anko's, it has no getter.
@file:JvmName("Sdk27TextColorKt")
package org.jetbrains.anko

import android.widget.TextView

var TextView.textColor: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setTextColor(v)
