/*
 * Reports whether a reflected type is String or CharSequence, in either its Java Class or its
 * Kotlin KClass form.
 */
package com.jallenex.mobile.core.storage

import java.lang.reflect.Type

object StringTypeChecker {
    fun isStringType(type: Type): Boolean {
        return type == String::class.java
                || type == String::class
                || type == CharSequence::class.java
                || type == CharSequence::class
    }
}
