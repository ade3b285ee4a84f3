/*
 * Creates an EncryptionOption and lets callers leave out the search key argument.
 */
package com.jallenex.mobile.core.storage.config

class DefaultEncryptionOption constructor(
    isEncryptionRequired: Boolean,
    encryptionSearchKey: String = "") : EncryptionOption(isEncryptionRequired, encryptionSearchKey)
