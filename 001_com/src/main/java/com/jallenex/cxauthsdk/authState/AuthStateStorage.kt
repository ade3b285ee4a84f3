/*
 * Keeps one process-wide AppAuth AuthState in memory and mirrors it as JSON in encrypted
 * shared-preference storage. getInstance creates the single instance lazily. getAuthState reads
 * storage only while the cached value is null. setAuthState replaces the cache, then writes or
 * deletes the stored copy. Each storage call builds its own PersistentManager.
 */
package com.jallenex.cxauthsdk.authState

import android.content.Context
import com.jallenex.mobile.core.storage.PersistentManager
import com.jallenex.mobile.core.storage.StorageType
import com.jallenex.mobile.core.storage.config.DefaultEncryptionOption
import net.openid.appauth.AuthState

class AuthStateStorage private constructor() {
    private var authState: AuthState? = null

    @Synchronized
    fun getAuthState(context: Context): AuthState? {
        // While nothing is stored, the cache stays null, so every call reads storage again.
        if (authState == null) {
            authState = getStoredAuthState(context)
        }
        return authState
    }

    fun getStoredAuthState(context: Context?): AuthState? {
        try {
            // A null context or a missing stored value becomes an empty string, so the method
            // returns null.
            var jsonAuthState = context?.let { getPersistentManager(it).loadData(AUTH_STATE, String::class.java) as String? } ?: ""
            if (jsonAuthState.isNotEmpty()) {
                return AuthState.jsonDeserialize(jsonAuthState)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getPersistentManager(context: Context): PersistentManager {
        return PersistentManager(
            context,
            StorageType.SHARE_PREFERENCE,
            DefaultEncryptionOption(true)
        )
    }

    @Synchronized
    fun setAuthState(context: Context?, authState: AuthState?) {
        // The cache changes even when context is null, leaving storage untouched and out of step.
        this.authState = authState
        if (authState != null) {
            storeAuthState(context, authState)
        } else {
            clearAuthState(context)
        }
    }

    fun storeAuthState(context: Context?, authState: AuthState) {
        context?.let {
            val persistentManager = getPersistentManager(it)
            persistentManager.storeData(AUTH_STATE, authState.jsonSerializeString())
        }
    }

    fun clearAuthState(context: Context?) {
        // Resets the cache here too, since callers may invoke this directly.
        authState = null
        context?.let {
            val persistentManager = getPersistentManager(it)
            persistentManager.deleteData(AUTH_STATE, String::class.java)
        }
    }

    companion object {
        const val AUTH_STATE = "AUTH_STATE"

        /**
         * Volatile lets the unlocked first check see a fully built instance.
         */
        @Volatile
        private var instance: AuthStateStorage? = null

        fun getInstance(): AuthStateStorage {
            if (instance == null) {
                synchronized(AuthStateStorage::class.java) {
                    if (instance == null) {
                        instance = AuthStateStorage()
                    }
                }
            }
            return instance!!
        }
    }
}
