/*
 * Stores and reads Realm objects for the Storage interface, opening a Realm instance for each call
 * and closing it afterwards. Every public operation runs initRealm, which picks a plain or
 * encrypted configuration from the RealmConfig. It then makes one RealmUtils call and runs
 * closeRealm in a finally block. Migration objects are cached per database name in a companion map
 * that all instances share. getThrowableByException turns failures into PersistentStorageException
 * according to the exception's class.
 */
package com.jallenex.mobile.core.storage.realm

import android.content.Context
import com.jallenex.mobile.core.storage.PersistentStorageException
import com.jallenex.mobile.core.storage.Storage
import com.jallenex.mobile.core.storage.config.RealmConfig
import com.jallenex.mobile.core.utils.RealmUtils
import com.jallenex.mobile.core.utils.keystore.RsaKeyWrapper
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.RealmObject
import java.lang.reflect.Type
import java.util.HashMap

open class RealmPersistenceStorage(private val context: Context, private val realmPersistentOption: RealmConfig) : Storage {
    companion object {
        private val TAG = RealmPersistenceStorage::class.java.simpleName
        /**
         * Shared by all instances and keyed by database name, so the first migration stored for a
         * name is the one reused later, even if a later RealmConfig carries a different migration.
         */
        private val realmMigrationObjectMap: HashMap<String, RealmMigration> = hashMapOf()
    }

    /**
     * Reassigned on every initRealm call and closed at the end of each public operation; it is
     * lateinit so closeRealm can tell whether any instance was ever assigned.
     */
    private lateinit var realmInstance: Realm
    private val ENCRYPTION_FILE_PREFIX = "encrypted_"
    private val REALM_FILE_EXTENSION = ".realm"

    /**
     * If opening fails for any reason, Realm.init is called and opening is tried exactly once
     * more; a second failure reaches the caller.
     */
    private fun initRealm() {
        try {
            initRealmInstance()
        } catch (e: Exception) {
            // Realm may not be initialised yet: initialise it and try once more
            Realm.init(context)
            initRealmInstance()
        }
    }

    /**
     * Only a PersistentStorageException is returned, and every other exception is wrapped and
     * thrown from here, so a caller's following throw e only rethrows that returned one.
     * IllegalArgumentException becomes INCONSISTENT_REALM_CONFIG, IllegalStateException becomes
     * INCORRECT_REALM_THREAD, and anything else becomes UNKNOWN.
     */
    private fun getThrowableByException(e: Exception): Throwable {
        return when (e) {
            is PersistentStorageException -> e
            is IllegalArgumentException -> throwInconsistentRealmConfigException(e)
            is IllegalStateException -> throwIncorrectRealmThreadException(e)
            else -> throwUnknownException(e)
        }
    }

    private fun initRealmInstance() {
        realmInstance = when {
            realmPersistentOption.isEncryptionRequired -> {
                getEncryptedRealmInstance(realmPersistentOption.databaseName)
            }
            else -> {
                getRealmInstance(realmPersistentOption.databaseName)
            }
        }
    }

    /**
     * Returns the cached migration for modelName if there is one; otherwise it caches the given
     * migration and returns it.
     */
    private fun getRealmMigrationObject(modelName: String, realmMigration: RealmMigration): RealmMigration {
        val realmMigrationInstance = realmMigrationObjectMap[modelName]
        if (realmMigrationInstance == null) {
            setRealmMigrationObject(modelName, realmMigration)
            return realmMigration
        }
        return realmMigrationInstance
    }

    private fun closeRealm() {
        try {
            // Skips closing when no instance has been assigned yet, for example when the very
            // first initialisation failed.
            if (!this::realmInstance.isInitialized) {
                return
            }
            realmInstance.close()
        } catch (e: Exception) {
            getThrowableByException(e)
            throw e
        }
    }

    /**
     * Only reached when realmMigration is non-null, so the !! on it cannot fail here.
     */
    private fun buildRealmConfigWithMigrationObject(modelName: String): RealmConfiguration {
        return RealmConfiguration.Builder()
                .name(modelName + REALM_FILE_EXTENSION)
                .schemaVersion(realmPersistentOption.schemaVersion)
                .migration(getRealmMigrationObject(modelName, realmPersistentOption.realmMigration!!)).build()
    }

    /**
     * The file name gets the encrypted_ prefix, so databaseName orders gives
     * encrypted_orders.realm, apart from the plain orders.realm. The migration cache key is the
     * unprefixed name, so both files share one cached migration.
     */
    private fun buildEncryptedRealmConfigWithMigrationObject(databaseName: String, key: ByteArray): RealmConfiguration {
        // The encryption key is applied to this configuration
        return RealmConfiguration.Builder()
                .name(ENCRYPTION_FILE_PREFIX + databaseName + REALM_FILE_EXTENSION)
                .schemaVersion(realmPersistentOption.schemaVersion)
                .encryptionKey(key)
                .migration(getRealmMigrationObject(databaseName, realmPersistentOption.realmMigration!!)).build()
    }

