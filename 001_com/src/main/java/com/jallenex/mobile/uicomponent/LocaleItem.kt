/*
 * Holds one locale choice as a value string paired with a key.
 */
package com.jallenex.mobile.uicomponent

data class LocaleItem(val value: String, val key: String)
