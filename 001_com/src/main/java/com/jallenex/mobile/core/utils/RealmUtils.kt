/*
 * Wraps single-object Realm writes, lookups and deletes, turning any exception into a STORAGE_FAIL
 * PersistentStorageException that keeps the original as its cause. The write and delete methods
 * open their own transaction on the caller's Realm, and on failure they cancel any open
 * transaction before rethrowing. Returned objects are detached copies, so edits to them are not
 * saved until passed back through insertOrUpdate.
 */
package com.jallenex.mobile.core.utils

import com.jallenex.mobile.core.storage.PersistentStorageException
import io.realm.Realm
import io.realm.RealmObject

object RealmUtils {

    /**
     * update or insert Data to Realm
     */
    @JvmStatic
    @Throws(PersistentStorageException::class)
    fun <T : RealmObject> insertOrUpdate(realmInstance: Realm, data: T): T {
        return try {
            realmInstance.beginTransaction()
            // copyToRealmOrUpdate writes by primary key, and copyFromRealm then returns an
            // unmanaged copy of the stored object rather than the caller's input.
            val realmData = realmInstance.copyFromRealm(realmInstance.copyToRealmOrUpdate(data))
            realmInstance.commitTransaction()
            realmData
        } catch (e: Exception) {
            if (realmInstance.isInTransaction) realmInstance.cancelTransaction()
            throw PersistentStorageException(
                PersistentStorageException.StorageExceptionType.STORAGE_FAIL,
                "Realm database update or insert data failed: " + e.message,
                e
            )
        }
    }

    /**
     * find Data from Realm
     */
    @JvmStatic
    fun <T : RealmObject> findData(
        realmInstance: Realm,
        value: String?,
        fieldName: String?,
        clazz: Class<T>
    ): T? {
        return try {
            // Only the first match is used. With no match, null is returned; a match returns early
            // with a detached copy.
            realmInstance.where(clazz).equalTo(fieldName, value).findFirst()?.also {
                return realmInstance.copyFromRealm(it)
            }
        } catch (e: Exception) {
            throw PersistentStorageException(
                PersistentStorageException.StorageExceptionType.STORAGE_FAIL,
                "Realm database query data failed: " + e.message,
                e
            )
        }

    }

    /**
     * delete Data from Realm
     */
    @JvmStatic
    fun <T : RealmObject> deleteData(
        realmInstance: Realm,
        value: String?,
        fieldName: String?,
        clazz: Class<T>
    ) {
        try {
            realmInstance.beginTransaction()
            // Deletes at most the first matching object, and when nothing matches an empty
            // transaction is still committed.
            realmInstance.where(clazz).equalTo(fieldName, value).findFirst()
                ?.also {
                    it.deleteFromRealm()
                }
            realmInstance.commitTransaction()
        } catch (e: Exception) {
            if (realmInstance.isInTransaction) realmInstance.cancelTransaction()
            throw PersistentStorageException(
                PersistentStorageException.StorageExceptionType.STORAGE_FAIL,
                "Realm database delete data failed: " + e.message,
                e
            )
        }
    }
}