    private fun setRealmMigrationObject(modelName: String, realmMigrationInstance: RealmMigration) {
        realmMigrationObjectMap[modelName] = realmMigrationInstance
    }

    private fun buildRealmConfig(modelName: String): RealmConfiguration {
        return RealmConfiguration.Builder()
                .name(modelName + REALM_FILE_EXTENSION)
                .schemaVersion(realmPersistentOption.schemaVersion)
                .build()
    }

    private fun buildEncryptedRealmConfig(modelName: String, key: ByteArray): RealmConfiguration {
        return RealmConfiguration.Builder()
                .name(ENCRYPTION_FILE_PREFIX + modelName + REALM_FILE_EXTENSION)
                .schemaVersion(realmPersistentOption.schemaVersion)
                .encryptionKey(key)
                .build()
    }

    private fun getRealmInstance(modelName: String): Realm {
        try {
            // An empty name falls back to the default Realm, so schemaVersion and migration from
            // realmPersistentOption are not applied.
            if (modelName.isEmpty()) {
                return Realm.getDefaultInstance()
            }

            val realmConfiguration = when {
                realmPersistentOption.realmMigration == null -> {
                    buildRealmConfig(modelName)
                }
                else -> {
                    buildRealmConfigWithMigrationObject(modelName)
                }
            }

            return Realm.getInstance(realmConfiguration)
        } catch (e: Exception) {
            getThrowableByException(e)
            throw e
        }
    }

    private fun getEncryptedRealmInstance(dbName: String): Realm {
        try {
            // The AES key is fetched from RsaKeyWrapper every time an encrypted instance is
            // opened.
            val keyWrapper = RsaKeyWrapper(context)
            val key = keyWrapper.aesKey

            val realmConfiguration = when {
                realmPersistentOption.realmMigration == null -> {
                    buildEncryptedRealmConfig(dbName, key)
                }
                else -> {
                    buildEncryptedRealmConfigWithMigrationObject(dbName, key)
                }
            }
            return Realm.getInstance(realmConfiguration)
        } catch (e: Exception) {
            // Every failure here, configuration errors included, is wrapped as UNKNOWN instead of
            // going through getThrowableByException; initRealm still catches it and retries after
            // Realm.init.
            throw PersistentStorageException(PersistentStorageException.StorageExceptionType.UNKNOWN, "Catch unknown exception!", e)
        }
    }

    private fun isRealmObject(data: Any?): Boolean = data is RealmObject

    private fun throwIncorrectRealmThreadException(e: Exception): Nothing {
        throw PersistentStorageException(PersistentStorageException.StorageExceptionType.INCORRECT_REALM_THREAD,
                "Fail to init Realm. Ensure to use the same thread, which the system used for creating the RealmInstance, to perform any Realm operations", e)
    }

    private fun throwUnknownException(e: Exception): Nothing {
        throw PersistentStorageException(PersistentStorageException.StorageExceptionType.UNKNOWN,
                "Catch unknown exception!", e)
    }

    private fun throwInconsistentRealmConfigException(e: Exception): Nothing {
        throw PersistentStorageException(PersistentStorageException.StorageExceptionType.INCONSISTENT_REALM_CONFIG,
                "Fail to init Realm. Ensure the Realm configuration/s is/are correct!", e)
    }

    /**
     * key is not used, and data must be a RealmObject: null or any other type raises DATA_FAIL,
     * which the catch block passes on unchanged.
     */
    override fun updateData(key: String, data: Any?) {
        try {
            initRealm()

            if (!isRealmObject(data)) {
                throw PersistentStorageException(PersistentStorageException.StorageExceptionType.DATA_FAIL,
                        Exception("The data is not extend from RealmObject"))
            }

            RealmUtils.insertOrUpdate(realmInstance, data as RealmObject)
        } catch (e: Exception) {
            getThrowableByException(e)
            throw e
        } finally {
            closeRealm()
        }
    }

    override fun getData(key: String, dataType: Type): Any? {
        var result: Any? = null
        try {
            initRealm()
            // dataType must be a Class, because any other Type fails the cast with
            // ClassCastException, which is reported as UNKNOWN; key and dataKeyName are passed to
            // RealmUtils.findData.
            result = RealmUtils.findData(realmInstance, key, realmPersistentOption.dataKeyName, dataType as Class<RealmObject>)
        } catch (e: Exception) {
            getThrowableByException(e)
            throw e
        } finally {
            closeRealm()
        }
        return result
    }

    override fun addData(key: String, data: Any) {
        // Delegates to updateData, so adding and updating follow the same path and key is ignored
        // here as well.
        updateData(key, data)
    }

    override fun deleteData(key: String, dataType: Type) {
        try {
            initRealm()
            // The same Class requirement as getData applies; if closeRealm in finally throws, its
            // exception replaces any exception thrown here.
            RealmUtils.deleteData(realmInstance, key, realmPersistentOption.dataKeyName, dataType as Class<RealmObject>)
        } catch (e: Exception) {
            getThrowableByException(e)
            throw e
        } finally {
            closeRealm()
        }
    }
}
