/*
 * Stores each value as a text file, one per key, using SharePreferenceStorage's encoding: strings
 * are written raw and other values as Gson JSON, with no encryption applied here.
 */
package com.jallenex.mobile.core.storage.realm

import android.content.Context
import com.jallenex.mobile.core.storage.PersistentStorageException
import com.jallenex.mobile.core.storage.PersistentStorageException.StorageExceptionType
import com.jallenex.mobile.core.storage.PersistentStore
import com.jallenex.mobile.core.storage.config.FileDirConfig
import java.io.File
import java.io.IOException
import java.lang.reflect.Type

/** Keeps each value in a file named after its key, in the configured folder (the app's files folder when none is set). */
open class FileStorage(private val context: Context, private val option: FileDirConfig) : PersistentStore {

    private fun file(key: String) = File(option.fileDir ?: context.filesDir, key)

    override fun load(key: String, type: Type): Any? {
        val file = file(key)
        // A key that was never saved reads as null even for a String type, unlike
        // SharePreferenceStorage, which returns an empty string.
        if (!file.exists()) return null
        return SharePreferenceStorage.decode(file.readText(), type)
    }

    override fun save(key: String, value: Any) {
        try {
            // Creates parent folders first so that a configured folder that does not exist yet
            // still works; any write error is rethrown as STORAGE_FAIL.
            file(key).apply { parentFile?.mkdirs() }.writeText(SharePreferenceStorage.encode(value))
        } catch (e: IOException) {
            throw PersistentStorageException(StorageExceptionType.STORAGE_FAIL, e)
        }
    }

    override fun update(key: String, value: Any) = save(key, value)

    override fun remove(key: String, type: Type) {
        // The boolean result of delete is ignored, so removing a missing key does nothing.
        file(key).delete()
    }
}
