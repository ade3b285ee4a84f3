/*
 * Wraps one PersistentStore, chosen once at construction from the storage type and its matching
 * option. Every store, load, delete and update call is forwarded to that store, and its
 * PersistentStorageException passes through to the caller.
 */
package com.jallenex.mobile.core.storage

import android.content.Context
import com.jallenex.mobile.core.storage.config.DefaultEncryptionOption
import com.jallenex.mobile.core.storage.config.EncryptionOption
import com.jallenex.mobile.core.storage.config.FileDirConfig
import com.jallenex.mobile.core.storage.config.RealmConfig
import com.jallenex.mobile.core.storage.realm.FileStorage
import com.jallenex.mobile.core.storage.realm.RealmPersistenceStorage
import com.jallenex.mobile.core.storage.realm.SharePreferenceStorage
import java.lang.reflect.Type

open class PersistentManager(
    private val contextVal: Context,
    private val storageTypeVal: StorageType,
    private val persistentOptionVal: EncryptionOption
) {
    companion object {
        private val TAG = PersistentManager::class.java.simpleName
    }

    private val context = contextVal
    /**
     * This must come after context because property initializers run in declaration order;
     * selectStorageByType reads context, which would still be null if it were declared later.
     */
    private var selectedStorage: PersistentStore = selectStorageByType(storageTypeVal, persistentOptionVal)

    @Throws(PersistentStorageException::class)
    fun storeData(key: String, data: Any) {
        // storeData goes to the store's update, while updateData goes to save, so the two names
        // reach different store methods.
        selectedStorage.update(key, data)
    }

    @Throws(PersistentStorageException::class)
    fun loadData(key: String, dataType: Type): Any? {
        return selectedStorage.load(key, dataType)
    }

    @Throws(PersistentStorageException::class)
    fun deleteData(key: String, dataType: Type) {
        selectedStorage.remove(key, dataType)
    }

    @Throws(PersistentStorageException::class)
    fun updateData(key: String, data: Any) {
        selectedStorage.save(key, data)
    }

    /** loadData and updateData under the names the welcome page uses. */
    fun get(key: String, dataType: Type): Any? = loadData(key, dataType)

    /**
     * put goes through updateData, so it ends in the store's save.
     */
    fun put(key: String, data: Any) = updateData(key, data)

    /**
     * Each branch casts the option to the config type its storage needs. A mismatch, such as FILE
     * with a RealmConfig, throws ClassCastException while the manager is being built.
     */
    private fun selectStorageByType(type: StorageType, option: EncryptionOption): PersistentStore {
        return when (type) {
            StorageType.FILE -> {
                FileStorage(context, option as FileDirConfig)
            }
            StorageType.SHARE_PREFERENCE -> {
                SharePreferenceStorage(context, option as DefaultEncryptionOption)
            }
            StorageType.REALM -> {
                RealmPersistenceStorage(context, option as RealmConfig)
            }
        }
    }
}
