package com.jallenex.mobile.core.storage

/** Where PersistentManager keeps its data. */
enum class StorageType {
    FILE, SHARE_PREFERENCE, REALM
}
