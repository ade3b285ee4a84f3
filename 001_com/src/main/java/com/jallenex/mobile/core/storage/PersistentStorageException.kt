/*
 * Tags each storage failure with a StorageExceptionType. Every constructor requires the type and
 * passes a message, a cause or both to Exception.
 */
package com.jallenex.mobile.core.storage

class PersistentStorageException : Exception {
    /**
     * Set in every constructor and never reassigned, so it is always present.
     */
    val type: StorageExceptionType

    constructor(type: StorageExceptionType, message: String) : super(message) {
        this.type = type
    }

    constructor(type: StorageExceptionType, cause: Throwable) : super(cause) {
        this.type = type
    }

    constructor(type: StorageExceptionType, message: String, cause: Throwable) : super(message, cause) {
        this.type = type
    }

    enum class StorageExceptionType {
        DATA_FAIL, STORAGE_FAIL, FILE_NOT_FOUND, CASTING_EXCEPTION, JSON_SYNTAX_EXCEPTION, UNKNOWN, INCONSISTENT_REALM_CONFIG, INCORRECT_REALM_THREAD, UNSUPPORTED_OPERATION
    }

}
