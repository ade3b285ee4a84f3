/*
 * Supplies a fixed message as a () -> String, returning it unchanged.
 */
package com.belnevio.auth

@JvmInline
internal value class ConstantMessageProvider(private val message: String) : () -> String {
    override fun invoke(): String = message
}
