/*
 * Holds whether encryption is required, plus a search key, and is open so it can be subclassed.
 */
package com.jallenex.mobile.core.storage.config

open class EncryptionOption(val isEncryptionRequired: Boolean, val encryptionSearchKey: String)
